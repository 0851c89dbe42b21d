/*
 * Names campaign analytics events: screen events carry the role prefix, fixed once when the
 * companion loads, while click events are plain strings.
 */
package com.pelleren.xl.utils

class CampaignEvents {
    companion object {
        val catalogueEvent = "${getRolePrefix()}_catalogue"
        val clickCashOutCampaign = "click_cash_out_campaign"
        val cashOutEvent = "${getRolePrefix()}_cash_out"
        val clickMyRewardPopupSuccess = "click_my_reward_popup_success"
        val clickEVoucherCampaign = "click_e_voucher_campaign"
        val eVoucherEvent = "${getRolePrefix()}_e_voucher"
        val clickBalanceDataCampaign = "click_balance_data_campaign"
        val balanceDataEvent = "${getRolePrefix()}_balance_data"

        /**
         * These aliases return the matching click event name on each read.
         */
        val eVoucherAction get() = clickEVoucherCampaign
        val cashOutAction get() = clickCashOutCampaign
    }
}
