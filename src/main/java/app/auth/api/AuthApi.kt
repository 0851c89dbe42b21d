/*
 * Declares username/password login, Facebook-token login and Facebook unlinking; login calls carry
 * device identity and optional extra params, with certificate use on by default.
 */
package app.auth.api

import app.config.AppConfig
import app.http.ParamList
import app.prefs.SessionStore

interface AuthApi {
    fun callApiUsername(
        prefix: String,
        appId: String,
        uuid: String,
        macAddress: String,
        deviceToken: String,
        username: String,
        password: String,
        params: ParamList? = null,
        useCertificate: Boolean = true
    )

    fun callApiFacebook(
        prefix: String,
        appId: String,
        uuid: String,
        macAddress: String,
        deviceToken: String,
        fbToken: String,
        params: ParamList? = null,
        useCertificate: Boolean = true
    )

    /**
     * Defaults are read from app settings and the session store at each call that omits them.
     */
    fun callRemoveFacebook(
        url: String,
        appId: String? = AppConfig.ApiHost.getAppSettings().getAppId(),
        token: String? = SessionStore.getBzbsToken()
    )
}
