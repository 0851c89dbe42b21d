/*
 * Sends a registration request and passes its outcome to the optional ResponseCallback.
 * callApiRegister copies its arguments into a Contact, attaches it to the register client from
 * AppConfig.ApiHost, and calls register with UserProfile as the reply type. The anonymous
 * ApiCallback then maps the reply onto responseRegister. When responseCallback is null the request
 * still goes out, but nothing receives the result.
 */
package app.api5

import android.content.Context
import app.model.user.UserProfile
import app.callback.ApiCallback
import app.config.AppConfig
import app.model3.Contact
import app.model3.Request
import app.model3.*
import app.http.ParamList

class RegisterApi(
        private val context: Context,
        private val responseCallback: ResponseCallback?,
    ) : RegisterCallback {

    override fun callApiRegister(
        address: String,
        contactNumber: String,
        lastName: String?,
        alias: String?,
        middleName: String?,
        email: String?,
        phone: String?,
        fax: String?,
        params: ParamList?
    ) {
        val contact = AppConfig.ApiHost.registerClient()
            .withParams(Contact().apply {
                setAddress(address)
                // contactNumber is stored as the Contact's nickname. A null alias becomes an empty
                // string, while the other optional fields pass through as given, null included.
                setNickname(contactNumber)
                setAlias(alias ?: "")
                setLastName(lastName)
                setMiddleName(middleName)
                setEmail(email)
                setParams(params)
                setPhone(phone)
                setFax(fax)
            })

        contact.register(context, object : ApiCallback<UserProfile>() {
            override fun onSuccess(response: Request, account: UserProfile?) {
                // A success reply without a parsed profile counts as a failure: success is false
                // and account is left at its null default.
                if (account != null) {
                    responseCallback?.responseRegister(true, response, account)
                } else {
                    responseCallback?.responseRegister(false, response)
                }
            }

            override fun onFailure(response: Request?) {
                super.onFailure(response)
                responseCallback?.responseRegister(false, response)
            }
        }, UserProfile::class.java)
    }
}
