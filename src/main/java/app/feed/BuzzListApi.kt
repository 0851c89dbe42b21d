/*
 * Builds and sends requests for a buzz feed: listing by level, fetching one buzz, or posting a new
 * one. Callers configure a fresh shared instance through withParams and then call load. request
 * reads a Book from the shared instance and turns its fields into a URL, HTTP method and
 * parameters. It then hands them to an ApiRequest builder.
 */
package app.feed

import android.content.Context
import app.callback.ApiCallback
import app.callback.ErrorListener
import app.http.ApiRequest
import app.http.ParamList
import app.model3.Book
import json.ApiClient

class BuzzListApi private constructor() : ApiClient() {
    private var params : Book? = null

    /**
     * This creates a new shared instance and returns it, not this, so settings on any earlier
     * reference are left behind.
     */
    fun withParams(params: Book) : BuzzListApi {
        instance(true).params = params
        return instance()
    }

    /**
     * Because the listener passed here is null, request only takes the parsingCallback branch when
     * called through load.
     */
    fun <T> load(context: Context?, listenerParse: ApiCallback<T>, service: Class<*>) {
        request(context, null, listenerParse, service)
    }

    private fun request(context: Context?, listener: ErrorListener?, callback: ApiCallback<*>, service: Class<*>) {
        val options = instance().params
        if (options != null){
            val level = options.remarks
            val item = options.source

            val url = options.baseUrl
            // With remarks 3, source "r9" and no cover, this gives the base URL plus
            // "api/buzz/f-3/list?format=json&lastRowKey=r9"; a null or empty source drops the
            // paging key.
            var location = "$url${
                options.cover ?: "api/buzz/f-$level/list"
            }?format=json${if (item == null || item.isEmpty()) "" else  "&lastRowKey=${options.source}"}"

            var method = ApiRequest.HttpMethod.GET


            val params = ParamList()
            // When a title is set, the list URL is replaced. The rowkey, taken from source, is
            // added only when cover is non-empty.
            options.title?.let {title ->
                location = "$url${options.cover
                    ?: "api/buzz/$title/"}?format=json" +
                        "${if (options.cover == null || options.cover!!.isEmpty()) ""  else "&rowkey=${options.source}"}"
            }

            // Posting a buzz switches to POST with the message as a parameter
            options.author?.let { title ->
                method = ApiRequest.HttpMethod.POST
                // This runs after the title block, so an author overrides any URL the title
                // produced. A custom cover is used as given, with no format query.
                location = "$url${options.cover
                    ?: "api/buzz/f-$level/buzz?format=json"}"
                params.add("message", title)
            }


            val language = options.languageCode
            // The locale joins with "&" or "?" depending on whether the URL already has a query,
            // so a bare cover path still gets a valid first parameter.
            location += if (location.contains("?")) "&locale=$language" else "?locale=$language"

            // When set, callbackUrl replaces the inherited json value, which is then sent as the
            // app id.
            options.callbackUrl?.let {
                json = it
            }
            if (listener != null){
                ApiRequest.Builder(context, location, wrapCallback(listener)).apply {
                    setToken(options.accessToken)
                    setAppId(json)
                    setLoadFromCache(options.loggedIn)
                    setParams(params)
                    setFile("source", options.file)
                    setMethod(method)

                    setUseCertificate(options.certificateEnabled)
                }.build()
            }else{
                ApiRequest.Builder(context, location, parsingCallback(callback, service)).apply {
                    setToken(options.accessToken)
                    setAppId(json)
                    setLoadFromCache(options.loggedIn)
                    setParams(params)
                    setFile("source", options.file)
                    setMethod(method)

                    setUseCertificate(options.certificateEnabled)
                }.build()
            }
        }
    }

    companion object{
        private var instance: BuzzListApi = BuzzListApi()

        // Replaces the shared instance with a fresh one when initialize is true
        fun instance(initialize: Boolean = false): BuzzListApi {
            if (initialize)
                instance = BuzzListApi()
            return instance
        }
    }
}
