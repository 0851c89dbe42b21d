/*
 * Builds and sends a buzz comments request with the same singleton pattern as the campaign client.
 * withParams puts a Person on a fresh shared instance, and fetchComments reads it back through
 * getOrCreate, so the two calls must run in that order. sendRequest derives the URL from the
 * Person fields and switches to POST when a message is present. It then builds the ApiRequest
 * without any file upload.
 */
package app.buzz

import android.content.Context
import app.http.ApiRequest
import app.http.ParamList
import app.model3.Person
import app.callback.ApiCallback
import app.callback.ErrorListener
import json.ApiClient

class CommentApi : ApiClient() {

    companion object {

        private var instance = CommentApi()

        fun getOrCreate(create: Boolean = false): CommentApi {
            if (create) instance = CommentApi()
            return instance
        }

    }

    private var params: Person? = null

    /**
     * Replaces the shared instance, which drops any earlier params, before it attaches these.
     */
    fun withParams(params: Person): CommentApi {
        getOrCreate(true).params = params
        return getOrCreate()
    }

    fun <T> fetchComments(context: Context?, listenerParse: ApiCallback<T>, service: Class<*>) {
        sendRequest(context, null, listenerParse, service)
    }

    private fun sendRequest(context: Context?, errorListener: ErrorListener?, listenerParse: ApiCallback<*>?, service: Class<*>?) {

        val params = getOrCreate().params

        if (params != null) {

            // An empty lastName uses the default comments path keyed by greeting; otherwise
            // lastName is the path, with greeting sent as rowkey and suffix as campaignId.
            // Example: greeting "b7", firstName "k9" and a null lastName give baseUrl +
            // "api/buzz/b7/comments?format=json&lastRowKey=k9".
            val paramsUrl: String =
                if (params.lastName.isNullOrEmpty()) {

                    params.baseUrl + "api/buzz/" + params.greeting + "/comments?format=json" +
                            (if (params.firstName.isNullOrEmpty()) "" else "&lastRowKey=" + params.firstName)

                } else {

                    params.baseUrl + params.lastName + "?format=json&rowkey=" + params.greeting + "&campaignId=" + params.suffix +
                            (if (params.firstName.isNullOrEmpty()) "" else "&lastRowKey=" + params.firstName)

                }

            //set method type
            var method = ApiRequest.HttpMethod.GET
            //set param request
            val paramList = ParamList()
            // A non-null middleName, even an empty one, makes the request a POST that carries it
            // as message; otherwise the list stays empty and GET is used.
            val message = params.middleName
            if (message != null) {
                method = ApiRequest.HttpMethod.POST
                paramList.add("message", message)
            }

            // append the locale with the separator the url still needs
            val i_url = paramsUrl + (if (paramsUrl.contains("?")) "&locale=" + params.languageCode else "?locale=" + params.languageCode)

            // Must run before the builder reads json.
            params.callbackUrl?.let { json = it }

            // fetchComments always passes a null error listener, so its requests are built in the
            // parsing branch.
            if (errorListener != null) {
                ApiRequest.Builder(context, i_url, wrapCallback(errorListener))
                    .setToken(params.accessToken)
                    .setAppId(json)
                    .setAppId(params.callbackUrl)
                    .setParams(paramList)
                    .setMethod(method)
                    .setUseCertificate(params.certificateEnabled)
                    .build()
            } else {
                ApiRequest.Builder(context, i_url, parsingCallback(listenerParse, service))
                    .setToken(params.accessToken)
                    .setAppId(json)
                    .setAppId(params.callbackUrl)
                    .setParams(paramList)
                    .setMethod(method)
                    .setUseCertificate(params.certificateEnabled)
                    .build()
            }


        }

    }

}
