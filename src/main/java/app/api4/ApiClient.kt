/*
 * Builds and sends one device request from a Publication kept on a single shared ApiClient.
 * withParams replaces that shared instance with a new one that carries the parameters. Both send
 * methods go through doSend, which reads the parameters from the shared instance, not from the
 * receiver, so withParams must run first; if no parameters are stored, nothing is sent. A
 * non-empty token selects a POST with device fields, and any other token selects a GET to the
 * version endpoint. A given ErrorListener takes precedence over a parsing callback.
 */
package app.api4

import android.content.Context
import android.os.Build
import app.callback.ApiCallback
import app.callback.ErrorListener
import app.http.ApiRequest
import app.http.ParamList
import app.model3.Publication

class ApiClient: json.ApiClient() {
    /**
     * Null until withParams stores a value on a new shared instance; doSend reads it only through
     * getOrCreate().
     */
    private var params: Publication ?= null

    /**
     * Drops the current shared instance and its parameters, so a second call overwrites the first.
     * Returns the new shared instance, which lets a send call be chained on.
     */
    fun withParams(params: Publication): ApiClient {
        getOrCreate(true).apply {
            this.params = params
        }

        return getOrCreate()
    }

    /**
     * Sends with only an error listener, and the reply reaches it through wrapCallback.
     */
    fun sendRequest(context: Context?, listener: ErrorListener?) {
        doSend(context, listener, null, null)
    }

    /**
     * Passes no listener, so doSend takes the parsingCallback path and hands it listenerParse
     * together with service.
     */
    fun <T> sendParsedRequest(
        context: Context?,
        listenerParse: ApiCallback<T>,
        service: Class<*>
    ) {
        doSend(context, null, listenerParse, service)
    }

    private fun doSend(context: Context?,
                       listener: ErrorListener?,
                       callback: ApiCallback<*>?,
                       service: Class<*>?) {
        // Parameters are read from the shared instance
        val params = getOrCreate().params
        if (params != null) {
            // The path defaults to api/auth/device_resume when thumbnail is null; e.g. a baseUrl
            // of "B/" with no thumbnail gives "B/api/auth/device_resume".
            val url = params?.baseUrl + (params?.thumbnail ?: "api/auth/device_resume")
            var context2: Context ?= null

            val params1 = ParamList()
            // The argument context wins, and the one in params is only a fallback. context2 is
            // used only to read the package version; the builder still receives the argument
            // context.
            if (context != null) {
                context2 = context
            } else if (params?.context != null) {
                context2 = params?.context
            }

            // A token that is non-null and non-empty as text selects the POST branch. A null or
            // empty token falls through to the GET version request.
            if (params?.token != null && !params?.token!!.toString().isEmpty()) {
                val token = params!!.token ?: ""
                if (params!!.appId != null) {
                    params1.add("app_id", params!!.appId)
                }
                if (context2 != null) {
                    // client_version is added only when both versionName and subject exist, as
                    // subject followed directly by version; e.g. subject "and-" and version "2.1"
                    // give "and-2.1".
                    val pInfo = context2.packageManager.getPackageInfo(context2.packageName, 0)
                    val version = pInfo.versionName
                    if (version != null && params!!.subject != null)
                        params1.add("client_version", params!!.subject + version)
                }
                if (params!!.keywords != null) {
                    params1.add("uuid", params!!.keywords)
                }
                // os and platform come from the running device: "android " plus the release, and
                // the manufacturer and model joined by a space.
                params1.add("os", "android " + Build.VERSION.RELEASE)
                params1.add("platform", Build.MANUFACTURER + " " + Build.MODEL)
                if (params!!.title != null) {
                    params1.add("access_token", params!!.title)
                }
                if (params!!.description != null) {
                    params1.add("device_token", params!!.description)
                }
                // device_noti_enable, notification, transfer_points and device_locale are added
                // without a null check, unlike the guarded fields around them.
                params1.add("device_noti_enable", params!!.isCommentsEnabled)
                params1.add("notification", params!!.isRatingsEnabled)
                if (params!!.category != null) {
                    params1.add("mac_address", params!!.category)
                }
                params1.add("transfer_points", params!!.published)
                params1.add("device_locale", params!!.deviceLocale)
                // Both branches build the same POST with token, app id and certificate flag. Only
                // the callback differs: the listener is used when present, otherwise
                // parsingCallback.
                if (listener != null) {
                    val apiRequest = ApiRequest.Builder(context, url, wrapCallback(listener))
                    apiRequest.setParams(params1)
                    apiRequest.setAppId(params!!.appId)
                    apiRequest.setMethod(ApiRequest.HttpMethod.POST)
                    apiRequest.setToken(token)
                    apiRequest.setUseCertificate(params!!.sdkInstance)
                    apiRequest.build()
                } else {
                    val apiRequest = ApiRequest.Builder(context, url, parsingCallback(callback, service))
                    apiRequest.setParams(params1)
                    apiRequest.setAppId(params!!.appId)
                    apiRequest.setMethod(ApiRequest.HttpMethod.POST)
                    apiRequest.setToken(token)
                    apiRequest.setUseCertificate(params!!.sdkInstance)
                    apiRequest.build()
                }

            } else {
                if (listener != null) {
                    // Without a token the request goes as a GET to the version endpoint, with
                    // client_version in the query string, and params1 stays empty. With no version
                    // or subject, the URL ends in the bare "?".
                    var url2 = params!!.baseUrl + "api/auth/version?"
                    if (context2 != null) {
                        val pInfo =
                            context2.packageManager.getPackageInfo(context2.packageName, 0)
                        val version = pInfo.versionName
                        if (version != null && params!!.subject != null)
                            url2 = url2 + "client_version=" + params!!.subject + version
                    }
                    if (params!!.appId != null)
                        params!!.appId = params!!.appId!!
                    val apiRequest = ApiRequest.Builder(
                        context,
                        url2,
                        wrapCallback(listener)
                    )
                    apiRequest.setParams(params1)
                    apiRequest.setAppId(params!!.appId)
                    // No token is set on this GET, unlike the POST branch.
                    apiRequest.setMethod(ApiRequest.HttpMethod.GET)
                    apiRequest.setUseCertificate(params!!.sdkInstance)
                    apiRequest.build()
                } else {
                    // Same GET as above, but the reply is delivered through parsingCallback
                    // because no listener was given.
                    var url2 = params!!.baseUrl + "api/auth/version?"
                    if (context2 != null) {
                        val pInfo =
                            context2.packageManager.getPackageInfo(context2.packageName, 0)
                        val version = pInfo.versionName
                        if (version != null && params!!.subject != null)
                            url2 = url2 + "client_version=" + params!!.subject + version
                    }
                    if (params!!.appId != null)
                        params!!.appId = params!!.appId!!
                    val apiRequest = ApiRequest.Builder(
                        context,
                        url2,
                        parsingCallback(callback, service)
                    )
                    apiRequest.setParams(params1)
                    apiRequest.setAppId(params!!.appId)
                    apiRequest.setMethod(ApiRequest.HttpMethod.GET)
                    apiRequest.setUseCertificate(params!!.sdkInstance)
                    apiRequest.build()
                }
            }
        }
    }

    companion object {
        /**
         * Instance shared by every caller; it is created when the class loads and replaced only by
         * getOrCreate(true).
         */
        private var instance: ApiClient = ApiClient()

        /**
         * Returns the shared instance, replacing it first when newInstance is true; the default of
         * false never replaces it.
         */
        fun getOrCreate(newInstance: Boolean = false): ApiClient {
            if (newInstance) {
                instance = ApiClient()
            }

            return instance
        }
    }
}
