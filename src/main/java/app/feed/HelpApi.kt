/*
 * Requests the help content for the signed-in profile. withParams stores a BaseSession on a fresh
 * shared instance. load then calls request, which builds a fixed help URL with a locale and sends
 * it through an ApiRequest builder.
 */
package app.feed

import android.content.Context
import app.callback.ApiCallback
import app.callback.ErrorListener
import app.http.ApiRequest
import app.model3.BaseSession
import json.ApiClient

class HelpApi private constructor(): ApiClient() {
    private var params : BaseSession?= null

    fun withParams(params: BaseSession) : HelpApi{
        instance(true).params = params
        return instance()
    }

    fun <T> load(context: Context?, listenerParse: ApiCallback<T>, service: Class<*>) {
        request(context, null, listenerParse, service)
    }

    private fun request(context: Context?, listener: ErrorListener?, callback: ApiCallback<*>, service: Class<*>) {
        val requestParams = instance().params
        if (requestParams != null){
            // The path is fixed, so only the base URL, language, token, app id, cache flag and
            // certificate flag vary between calls.
            val url = requestParams.baseUrl + "api/profile/me/help"
            val language = requestParams.languageCode
            // "?" is used unless the base URL already contains a query, in which case the locale
            // is joined with "&".
            val location = "$url${if (url.contains("?")) "&locale=$language" else "?locale=$language"}"

            // When set, callbackUrl overrides the inherited json value that is sent as the app id.
            requestParams.callbackUrl?.let {
                json = it
            }

            // Both branches send a POST with no parameters or file. Only the wrapping of the
            // result differs, and load always passes a null listener.
            if (listener != null){
                ApiRequest.Builder(context, location, wrapCallback(listener)).apply {
                    setToken(requestParams.accessToken)
                    setAppId(json)
                    setLoadFromCache(requestParams.loggedIn)
                    setMethod(ApiRequest.HttpMethod.POST)

                    setUseCertificate(requestParams.certificateEnabled)
                }.build()
            }else{
                ApiRequest.Builder(context, location, parsingCallback(callback, service)).apply {
                    setToken(requestParams.accessToken)
                    setAppId(json)
                    setLoadFromCache(requestParams.loggedIn)
                    setMethod(ApiRequest.HttpMethod.POST)

                    setUseCertificate(requestParams.certificateEnabled)
                }.build()
            }
        }
    }

    companion object{
        private var instance: HelpApi = HelpApi()

        // Replaces the shared instance with a fresh one when initialize is true
        fun instance(initialize: Boolean = false): HelpApi {
            if (initialize)
                instance = HelpApi()
            return instance
        }
    }
}
