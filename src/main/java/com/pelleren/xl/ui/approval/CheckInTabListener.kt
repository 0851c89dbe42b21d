/*
 * Click handler for the check-in tab: if the admin restriction dialog is shown, the tap stops
 * there; otherwise the pager moves to page 0.
 */
package com.pelleren.xl.ui.approval

import android.view.View
import com.pelleren.xl.utils.showAdminRestrictionDialog
import app.databinding.TabsBaseBinding

internal class CheckInTabListener(private val binding: TabsBaseBinding, private val activity: ApprovalActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        if (showAdminRestrictionDialog(ApprovalActivity.getNavigator(activity))) {
            return
        }
        // The activity's page-change callback then runs selectTab(0).
        binding.viewPager.currentItem = 0
    }
}
