package app.mission

/**
 * Loads the claim badge missions; the result goes to the MissionCallback given to the loader.
 */
interface MissionPresenter {
    fun loadMissions()
}
