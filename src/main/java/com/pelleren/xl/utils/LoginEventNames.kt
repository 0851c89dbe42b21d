/*
 * Fixed analytics names for the login, forgot-password and register screens, with no role prefix,
 * so every value is the same for any user.
 */
package com.pelleren.xl.utils

class LoginEventNames {
    companion object {
        val logInScreen = "log_in"
        val forgotPasswordScreen = "forgot_password"
        val registerScreen = "register"

        val logInEvent = "log_in"

        val logInButtonClick = "click_log_in_button"
        val forgotPasswordClick = "click_forgot_password"
        val registerClick = "click_register"
        val logInFacebookClick = "click_log_in_facebook"

        // Getter forms the login screen calls.
        @JvmName("logInScreenOf") fun getLogInScreen() = logInScreen
        @JvmName("forgotPasswordScreenOf") fun getForgotPasswordScreen() = forgotPasswordScreen
        @JvmName("registerScreenOf") fun getRegisterScreen() = registerScreen
        @JvmName("logInEventOf") fun getLogInEvent() = logInEvent
        @JvmName("logInButtonClickOf") fun getLogInButtonClick() = logInButtonClick
        @JvmName("forgotPasswordClickOf") fun getForgotPasswordClick() = forgotPasswordClick
        @JvmName("registerClickOf") fun getRegisterClick() = registerClick
        @JvmName("logInFacebookClickOf") fun getLogInFacebookClick() = logInFacebookClick
    }
}
