/*
 * Analytics names for the edit-profile and staff-information tabs. Three take the role prefix
 * once, at companion initialization, and the get-only aliases re-read other names on each access.
 */
package com.pelleren.xl.utils

class ProfileEventNames {
    companion object {
        val editProfileView = "${getRolePrefix()}_edit_profile"
        val editProfileEvent = "${getRolePrefix()}_edit_profile"
        val staffInformationEvent = "${getRolePrefix()}_staff_information"

        val profileTabEvent = "click_profile_tab"
        val saveProfileEvent = "click_save_profile"

        val staffInformationTabEvent = "click_staff_information_tab"
        val submitStaffInformationEvent = "click_submit_staff_information"

        val changePasswordEvent = "click_change_password"

        val confirmNewPasswordEvent = "click_confirm_new_password"
        val okPopupChangePasswordSuccessEvent = "click_ok_popup_change_password_success"

        // The names the profile screen uses.
        val profileScreen get() = editProfileView
        val profileCategory get() = editProfileEvent
        val staffCategory get() = staffInformationEvent
        val profileTabAction get() = profileTabEvent
        val staffTabAction get() = staffInformationTabEvent
        /**
         * Reading this initializes AnalyticsEventNames' companion if needed, which then fixes its
         * own prefixed names from the role at that moment.
         */
        val approvalAction get() = AnalyticsEventNames.clickApprovalEvent
    }
}
