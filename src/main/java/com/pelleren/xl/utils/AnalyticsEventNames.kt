/*
 * Holds analytics screen and event names for the dashboard and main menu, plus two request codes.
 * Most names splice in the prefix from computeRolePrefix, which reads AppConfig.instance.userRole.
 * Because they are companion properties, they are computed once, when the companion is first
 * accessed, so a later role change does not alter them. Menu, campaign and notification names are
 * fixed.
 */
package com.pelleren.xl.utils

import app.config.AppConfig
import app.user.RoleLevel

class AnalyticsEventNames {
    companion object{
        /**
         * A manager gets "spv_dashboard". A role outside the four mapped ones gets an empty
         * prefix, so this becomes "_dashboard" and clickClaimEvent becomes "click__claim".
         */
        val dashboardScreen = "${computeRolePrefix()}_dashboard"
        val primaryRequestCode = 10001
        val secondaryRequestCode = 10002

        val dashboardEvent = "${computeRolePrefix()}_dashboard"
        val claimEvent = "${computeRolePrefix()}_claim"
        val checkInEvent = "${computeRolePrefix()}_check_in"
        val activationEvent = "${computeRolePrefix()}_activation"
        val myRewardEvent = "${computeRolePrefix()}_my_reward"
        val approvalEvent = "${computeRolePrefix()}_approval"

        val rewardDashboardEvent = "dashboard_reward_${computeRolePrefix()}"
        val knowledgeCenterEvent = "dashboard_knowledge_center_${computeRolePrefix()}"

        val clickClaimEvent = "click_${computeRolePrefix()}_claim"
        val clickCheckInEvent = "click_${computeRolePrefix()}_check_in"
        val clickActivationEvent = "click_${computeRolePrefix()}_activation"
        val clickMyRewardsEvent = "click_${computeRolePrefix()}_my_rewards"

        val viewCampaignEvent = "view_campaign"
        val clickCampaignEvent = "click_campaign"

        val seeMoreRewardEvent = "click_see_more_dashboard_reward_${computeRolePrefix()}"
        val seeMoreKnowledgeEvent = "click_see_more_dashboard_knowledge_center_${computeRolePrefix()}"

        val homeMenuEvent = "click_menu_home"
        val catalogueMenuEvent = "click_menu_catalogue"
        val leaderBoardMenuEvent = "click_menu_leader_board"
        val moreMenuEvent = "click_menu_more"
        val notificationEvent = "click_notification"

        val clickApprovalEvent = "click_${computeRolePrefix()}_approval"

        // Event name prefix for the current user's role.
        private fun computeRolePrefix() : String{
            // Same mapping as getRolePrefix: both manager roles give "spv" and both front-liner
            // roles give "fl".
            return when(AppConfig.instance.userRole){
                RoleLevel.Manager,RoleLevel.ManagerApprove -> "spv"
                RoleLevel.FrontLiner,RoleLevel.FrontLinerApprove -> "fl"
                else -> ""
            }
        }

        // The request codes under the names the points row uses.
        fun getPointsInfoCode() = primaryRequestCode
        fun getPointsRedeemCode() = secondaryRequestCode
    }
}
