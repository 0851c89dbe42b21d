/*
 * Declares an optional hook for the leaderboard request result; by default it does nothing.
 */
package app.partner

import leaderboard.LeaderboardResponse as Leaderboard
import app.model3.Request

interface PartnerCallback {
    fun responseIxdaVex(isSuccess: Boolean = false, response: Request? = null, data: Leaderboard? = null) {}
}
