/*
 * Sends a forget-password POST request built from an Address. The companion object keeps one
 * shared instance. withParams replaces that instance with a new one that holds the Address.
 * requestForgetPassword reads the Address from the shared instance, not from this, so withParams
 * must run before send. If no Address is set, no request is built and the listener is never
 * called. The response goes to the listener when there is one, and otherwise to a parsing
 * callback.
 */
package app.password

import android.content.Context
import android.text.TextUtils
import app.callback.ApiCallback
import app.callback.ErrorListener as ModifOTP
import app.http.ApiRequest
import app.http.ParamList
import json.ApiClient
import app.model3.Address

class PasswordResetRequester: ApiClient() {
    companion object {
        private var instance = PasswordResetRequester()

        /**
         * Passing true discards the previous shared instance together with its params.
         */
        fun getOrCreate(create: Boolean = false): PasswordResetRequester {
            if(create) instance = PasswordResetRequester()
            return instance
        }
    }

    private var params: Address? = null

    /**
     * The receiver is ignored: a new shared instance is created, and it holds the params.
     */
    fun withParams(params: Address): PasswordResetRequester {
        val instance = getOrCreate(true)
        instance.params = params
        return  instance
    }

    /*
    Send password reset request
     */

    fun send(context: Context?, listener: ModifOTP?){

        requestForgetPassword(context,listener, null, null)

    }

    private fun requestForgetPassword(context: Context?,
                                      listener: ModifOTP?,
                                      callback: ApiCallback<*>?,
                                      clazz: Class<*>?){

        val method = ApiRequest.HttpMethod.POST
        val params = ParamList()
        val address = getOrCreate().params
        address?.let {
            // A blank town gives "{baseUrl}api/profile/{region}/forget_password"; a town of T
            // gives "{baseUrl}modules/T/profile/{region}/forget_password"; no separator is added
            // after baseUrl.
            val path = if (TextUtils.isEmpty(address.town))
                "${address.baseUrl}api/profile/${address.region}/forget_password"
            else
                "${address.baseUrl}modules/${address.town}/profile/${address.region}/forget_password"

            // line1 is sent as the "refcode" parameter and line2 as "change".
            params.add("refcode", address.line1)
            params.add("change", address.line2)
            val url = "$path?locale=${address.languageCode}"


            // A null `callbackUrl` (the App-Id) keeps whatever app id was set before.
            address.callbackUrl?.let { json = it }

            // send always passes a null callback and class, so the second branch only matters for
            // other callers; both branches set the same params, token, app id and URL.
            if (listener != null) {
                val builder = ApiRequest.Builder(context, url,
                        wrapCallback(listener))
                builder.setParams(params)
                builder.setToken(address.accessToken)
                builder.setMethod(ApiRequest.HttpMethod.POST)
                builder.setAppId(json)
                // setMethod is called a second time, this time with the local `method` value,
                // which is also POST.
                builder.setMethod(method)
                builder.setUrl(url)
                builder.build()
            } else {
                val builder = ApiRequest.Builder(context, url,
                        parsingCallback(callback, clazz))
                builder.setParams(params)
                builder.setToken(address.accessToken)
                builder.setMethod(ApiRequest.HttpMethod.POST)
                builder.setAppId(json)
                builder.setMethod(method)
                builder.setUrl(url)
                builder.build()
            }
        }
    }



}
