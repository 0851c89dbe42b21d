/*
 * Analytics names for the reward screens. The two screen names take the role prefix at companion
 * initialization, for example "fl_my_reward" for a front liner, and the click names are fixed.
 */
package com.pelleren.xl.utils

class RewardEventNames {
    companion object {
        val myRewardView = "${getRolePrefix()}_my_reward"
        val myRewardScreen = "${getRolePrefix()}_my_reward"

        val usePrivilegeClick = "click_use_privilege"
        val submitCashOutClick = "click_submit_cash_out"
        val confirmCashOutClick = "click_confirm_cash_out"
        val cashOutSuccessPopupClick = "click_ok_popup_cash_out_success"

        // Other names the reward screens use.
        fun inventory() = myRewardView
        @JvmName("myRewardScreenOf") fun getMyRewardScreen() = myRewardScreen
        @JvmName("submitCashOutClickOf") fun getSubmitCashOutClick() = submitCashOutClick
        val MY_REWARD_SCREEN get() = myRewardScreen
        val CONFIRM_CASHOUT_CLICK get() = confirmCashOutClick
        val CASH_OUT_SUCCESS_POPUP_CLICK get() = cashOutSuccessPopupClick
    }
}
