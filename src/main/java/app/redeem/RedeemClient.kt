package app.redeem

import android.content.Context
import app.callback.ApiCallback
import app.http.ApiRequest
import app.callback.ErrorListener
import app.model3.Image
import json.ApiClient

class RedeemClient : ApiClient() {
    companion object {
        private var instance = RedeemClient()

        // Returns the shared client, replacing it with a fresh one first when create is true.
        fun obtain(create: Boolean = false): RedeemClient {
            if (create) instance = RedeemClient()
            return instance
        }
    }

    private var params: Image? = null
    fun withParams(params: Image): RedeemClient {
        // Replaces the shared instance with a fresh one and stores params there, not on this
        // receiver, so params from any earlier call are dropped.
        obtain(true).params = params
        return obtain()
    }

    fun <T> redeem(context: Context?, listenerParse: ApiCallback<T?>, service: Class<*>) {
        // With a null ErrorListener, doRedeem always takes the parsing-callback branch.
        doRedeem(context, null, listenerParse, service)
    }

    private fun doRedeem(
        context: Context?,
        listener: ErrorListener?,
        listenerParse: ApiCallback<*>?,
        service: Class<*>
    ) {

        // Params are read from the shared instance, not from this object; without a prior
        // withParams call, no request is made and no callback fires.
        val params = obtain().params ?: return
        val apiUrl = params.baseUrl
        val path = params.path
        val url = String.format(
            "%s%s/redeem?config=%s&byConfig=true", apiUrl, path ?: "api", params.configName
        )
        var urlFin = url
        params.skip?.let { urlFin += "&skip=$it" }
        params.top?.let { urlFin += "&top=$it" }
        // The format string already contains "?", so the separator here is always "&".
        val sym = if (urlFin.contains("?")) "&" else "?"
        urlFin += sym + "locale=" + params.locale
        val json = params.json
        // A null json keeps whatever value this.json already holds.
        json?.let { this.json = it }
        if (listener != null) {
            ApiRequest.Builder(context, urlFin, wrapCallback(listener)).apply {
                setToken(params.token)
                setAppId(this@RedeemClient.json)
                setParams(params.queryParams)
                setMethod(ApiRequest.HttpMethod.GET)
                setUrl(params.apiUrl)
            }.build()
        } else {
            ApiRequest.Builder(context, urlFin, parsingCallback(listenerParse, service)).apply {
                setToken(params.token)
                setAppId(this@RedeemClient.json)
                setParams(params.queryParams)
                setMethod(ApiRequest.HttpMethod.GET)
                setUrl(params.apiUrl)
            }.build()
        }
    }
}
