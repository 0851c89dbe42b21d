/*
 * Fetches the partner-manager leaderboard and reports the outcome to a PartnerCallback.
 * getDownliners builds the URL, wraps an ApiCallback that parses the body into a Leaderboard, and
 * configures certificate use, session token and an empty parameter list before build(). The
 * callback fires on success and on error; a null listener means results are dropped.
 */
package app.partner

import android.content.Context
import app.callback.ApiCallback
import app.json.JsonUtils.createCallback
import app.config.AppConfig
import app.http.ApiRequest
import leaderboard.LeaderboardResponse as Leaderboard
import app.model3.Request
import app.prefs.SessionStore
import util.isNotEmpty
import app.http.ParamList

class PartnerPresenter(private val context: Context, val listener: PartnerCallback?) : IxdaVexPresenter {

    override fun getDownliners(month: String?) {
        val builder = ApiRequest.Builder (
                context,
                when {
                    // A non-empty month is appended unchanged as the month query parameter;
                    // otherwise the URL carries no query.
                    isNotEmpty(month) -> "https://api.partner.example/modules/leaderboard/partner_manager?month=" + month
                    else -> "https://api.partner.example/modules/leaderboard/partner_manager"
                },
                createCallback (
                        object : ApiCallback<Leaderboard>() {
                            override fun onResponse(response: Request, data: Leaderboard?) {
                                // Success means a body was parsed. A response whose data is null
                                // is still passed on, but with isSuccess false.
                                listener?.responseIxdaVex(data != null, response, data)
                            }

                            override fun onError(response: Request?) {
                                super.onError(response)
                                // Errors always report false and pass no data.
                                listener?.responseIxdaVex(false, response)
                            }
                        }, Leaderboard::class.java))
        builder.setUseCertificate(AppConfig.ApiHost.instance.certificateEnabled)
        builder.setToken(SessionStore.getToken())
        builder.setParams(ParamList())
        builder.build()

    }
}
