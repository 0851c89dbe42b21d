/*
 * Builds and sends a campaign buzz request through a process-wide CampaignApi held in the
 * companion. withParams stores an Upload on a fresh shared instance, and fetchCampaign then reads
 * params from whatever instance getOrCreate returns at that moment, not from its receiver. So
 * withParams must run first, and nothing may call getOrCreate(true) in between. sendRequest turns
 * the Upload into a URL, picks GET or POST, fills the form parameters and hands everything to
 * ApiRequest.Builder with a callback from the ApiClient base.
 */
package app.buzz

import android.content.Context
import app.http.ApiRequest
import app.http.ParamList
import app.model3.Upload
import app.callback.ApiCallback
import app.callback.ErrorListener
import json.ApiClient

class CampaignApi : ApiClient() {

    companion object {

        /**
         * The shared instance; getOrCreate(true) replaces it with a new object rather than
         * clearing it.
         */
        private var instance = CampaignApi()

        fun getOrCreate(create: Boolean = false): CampaignApi {
            if (create) instance = CampaignApi()
            return instance
        }

    }

    /**
     * Stays null until withParams runs; while it is null, sendRequest sends nothing.
     */
    private var params: Upload? = null

    /**
     * Replaces the shared instance, so params set earlier are lost, then puts these params on the
     * new instance and returns it.
     */
    fun withParams(params: Upload): CampaignApi {
        getOrCreate(true).params = params
        return getOrCreate()
    }

    fun <T> fetchCampaign(context: Context?, listenerParse: ApiCallback<T>, service: Class<*>) {
        sendRequest(context, null, listenerParse, service)
    }

    private fun sendRequest(context: Context?, errorListener: ErrorListener?, listenerParse: ApiCallback<*>?, service: Class<*>?) {
        val params = getOrCreate().params

        if (params != null) {

            // A null or empty checksum picks the default path, e.g. "api/campaign/42/buzz?format=json" for
            // format 42. A non-empty checksum becomes the path, with format sent as campaignId and
            // thumbnailUrl as rowkey.
            val pageData = if (params.checksum.isNullOrEmpty()) params.format + "/" else ""
            // Example with a checksum: checksum "api/x", format 42, thumbnailUrl "r1" and fileName
            // "k9" give baseUrl + "api/x?format=json&campaignId=42&rowkey=r1&lastRowKey=k9".
            val paramsId = if (params.checksum.isNullOrEmpty()) "" else "&campaignId=" + params.format
            val sortgroup = if (params.checksum.isNullOrEmpty()) "" else (if (params.thumbnailUrl.isNullOrEmpty()) "" else "&rowkey=" + params.thumbnailUrl)

            val paramsUrl = params.baseUrl + (if (params.checksum.isNullOrEmpty()) ("api/campaign/" + pageData + "buzz") else params.checksum) + "?format=json" +
                    paramsId + sortgroup +
                    (if (params.fileName.isNullOrEmpty()) "" else "&lastRowKey=" + params.fileName)

            //set method type
            var method = ApiRequest.HttpMethod.GET
            //set param request
            val paramList = ParamList()
            // Only a null mimeType keeps GET; an empty string still switches to POST and sends an
            // empty message, unlike the isNullOrEmpty checks above.
            val message = params.mimeType
            if (message != null) {
                method = ApiRequest.HttpMethod.POST
                paramList.add("message", message)
            }

            val i_url = paramsUrl + (if (!paramsUrl.contains("?")) "?" else "&") + "locale=" + params.languageCode

            //set parameters
            params.pageCount?.let { paramList.add("rating", it) }

            // Must run before the builder reads json.
            params.callbackUrl?.let { json = it }

            // fetchCampaign passes no error listener, so its requests take the parsingCallback
            // branch, which gets listenerParse and service.
            if (errorListener != null) {
                ApiRequest.Builder(context, i_url, wrapCallback(errorListener))
                    .setToken(params.accessToken)
                    .setAppId(json)
                    .setAppId(params.callbackUrl)
                    .setMethod(method)
                    .setParams(paramList)
                    .setFile("source", params.file)
                    .setUseCertificate(params.certificateEnabled)
                    .build()
            } else {
                ApiRequest.Builder(context, i_url, parsingCallback(listenerParse, service))
                    .setToken(params.accessToken)
                    .setAppId(json)
                    .setAppId(params.callbackUrl)
                    .setMethod(method)
                    .setParams(paramList)
                    .setFile("source", params.file)
                    .setUseCertificate(params.certificateEnabled)
                    .build()
            }


        }

    }

}
