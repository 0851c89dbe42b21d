/*
 * Fixed analytics names for the registration flow; no value depends on the user's role.
 */
package com.pelleren.xl.utils

class RegisterEventNames {
    companion object {
        val registerView = "register"
        val registerScreen = "register"

        val nextToCreateAccountClick = "click_next_to_create_account"
        val confirmRegisterClick = "click_confirm_register"
        val registerSuccessPopupClick = "click_ok_popup_register_success"

        // Getter forms the register screens call.
        @JvmName("registerViewOf") fun getRegisterView() = registerView
        @JvmName("registerScreenOf") fun getRegisterScreen() = registerScreen
        @JvmName("nextToCreateAccountClickOf") fun getNextToCreateAccountClick() = nextToCreateAccountClick
    }
}
