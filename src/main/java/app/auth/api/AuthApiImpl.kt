/*
 * Runs logins and Facebook unlinking against the configured API host and reports each outcome to
 * the optional LoginListener. Both login methods pack their arguments into a request model, attach
 * it to a login endpoint from AppConfig, and send it with one shared callback that parses a
 * UserProfile. On success that callback stores the session before notifying the listener, so the
 * listener can read the stored tokens. Unlinking builds its own DELETE request and callback and
 * stores nothing.
 */
package app.auth.api

import account.UserProfile
import android.content.Context
import app.callback.ApiCallback
import app.config.AppConfig
import app.http.ApiRequest
import app.http.ParamList
import app.json.JsonUtils
import app.model3.Comparison
import app.model3.Photo
import app.model3.Request
import app.prefs.SessionStore

class AuthApiImpl(private val context: Context, private val loginListener: LoginListener?) : AuthApi {
    /**
     * Shared by both login paths; the four save calls run before the listener so session state is
     * in place when responseLogin fires, and a null profile passes null into each save.
     */
    private val callback = object : ApiCallback<UserProfile>() {
        override fun onSuccess(response: Request, data: UserProfile?) {
            SessionStore.saveLoginData(data)
            SessionStore.saveBzbsToken(data?.token)
            SessionStore.saveEwBzbsToken(data?.detail?.ewalletToken)
            SessionStore.saveVersionBean(data?.version)
            loginListener?.responseLogin(true, response, data)
        }

        override fun onFailure(errorJson: Request?) {
            // Base failure handling runs first, then the listener gets success false and no
            // profile.
            super.onFailure(errorJson)
            loginListener?.responseLogin(false, errorJson, null)
        }
    }

    override fun callApiUsername(
        prefix: String,
        appId: String,
        uuid: String,
        macAddress: String,
        deviceToken: String,
        username: String,
        password: String,
        params: ParamList?,
        useCertificate: Boolean
    ) {
        val login = AppConfig.ApiHost.getLoginApis().getUsernameLogin()
            .withCredentialParams(
                Comparison().apply {
                    this.appVersion = prefix
                    this.appId = appId
                    this.uuid = uuid
                    this.deviceToken = deviceToken
                    this.macAddress = macAddress
                    this.extraParams = params
                    this.username = username
                    this.password = password
                    this.isUseCertificate = useCertificate
                }
            )
        login.login(context, callback, UserProfile::class.java)
    }

    override fun callApiFacebook(
        prefix: String,
        appId: String,
        uuid: String,
        macAddress: String,
        deviceToken: String,
        fbToken: String,
        params: ParamList?,
        useCertificate: Boolean
    ) {
        val login = AppConfig.ApiHost.getLoginApis().getFacebookLogin()
            .withDefaultParams(
                Photo().apply {
                    this.appVersion = prefix
                    this.appId = appId
                    this.uuid = uuid
                    this.deviceToken = deviceToken
                    this.accessToken = fbToken
                    this.macAddress = macAddress
                    this.extraParams = params
                    this.isUseCertificate = useCertificate
                }
            )
        login.login(context, callback, UserProfile::class.java)
    }

    override fun callRemoveFacebook(url: String, appId: String?, token: String?) {
        // The endpoint is the given url with api/auth/facebook appended directly, e.g. base B/
        // gives B/api/auth/facebook.
        ApiRequest.Builder(
            context,
            url + "api/auth/facebook",
            JsonUtils.createCallback(object : ApiCallback<UserProfile>() {
                override fun onSuccess(response: Request, data: UserProfile?) {
                    loginListener?.responseRemoveFacebook(true, response)
                }

                override fun onFailure(errorJson: Request?) {
                    super.onFailure(errorJson)
                    loginListener?.responseRemoveFacebook(false, errorJson)
                }
            }, UserProfile::class.java)
        ).apply {
            // The interface defaults only cover omitted arguments; these fall back again when a
            // caller passes null explicitly.
            setToken(token ?: SessionStore.getBzbsToken())
            setMethod(ApiRequest.HttpMethod.DELETE)
            setAppId(appId ?: AppConfig.ApiHost.getAppSettings().getAppId())
            build()
        }
    }
}
