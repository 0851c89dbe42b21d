package com.pelleren.xl.utils

class LoginEventNames {
    companion object {
        /**
         * logInScreen and logInEvent share one string, and registerScreen matches
         * RegisterEventNames.
         */
        val logInScreen = "log_in"
        val forgotPasswordScreen = "forgot_password"
        val registerScreen = "register"

        val logInEvent = "log_in"

        val logInButtonClick = "click_log_in_button"
        val forgotPasswordClick = "click_forgot_password"
        val registerClick = "click_register"
        val logInFacebookClick = "click_log_in_facebook"
    }
}
