/*
 * Moves the pager to page 3, the new sign-up tab, with no restriction check.
 */
package com.pelleren.xl.ui.approval

import android.view.View
import app.databinding.TabsBaseBinding

internal class NewSignTabListener(private val binding: TabsBaseBinding) : View.OnClickListener {
    override fun onClick(v: View) {
        binding.viewPager.currentItem = 3
    }
}
