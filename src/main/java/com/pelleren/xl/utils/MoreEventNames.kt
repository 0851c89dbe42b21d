/*
 * Analytics names for the More screen. The two screen names carry the role prefix, fixed when the
 * companion first initializes, for example "spv_more" for a manager. requestHelpClick re-reads
 * liveChatClick, so both log "click_live_chat".
 */
package com.pelleren.xl.utils

class MoreEventNames {
    companion object {
        val moreScreenView = "${getRolePrefix()}_more"
        val moreScreen = "${getRolePrefix()}_more"

        val editProfileClick = "click_edit_profile"
        val historyClick = "click_history"
        val knowledgeCenterClick = "click_knowledge_center"
        val faqClick = "click_faq"
        val liveChatClick = "click_live_chat"
        val changeLanguageClick = "click_change_langauge"
        val connectFacebookClick = "click_connect_facebook"
        val termsAndConditionClick = "click_terms_and_condition"
        val logOutClick = "click_log_out"
        val confirmLogOutClick = "click_confirm_log_out"

        // The request-help row took the live-chat row's place.
        val requestHelpClick get() = liveChatClick
    }
}
