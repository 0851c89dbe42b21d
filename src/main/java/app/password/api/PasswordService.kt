/*
 * changePassword stores the PersonName and returns this, so the call can be chained straight into
 * enqueue. enqueue then builds the form, token and app id from that stored name.
 */
package app.password.api

import android.content.Context
import app.callback.ApiCallback
import app.config.AppConfig
import app.http.ApiRequest
import app.http.ParamList
import app.model3.PersonName
import app.prefs.SessionStore

/**
 * Change-password client: POST {base URL}api/auth/change_password with the session token, form
 * `current` (PersonName.first) and `change` (PersonName.middle).
 */
class PasswordService : json.ApiClient() {
    private var name: PersonName? = null

    fun changePassword(name: PersonName): PasswordService {
        this.name = name
        return this
    }

    fun <T> enqueue(context: Context?, callback: ApiCallback<T>, type: Class<*>) {
        // Without an earlier changePassword call, nothing is sent and the callback is never
        // invoked.
        val name = name ?: return
        val params = ParamList()
        params.add("current", name.first)
        params.add("change", name.middle)
        // The path is appended directly, so baseUrl must end with a slash.
        ApiRequest.Builder(context, name.baseUrl + "api/auth/change_password", parsingCallback(callback, type)).apply {
            setToken(name.accessToken)
            setAppId(name.callbackUrl)
            setMethod(ApiRequest.HttpMethod.POST)
            setParams(params)
            setUseCertificate(name.certificateEnabled)
            build()
        }
    }
}

/** The signed-in member, as the password calls name it. */
class CurrentUser {
    /**
     * Null when no login data is stored.
     */
    fun userId(): String? = SessionStore.loginData?.userId
}

/**
 * Each call returns a new client, so a stored name is never shared between callers.
 */
fun AppConfig.ApiHost.Companion.apiService(): PasswordService = PasswordService()

fun AppConfig.ApiHost.Companion.currentUser(): CurrentUser = CurrentUser()
