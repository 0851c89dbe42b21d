/*
 * Sends a change-password request and reports the outcome to an optional PasswordChangeListener.
 * The old and new passwords travel in a PersonName body along with the token, and the reply
 * arrives asynchronously through ApiCallback.
 */
package app.password.api

import android.content.Context
import app.model3.PersonName
import app.model3.Request
import app.model4.ApiStatusModel
import app.config.AppConfig
import app.callback.ApiCallback

class PasswordApiClient(private val context: Context, private val listener: PasswordChangeListener?) : PasswordApi {

    override fun callApiChangePassword(
        userId: String?,
        token: String?,
        oldPwd: String,
        newPwd: String,
        lastName: String?
    ) {
        val api = AppConfig.ApiHost.apiService()
        val name = PersonName()
        // The server takes the member from the token; userId is not sent.
        name.accessToken = token
        name.first = oldPwd// The old password
        name.middle = newPwd// The new password
        // A null lastName throws here before any request is sent; the interface default is an
        // empty string.
        name.last = lastName!!
        val call = api.changePassword(name)
        call.enqueue(context, object : ApiCallback<ApiStatusModel>() {

            override fun onResponse(r: Request, res: ApiStatusModel?) {
                // A response with no parsed body counts as a failure, though the Request is still
                // passed on.
                if (res != null) {
                    listener?.responseChangePassword(true, r, res)
                } else {
                    listener?.responseChangePassword(false, r)
                }
            }

            override fun onFailure(response: Request?) {
                super.onFailure(response)
                listener?.responseChangePassword(false, response)
            }

        }, ApiStatusModel::class.java)
    }
}
