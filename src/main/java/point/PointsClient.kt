/*
 * Requests the member's points using the BaseSession set through withSession, or a new BaseSession
 * when none was set. getOrCreate hands out one shared client, so a session set on it stays for
 * later calls until getOrCreate(true) replaces the client.
 */
package point

import android.content.Context
import app.callback.ApiCallback
import app.config.AppConfig
import app.http.ApiRequest
import app.model3.BaseSession

/**
 * Reads the signed-in member's points: GET {base URL}api/profile/me/points with the session token.
 * The session's callbackUrl carries the base URL.
 */
class PointsClient : json.ApiClient() {
    private var session: BaseSession? = null

    fun withSession(session: BaseSession): PointsClient {
        this.session = session
        return this
    }

    fun <T> sendParsedRequest(context: Context?, listenerParse: ApiCallback<T>, service: Class<*>) {
        val session = session ?: BaseSession()
        ApiRequest.Builder(context, session.callbackUrl + "api/profile/me/points", parsingCallback(listenerParse, service)).apply {
            setToken(session.accessToken)
            setAppId(AppConfig.ApiHost.instance.appId)
            setMethod(ApiRequest.HttpMethod.GET)
            setUseCertificate(session.certificateEnabled)
            build()
        }
    }

    companion object {
        private var instance = PointsClient()

        /**
         * With create true the old client and its session are dropped; the default reuses the
         * current one.
         */
        fun getOrCreate(create: Boolean = false): PointsClient {
            if (create) {
                instance = PointsClient()
            }
            return instance
        }
    }
}
