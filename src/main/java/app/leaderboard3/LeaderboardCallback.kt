/*
 * Receives the outcome of a leaderboard request; every argument has a default and the body does
 * nothing.
 */
package app.leaderboard3

import app.leaderboard2.LeaderboardResponse
import app.model3.Request

interface LeaderboardCallback {
    fun responseLeaderShip(isSuccess: Boolean = false, response: Request? = null, leaderboard: LeaderboardResponse? = null) {}
}
