/*
 * Holds the zip-code lookup parameters set by sendRequest and builds the GET request from them in
 * enqueue, parsing the answer through the inherited parsingCallback.
 */
package app.zipcode

import android.content.Context
import app.callback.ApiCallback
import app.http.ApiRequest
import app.model3.Note
import json.ApiClient

/**
 * Zip-code lookup: GET {baseUrl}api/main/zipcode?zip={text} answers the regions (province,
 * district, sub-district) of that zip code as a JSON array.
 */
class ZipCodeClient : ApiClient() {
    private var params: Note? = null

    fun sendRequest(params: Note): ZipCodeClient {
        this.params = params
        return this
    }

    fun <T> enqueue(context: Context?, listenerParse: ApiCallback<T>, service: Class<*>) {
        // Without an earlier sendRequest there are no params, so no request is built.
        val params = params ?: return
        val url = params.baseUrl + "api/main/zipcode?zip=" + params.text
        // A non-null callbackUrl replaces the inherited json value, which is then sent as the app
        // id; null keeps the current value.
        params.callbackUrl?.let { json = it }
        ApiRequest.Builder(context, url, parsingCallback(listenerParse, service))
            .setToken(params.accessToken)
            .setAppId(json)
            .setMethod(ApiRequest.HttpMethod.GET)
            .setUseCertificate(params.certificateEnabled)
            .build()
    }
}
