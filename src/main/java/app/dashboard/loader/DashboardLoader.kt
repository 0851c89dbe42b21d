/*
 * Builds and sends a GET request for dashboard data. withParams replaces the shared companion
 * instance with a fresh loader that holds the given Link. fetch then goes through executeRequest,
 * which reads that shared instance's Link, not the receiver's, to choose the URL, token, cache
 * flag, certificate use and tag. So withParams must come before fetch, and a later withParams call
 * drops the earlier Link.
 */
package app.dashboard.loader

import android.content.Context
import app.http.ApiRequest
import app.callback.ApiCallback
import app.callback.ErrorListener
import app.model3.Link
import json.ApiClient

class DashboardLoader : ApiClient() {
    private var params: Link? = null
    fun withParams(paras: Link): DashboardLoader {
        // The reset call makes a new instance, and the second call below returns that same
        // instance.
        instanceWithReset(true).params = paras
        return instanceWithReset()
    }

    fun <T> fetch(context: Context?, listenerParse: ApiCallback<T>, service: Class<*>) {
        // A null error listener always picks the parsing-callback branch below.
        executeRequest(context, null, listenerParse, service)
    }

    private fun executeRequest(
            context: Context?, errorListener: ErrorListener?,
            apiCallback: ApiCallback<*>, service: Class<*>) {
        var cache = false
        var token: String? = null
        var url = ""
        var pinned = false
        var mContext: Context? = context
        var reqTag: String? = ""
        // With no Link set, the block is skipped and the request goes out with an empty URL and
        // default flags.
        instanceWithReset().params?.let { params ->
            cache = params.active
            pinned = params.certificateEnabled
            token = params.accessToken
            mContext = params.context ?: context

            if (params.url != null) {
                // The locale goes after "&" if a "?" is already present, otherwise after "?". For
                // example, baseUrl "b/", id "7" and languageCode "th" give
                // "b/api/dashboard/7?locale=th".
                url = StringBuilder(params.baseUrl + "api/dashboard/" + params.id).let {
                    val hasOthers = Regex("\\?").containsMatchIn(it)
                    if (hasOthers) it.append("&locale=${params.languageCode}").toString()
                    else it.append("?locale=${params.languageCode}").toString()
                }
            } else {
                // This form already has a query, so the locale is always joined with "&".
                url = StringBuilder(params.baseUrl + "api/main/dashboard?app_name=" + params.id)
                        .append("&locale=${params.languageCode}").toString()
            }

            params.callbackUrl?.let { json = it }
            reqTag = params.id ?: ""
        }

        if (errorListener != null) {
            ApiRequest.Builder(mContext, url, wrapCallback(errorListener))
                    .setTag(reqTag).setToken(token).setAppId(json).setLoadFromCache(cache)
                    .setMethod(ApiRequest.HttpMethod.GET)
                    .setUseCertificate(pinned)
                    .build()
        } else {
            ApiRequest.Builder(mContext, url, parsingCallback(apiCallback, service))
                    .setTag(reqTag).setToken(token).setAppId(json)
                    .setLoadFromCache(cache).setMethod(ApiRequest.HttpMethod.GET)
                    .setUseCertificate(pinned).build()
        }
    }

    companion object {
        private var instance = DashboardLoader()
        fun instanceWithReset(reset: Boolean = false): DashboardLoader {
            if (reset) instance = DashboardLoader()
            return instance
        }
    }
}
