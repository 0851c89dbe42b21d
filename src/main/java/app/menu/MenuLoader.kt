/*
 * Fetches the campaign category menu with a GET request whose URL, token, cache flag and
 * certificate flag come from a Result held by a shared singleton. Callers set the Result with
 * withParams, which replaces the singleton, then call fetch on the returned instance.
 */
package app.menu

import android.content.Context
import app.callback.ApiCallback
import app.callback.ErrorListener
import app.http.ApiRequest
import app.model3.Result
import json.ApiClient

class MenuLoader : ApiClient() {
    private var params: Result? = null

    companion object {
        private var instance = MenuLoader()

        /**
         * Passing true discards the shared instance and its params; the default returns the
         * current one.
         */
        fun getInstance(isCreateNew: Boolean = false): MenuLoader {
            if (isCreateNew) {
                instance = MenuLoader()
            }
            return instance
        }
    }

    /**
     * Stores params on a new singleton and returns that, not this, so chained calls must use the
     * returned value.
     */
    fun withParams(params: Result): MenuLoader {
        getInstance(true).params = params
        return getInstance()
    }

    fun <T> fetch(context: Context?, listenerParse: ApiCallback<T>, service: Class<*>) {
        fetch(context, null, listenerParse, service)
    }

    private fun fetch(
        context: Context?,
        listener: ErrorListener?,
        listenerParse: ApiCallback<*>?,
        data: Class<*>
    ) {
        var baseUrl = ""
        var useCertificate: Boolean
        var loadFromCache = false
        var json: String? = null
        var token: String? = null
        // Reads the singleton's params, not this instance's, so fetch on an older instance still
        // uses the latest withParams.
        val params = getInstance().params
        if (params != null) {
            token = params.accessToken
            // Result fields are reused: success picks menu_campaigns over menu, status is the
            // config value and message the optional top, e.g. base B/, status x, message 5 gives
            // B/api/campaigncat/menu_campaigns?config=x&top=5&locale=...
            baseUrl = if (params.success) {
                params.baseUrl + "api/campaigncat/menu_campaigns?config=" + params.status
            } else {
                params.baseUrl + "api/campaigncat/menu?config=" + params.status
            }

            json = params.callbackUrl
            val top = params.message
            val locale = params.languageCode
            if (top != null) {
                baseUrl += "&top=$top"
            }

            baseUrl += "&locale=$locale"
            loadFromCache = params.loggedIn
            useCertificate = params.certificateEnabled
        } else {
            useCertificate = true
        }
        // A null callbackUrl keeps the inherited json value, which is then sent as the app id.
        if (json != null) {
            this.json = json
        }

        if (listener != null) {
            ApiRequest.Builder(context, baseUrl, wrapCallback(listener)).apply {
                setToken(token)
                setAppId(this@MenuLoader.json)
                setLoadFromCache(loadFromCache)
                setMethod(ApiRequest.HttpMethod.GET)
                setUseCertificate(useCertificate)
                build()
            }
        } else {
            ApiRequest.Builder(context, baseUrl, parsingCallback(listenerParse, data)).apply {
                setToken(token)
                setAppId(this@MenuLoader.json)
                setLoadFromCache(loadFromCache)
                setMethod(ApiRequest.HttpMethod.GET)
                setUseCertificate(useCertificate)
                build()
            }
        }
    }

}
