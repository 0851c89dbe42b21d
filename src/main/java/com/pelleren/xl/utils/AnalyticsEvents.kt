/*
 * Collects analytics event names for approving check-ins, claims, new sign-ups and data changes,
 * as companion constants plus upper-case aliases. Only approvalScreen varies, carrying the role
 * prefix. Every alias getter returns its matching field, so either name sends the same string.
 */
package com.pelleren.xl.utils

class AnalyticsEvents {
    companion object {
        /**
         * Built once, when the companion is first loaded, so a later change of role prefix does
         * not alter this name.
         */
        val approvalScreen = "${getRolePrefix()}_approval"
        val approveCheckIn = "approve_check_in"
        val approveClaim = "approve_claim"
        val approveNewSignUp = "approve_new_sign_up"
        val approveDataChanging = "approve_data_changing"
        val clickCheckInTab = "click_check_in__tab"
        val clickClaimTab = "click_claim_tab"
        val clickNewSignUpTab = "click_new_sign_up_tab"
        val clickDataChangingTab = "click_data_changing_tab"
        val clickApproveCheckIn = "click_approve_check_in"
        val clickApproveClaim = "click_approve_claim"
        val clickApproveNewSignUp = "click_approve_new_sign_up"
        val clickApproveDataChanging = "click_approve_data_changing"
        val clickRejectCheckIn = "click_reject_check_in"
        val clickRejectClaim = "click_reject_claim"
        val clickRejectNewSignUp = "click_reject_new_sign_up"
        val clickRejectDataChanging = "click_reject_data_changing"
        val clickOkPopupCheckIn = "click_ok_popup_check_in"
        val clickOkPopupClaim = "click_ok_popup_claim"
        val clickOkPopupNewSignUp = "click_ok_popup_new_sign_up"
        val clickOkPopupChangingData = "click_ok_popup_changing_data"

        // The names the approval screens use.
        val EVENT_APPROVE_CHECK_IN get() = approveCheckIn
        val EVENT_APPROVE_CLAIM get() = approveClaim
        /**
         * Despite ending in NEW_SIGN, this alias returns "approve_new_sign_up".
         */
        val EVENT_APPROVE_NEW_SIGN get() = approveNewSignUp
        val EVENT_APPROVE_DATA_CHANGING get() = approveDataChanging
        val EVENT_CLICK_APPROVE_CHECK_IN get() = clickApproveCheckIn
        val EVENT_CLICK_APPROVE_CLAIM get() = clickApproveClaim
        val EVENT_CLICK_APPROVE_NEW_SIGN_UP get() = clickApproveNewSignUp
        /**
         * Returns "click_approve_data_changing" even though the alias says CHANGING_DATA, while
         * the OK-popup pair below ends in "changing_data".
         */
        val EVENT_CLICK_APPROVE_CHANGING_DATA get() = clickApproveDataChanging
        val EVENT_CLICK_REJECT_CHECK_IN get() = clickRejectCheckIn
        val EVENT_CLICK_REJECT_CLAIM get() = clickRejectClaim
        val EVENT_CLICK_REJECT_NEW_SIGN_UP get() = clickRejectNewSignUp
        val EVENT_CLICK_REJECT_CHANGING_DATA get() = clickRejectDataChanging
        val EVENT_CLICK_OK_POPUP_CHECK_IN get() = clickOkPopupCheckIn
        val EVENT_CLICK_OK_POPUP_CLAIM get() = clickOkPopupClaim
        val EVENT_CLICK_OK_POPUP_NEW_SIGN_UP get() = clickOkPopupNewSignUp
        val EVENT_CLICK_OK_POPUP_CHANGING_DATA get() = clickOkPopupChangingData
    }
}
