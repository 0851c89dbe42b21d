/*
 * Sends one authenticated request for the partner leaderboard and reports the outcome to the
 * optional callback. The certificate setting, session token and app id are all set on the builder
 * before build() is called last.
 */
package app.leaderboard3

import android.content.Context
import app.callback.ApiCallback
import app.config.AppConfig
import app.http.ApiRequest
import app.json.JsonUtils
import app.leaderboard2.LeaderboardResponse
import app.model3.Request
import app.prefs.SessionStore

class LeaderboardLoader(
    private val context: Context,
    val callback: LeaderboardCallback?
) : LeaderShipPresenter {
    override fun loadLeaderboard() {
        val builder = ApiRequest.Builder(context, "https://api.example/modules/xl/leaderboard/partner",
            JsonUtils.createCallback(object : ApiCallback<LeaderboardResponse>() {
                override fun onSuccess(response: Request, leaderboard: LeaderboardResponse?) {
                    // Success is reported only when the parsed leaderboard is non-null. A null
                    // body arrives as false, together with the request.
                    callback?.responseLeaderShip(leaderboard != null, response, leaderboard)
                }

                override fun onFailure(response: Request?) {
                    // The base ApiCallback failure handling runs before the callback hears of the
                    // failure, which comes with no leaderboard.
                    super.onFailure(response)
                    callback?.responseLeaderShip(false, response)
                }
            }, LeaderboardResponse::class.java))
        builder.setUseCertificate(AppConfig.ApiHost.instance.certificateEnabled)
        builder.setToken(SessionStore.bzbsToken)
        builder.setAppId(AppConfig.instance.appId)
        builder.build()
    }
}
