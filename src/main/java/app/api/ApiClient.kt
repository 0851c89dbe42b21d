/*
 * Declares three server calls whose defaults read the configured API base URL, the stored access
 * token and the logged-in user id anew at each call, so implementations inherit them and callers
 * usually pass only the message and extras.
 */
package app.api

import app.config.AppConfig
import app.model.response.StubStrings
import app.prefs.SessionStore
import java.io.File

interface ApiClient {
    fun callApiHelpCode(
        baseUrl: String? = AppConfig.ApiHost.config().baseUrl(),
        token: String? = SessionStore.getAccessToken()
    )

    /**
     * Without login data the user id defaults to an empty string rather than null.
     */
    fun callApiRequestHelp(
        baseUrl: String? = AppConfig.ApiHost.config().baseUrl(),
        token: String? = SessionStore.getAccessToken(),
        userId: String = SessionStore.getLoginData()?.userId ?:"",
        message: String? = null,
        separator: Boolean = false
    )

    fun callApiPostRequestHelp(
        baseUrl: String? = AppConfig.ApiHost.config().baseUrl(),
        token: String? = SessionStore.getAccessToken(),
        userId: String = SessionStore.getLoginData()?.userId ?:"",
        message: String,
        file: File? = null,
        location: StubStrings? = null,
        category: String? = null
    )
}
