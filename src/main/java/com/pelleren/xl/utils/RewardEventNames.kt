package com.pelleren.xl.utils

class RewardEventNames {
    /**
     * Both names share one string, prefixed once on first use.
     */
    companion object {
        val myRewardView = "${getRolePrefix()}_my_reward"
        val myRewardScreen = "${getRolePrefix()}_my_reward"

        val usePrivilegeClick = "click_use_privilege"
        val submitCashOutClick = "click_submit_cash_out"
        val confirmCashOutClick = "click_confirm_cash_out"
        val cashOutSuccessPopupClick = "click_ok_popup_cash_out_success"
    }
}
