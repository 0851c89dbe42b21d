/*
 * forgotPassword stores the Comment and returns this for chaining. execute then sends a POST built
 * from that Comment's base URL, app id and message.
 */
package app.password2

import android.content.Context
import app.callback.ErrorListener
import app.config.AppConfig
import app.http.ApiRequest
import app.http.ParamList
import app.model3.Comment

/**
 * Account calls made before login. forgotPassword: POST {base URL}api/auth/forget_password with
 * form `email` (Comment.message); the server mails the reset link.
 */
class AccountApi : json.ApiClient() {
    private var comment: Comment? = null

    fun forgotPassword(comment: Comment): AccountApi {
        this.comment = comment
        return this
    }

    fun execute(context: Context?, listener: ErrorListener?) {
        // If forgotPassword was not called first, execute returns without sending and the listener
        // hears nothing.
        val comment = comment ?: return
        // Unlike the profile and password calls, no session token is set on this request.
        ApiRequest.Builder(context, comment.baseUrl + "api/auth/forget_password", wrapCallback(listener)).apply {
            setAppId(comment.callbackUrl)
            setMethod(ApiRequest.HttpMethod.POST)
            setParams(ParamList().add("email", comment.message))
            setUseCertificate(comment.certificateEnabled)
            build()
        }
    }
}

fun AppConfig.ApiHost.accountApi(): AccountApi = AccountApi()
