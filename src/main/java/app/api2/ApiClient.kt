/*
 * Sends HTTP requests through one shared ApiClient whose request settings sit in a Response
 * object. Callers first call withParams, which puts a new client holding those params in place of
 * the shared one. They then call execute, which reads the params from the shared client, adds a
 * locale query parameter to the URL and passes the token, app id, body values, method and
 * certificate flag to an ApiRequest.Builder. Nothing is built while the shared client's params are
 * null.
 */
package app.api2

import android.content.Context
import app.http.ApiRequest
import app.http.ApiRequest.HttpMethod
import app.model3.Response
import app.callback.ApiCallback
import app.callback.ErrorListener

class ApiClient: json.ApiClient() {
    private var params: Response? = null

    companion object {
        var instance: ApiClient = ApiClient()
            private set

        /**
         * With create true, a new empty client replaces the shared instance and is returned;
         * otherwise the current shared instance is returned.
         */
        fun obtain(create: Boolean = false) = instance.let {
            if (create) {
                ApiClient().also {
                    instance = it
                }
            } else it
        }
    }

    /**
     * The params go onto the new shared client, not onto this receiver, so the client returned can
     * differ from the one called.
     */
    fun withParams(params: Response): ApiClient {
        obtain(true).apply {
            this.params = params
        }
        return obtain()
    }

    fun <T> execute(context: Context?, listenerParse: ApiCallback<T>, service: Class<*>, method: HttpMethod) {
        doRequest(context, null, listenerParse, service, method)
    }

    private fun doRequest(context: Context?, errorListener: ErrorListener?, listener: ApiCallback<*>?, service: Class<*>, method: HttpMethod) {
        obtain().let {
            it.params?.let { params ->
                val values = params.source
                val endPoint = params.baseUrl + params.kind
                // Example: endpoint "a/b?x=1" becomes "a/b?x=1&locale=en", while "a/b" becomes
                // "a/b?locale=en".
                val concatSign = if (endPoint.contains("?")) "&" else "?"
                val url = buildString {
                    append(endPoint)
                    append(concatSign)
                    append("locale=${params.languageCode}")
                }
                // A null callbackUrl (the App-Id) keeps whatever json was set before.
                params.callbackUrl?.let { _json ->
                    json = _json
                }
                // The session's access token is sent as Authorization.
                val token = params.accessToken
                // execute always passes a null errorListener, so calls made through it take the
                // parsing branch for service.
                if (errorListener != null) {
                    ApiRequest.Builder(context, url, wrapCallback(errorListener)).apply {
                        setToken(token)
                        setAppId(json)
                        setParams(values)
                        setMethod(method)
                        setUseCertificate(params.certificateEnabled)
                    }.build()
                } else {
                    ApiRequest.Builder(context, url, parsingCallback(listener, service)).apply {
                        setToken(token)
                        setAppId(json)
                        setParams(values)
                        setMethod(method)
                        setUseCertificate(params.certificateEnabled)
                    }.build()
                }
            }
        }
    }
}
