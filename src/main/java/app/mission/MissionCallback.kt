/*
 * Receives the outcome of a mission list request; every argument is defaulted.
 */
package app.mission

import app.model3.Request
import mission.MissionModel

interface MissionCallback {
    fun responseMission(isSuccess: Boolean = false, response: Request? = null, missions: ArrayList<MissionModel>? = null)
}
