/*
 * Resets a password by packing the request arguments into an Address and sending it through the
 * reset client from AppConfig. Success and failure are both reported to the optional listener,
 * with a flag and the Request.
 */
package app.reset

import android.content.Context
import app.callback.ErrorListener
import app.config.AppConfig
import app.model3.Address
import app.model3.Request

class ResetPasswordApiImpl(
    private val context: Context,
    private val listener: ResetPasswordListener?
) : ResetPasswordApi {
    override fun callApiResetPassword(
        apiHost: String?,
        extra: String?,
        email: String,
        refcode: String,
        newPassword: String
    ) {
        AppConfig.ApiHost.resetPasswordClient()
            .withParams(Address().apply {
                callbackUrl = apiHost
                region = email
                line1 = refcode
                line2 = newPassword
                town = extra
            })
            .send(context, object : ErrorListener() {
                override fun onFailure(error: Request?) {
                    // The base failure handling runs before the listener hears false and the
                    // error.
                    super.onFailure(error)
                    listener?.responseResetPassword(false, error)
                }

                // The request hands a success on as onResponse (json.ApiClient.wrapCallback).
                override fun onResponse(response: Request) {
                    // Success passes the response Request, and profile keeps its null default.
                    listener?.responseResetPassword(true, response)
                }
            })
    }
}
