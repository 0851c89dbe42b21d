/*
 * Fixed analytics names for the forgot- and reset-password flow; none depend on the user's role.
 */
package com.pelleren.xl.utils

class PasswordEventNames {
    companion object {
        val forgotPasswordScreen = "forgot_password"

        val forgotPasswordEvent = "forgot_password"
        val resetPasswordEvent = "reset_password"

        val sendEmailEvent = "click_send_email"
        val confirmNewPasswordEvent = "click_confirm_new_password"
        val okPopupSuccessEvent = "click_ok_popup_success"
    }
}
