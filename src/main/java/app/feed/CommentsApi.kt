/*
 * Builds and sends requests to list or post comments on a buzz item. withParams installs a fresh
 * shared instance holding an Attachment. load then runs request, which derives the URL, method and
 * message parameter from that Attachment's fields and passes them to an ApiRequest builder.
 */
package app.feed

import android.content.Context
import android.text.TextUtils
import app.callback.ApiCallback
import app.callback.ErrorListener
import app.http.ApiRequest
import app.http.ParamList
import app.model3.Attachment
import json.ApiClient

class CommentsApi private constructor() : ApiClient() {
    private var params:Attachment? = null

    fun withParams(params: Attachment) : CommentsApi{
        instance(true).params = params
        return instance()
    }

    fun <T> load(context: Context?, listenerParse: ApiCallback<T>, service: Class<*>) {
        request(context, null, listenerParse, service)
    }

    private fun request(context: Context?, listener: ErrorListener?, callback: ApiCallback<*>, service: Class<*>) {
        val requestParams = instance().params
        if (requestParams != null){
            // With no mimeType and description "b7", this yields the base URL plus
            // "api/buzz/b7/comments?format=json". A mimeType replaces the whole path.
            var location = "${requestParams.baseUrl}${requestParams.mimeType
                ?: "api/buzz/${requestParams.description}"}/comments?format=json"
            var method = ApiRequest.HttpMethod.GET

            val params = ParamList()

            // Posting a comment switches to POST with the message as a parameter
            requestParams.name?.let {title ->
                method = ApiRequest.HttpMethod.POST
                location = "${requestParams.baseUrl}${requestParams.mimeType
                    ?: "api/buzz/${requestParams.description}/comments?format=json"}"
                params.add("message", title)
            }
            // When a custom path is used, the item id from description is still sent, as a rowkey
            // query parameter, with "?" if none exists yet.
            if(!TextUtils.isEmpty(requestParams.mimeType)){
                location += "${if (location.contains("?")) "&rowkey=${requestParams.description}"
                                else "?rowkey=${requestParams.description}"}"
            }
            // A non-null source adds a paging key to fetch comments after that row.
            requestParams.source?.let { location += "&lastRowKey=$it" }

            val language = requestParams.languageCode
            location += if (location.contains("?")) "&locale=$language" else "?locale=$language"

            // When set, callbackUrl overrides the inherited json value used below as the app id.
            requestParams.callbackUrl?.let {
                json = it
            }
            // Through load the listener is null, so the parsingCallback branch is the one taken.
            if (listener != null){
                ApiRequest.Builder(context, location, wrapCallback(listener)).apply {
                    setToken(requestParams.accessToken)
                    setAppId(json)
                    setLoadFromCache(requestParams.loggedIn)
                    setMethod(method)
                    setParams(params)
                    setFile("source", requestParams.file)

                    setUseCertificate(requestParams.certificateEnabled)
                }.build()
            }else{
                ApiRequest.Builder(context, location, parsingCallback(callback, service)).apply {
                    setToken(requestParams.accessToken)
                    setAppId(json)
                    setLoadFromCache(requestParams.loggedIn)
                    setMethod(method)
                    setParams(params)
                    setFile("source", requestParams.file)

                    setUseCertificate(requestParams.certificateEnabled)
                }.build()
            }
        }
    }

    companion object{
        private var instance: CommentsApi = CommentsApi()

        // Replaces the shared instance with a fresh one when initialize is true
        fun instance(initialize: Boolean = false): CommentsApi {
            if (initialize)
                instance = CommentsApi()
            return instance
        }
    }
}
