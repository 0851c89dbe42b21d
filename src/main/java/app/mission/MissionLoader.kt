/*
 * Requests the badge list for the xl_claim group and hands the parsed missions to the optional
 * callback, after the token, app id and certificate setting are applied.
 */
package app.mission

import android.content.Context
import app.callback.ApiCallback
import app.config.AppConfig
import app.http.ApiRequest
import app.json.JsonUtils
import app.model3.Request
import app.prefs.SessionStore
import mission.MissionModel

class MissionLoader(private val context: Context, val callback: MissionCallback?) : MissionPresenter {
    override fun loadMissions() {
        var url = "https://api.example/modules/xl/badge"
        // This is the only query parameter, so it begins with '?'.
        url += "?group=xl_claim"
        val builder = ApiRequest.Builder(context, url, JsonUtils.createCallback(object : ApiCallback<ArrayList<MissionModel>>() {
            override fun onSuccess(response: Request, missions: ArrayList<MissionModel>?) {
                // A null parsed list counts as failure even though the request itself succeeded.
                callback?.responseMission(missions != null, response, missions)
            }

            override fun onFailure(response: Request?) {
                // Base failure handling runs first, then the callback gets false and no missions.
                super.onFailure(response)
                callback?.responseMission(false, response)
            }
        }, MissionModel::class.java))
        builder.setToken(SessionStore.bzbsToken)
        builder.setAppId(AppConfig.instance.appId)
        builder.setUseCertificate(AppConfig.ApiHost.instance.certificateEnabled)
        builder.build()
    }
}
