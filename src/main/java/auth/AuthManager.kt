/*
 * Builds a logout POST request for the current session through one shared AuthManager that holds
 * the Permalink settings. setParams must run before logout, and it stores the settings on the
 * shared instance rather than on the receiver. Calling instance(true) afterwards replaces that
 * instance and drops the stored settings. logout does nothing when the context or the stored
 * settings are null.
 */
package auth

import android.content.Context
import android.os.Build
import app.callback.ErrorListener
import app.http.ApiRequest
import app.http.ParamList
import app.model3.Permalink
import app.model3.Request
import json.ApiClient

class AuthManager : ApiClient() {

    companion object {
        private var instance = AuthManager()

        // Returns the shared instance, replacing it first when asked to
        fun instance(newInstance: Boolean = false): AuthManager {
            if (newInstance) {
                instance = AuthManager()
            }
            return instance
        }
    }

    private var params: Permalink? = null
    fun setParams(params: Permalink): AuthManager {
        instance().params = params
        return instance()
    }

    fun logout(context: Context?) {
        context?.let {
            val params = instance().params
            params?.let {
                val url = params.baseUrl + "api/auth/logout"
                val paramsList = ParamList().apply {
                    add("os", "android ${Build.VERSION.RELEASE}")
                    // Because apply is inline, this return leaves logout itself, so a null slug
                    // means no request is built.
                    val macAddress = params.slug ?: return
                    add("mac_address", macAddress)
                }
                // The app id is kept as the client's app id before the request is built.
                params.appId?.let { json = it }
                ApiRequest.Builder(context, url, LogoutCallback())
                    .setParams(paramsList)
                    .setContext(context)
                    .setToken(params.token)
                    .setMethod(ApiRequest.HttpMethod.POST)
                    .setUrl(url)
                    .build()
            }
        }

    }

    class LogoutCallback() : ErrorListener(){
        /**
         * Empty, so a failed logout is not reported anywhere.
         */
        override fun onError(response: Request?) {}
    }


}
