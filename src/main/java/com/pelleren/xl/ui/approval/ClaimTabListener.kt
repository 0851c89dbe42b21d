/*
 * Click handler for the claim tab: stops when the admin restriction dialog is shown, otherwise
 * moves the pager to page 1.
 */
package com.pelleren.xl.ui.approval

import android.view.View
import com.pelleren.xl.utils.showAdminRestrictionDialog
import app.databinding.TabsBaseBinding

internal class ClaimTabListener(private val binding: TabsBaseBinding, private val activity: ApprovalActivity) : View.OnClickListener {
    override fun onClick(v: View) {

        if (showAdminRestrictionDialog(ApprovalActivity.getNavigator(activity))) {
            return
        }
        // The page-change callback then highlights the claim tab and reloads it.
        binding.viewPager.currentItem = 1
    }

}
