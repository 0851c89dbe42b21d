package app.leaderboard3

/**
 * Loads the partner leaderboard; the result goes to the LeaderboardCallback given to the loader.
 */
interface LeaderShipPresenter {
    fun loadLeaderboard()
}
