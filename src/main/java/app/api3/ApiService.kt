/*
 * Declares two ways to request the campaign list: one takes each request field as its own
 * argument, the other a prepared Request2. Both default the base URL and token from AppConfig and
 * SessionStore.
 */
package app.api3

import app.config.AppConfig
import app.model3.Request2
import app.prefs.SessionStore

interface ApiService {

    fun callApiList(
        baseUrl: String? = AppConfig.apiHost.baseUrl,
        config: String = "",
        retryCount: Int = 0,
        path: String? = null,
        token: String? = SessionStore.bzbsToken,
        secure: String? = null,
        query: String? = null,
        fragment: String? = null,
        payload: String? = null
    )

    fun callApiList(
        baseUrl: String? = AppConfig.apiHost.baseUrl,
        token: String? = SessionStore.bzbsToken,
        params: Request2
    )

}
