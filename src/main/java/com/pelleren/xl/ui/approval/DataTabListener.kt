/*
 * Moves the pager to page 2 with no restriction check; selectTab follows.
 */
package com.pelleren.xl.ui.approval

import android.view.View
import app.databinding.TabsBaseBinding

internal class DataTabListener(private val binding: TabsBaseBinding) : View.OnClickListener {
    override fun onClick(v: View) {
        binding.viewPager.currentItem = 2
    }
}
