/*
 * Leaderboard analytics names; the two role-prefixed ones read getRolePrefix once, when the
 * companion initializes.
 */
package com.pelleren.xl.utils

class LeaderBoardEventNames {
    companion object {
        val leaderBoardScreen = "${getRolePrefix()}_leader_board"

        val leaderBoardEvent = "${getRolePrefix()}_leader_board"

        val missionTabEvent = "click_mission_tab"
        val leaderboardTabEvent = "click_leaderboard_tab"
    }
}
