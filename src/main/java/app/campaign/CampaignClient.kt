/*
 * Builds and sends one GET request for campaign data through a shared CampaignClient. withConfig
 * installs a fresh shared instance holding a Request2. fetch then reads that config back, turns
 * its fields into query parameters and passes the address, token, tag and flags to an
 * ApiRequest.Builder. withConfig must come before fetch, or the address stays empty.
 */
package app.campaign

import android.content.Context
import app.callback.ApiCallback
import app.callback.ErrorListener
import app.http.ApiRequest
import app.model3.Request2
import json.ApiClient

class CampaignClient : ApiClient(){
    private var config:Request2?=null
    companion object{
        private var instance= CampaignClient()
        private fun setInstance(c:CampaignClient){instance=c}
        private fun getInstance():CampaignClient{return instance}
        fun obtain(create:Boolean=false):CampaignClient{
            if(create){setInstance(CampaignClient())}
            return getInstance()
        }
    }
    /**
     * Writes params onto a newly created shared instance, not onto the receiver, so callers must
     * keep the returned client.
     */
    fun withConfig(params:Request2):CampaignClient{
        obtain(true).config=params
        return obtain()
    }

    /**
     * Passes a null error listener, so every fetch takes the parsingCallback branch with service.
     */
    fun <T> fetch(
        context: Context?,
        listenerParse: ApiCallback<T>,
        service:Class<*>
    ){
        enqueueRequest(
            context,
            null,
            listenerParse,
            service
        )
    }
    private fun enqueueRequest(
        context: Context?,
        errorListener: ErrorListener?,
        listenerParse: ApiCallback<*>?,
        service:Class<*>
    ){
        // Reads config from the shared instance, not from this, so the latest withConfig wins even
        // on an older reference.
        val i = obtain().config
        val token = i?.accessToken
        var uri:String=""
        if(i!=null){
            // No separator is added: baseUrl "b/", label "L" and ready true give
            // "b/api/campaign?config=L&byConfig=true".
            uri = i.baseUrl.plus("api/campaign")
                .plus("?config=").plus(i.label)
                .plus("&byConfig=").plus(i.ready)
        }
        val rootTag = i?.fragment
        // Sets the inherited json field that is later sent as app id; if callbackUrl is null, the
        // value from an earlier call is kept.
        i?.callbackUrl?.let { json = it }

        if(i?.path!=null){
            uri=uri.plus("&cat=").plus(i.path)

        }
        if(i?.method!=null){
            // Only spaces are encoded, so "top sales" becomes "top%20sales"; no other value is
            // escaped.
            uri=uri.plus("&q=").plus(i.method?.replace(" ","%20"))
        }
        if(i?.host!=null){
            uri=uri.plus("&startdate=").plus(i.host)

        }
        if(i?.scheme!=null){
            uri = uri.plus("&sponsorId=").plus(i.scheme)

        }


        // locale and $skip are appended without a null check whenever config exists.
        if(i!=null){
            uri = uri.plus("&locale=").plus(i.languageCode)
        }

        if(i?.region!=null){
            uri = uri.plus("&maxpoints=").plus(i.region)
        }
        if(i?.query!=null){
            uri = uri.plus("&minpoints=").plus(i.query)
        }
        if(i?.token!=null){
            uri = uri.plus("&sortby=").plus(i.token)
        }
        if(i?.timeout!=null){
            uri = uri.plus("&top=").plus(i.timeout.toInt())
        }
        if(i?.payload!=null){
            uri = uri.plus("&center=").plus(i.payload)
        }
        if(i?.authority!=null){
            uri = uri.plus("&tags=").plus(i.authority)
        }
        if(i!=null){
            uri = uri.plus("&\$skip=").plus(i.retryCount)
        }

        // Without config, cache loading defaults to off and certificate use to on.
        val offlineEnabled = i?.loggedIn ?:false
        val certificate = i?.certificateEnabled ?:true
        // Both branches set the same options; only the callback differs.
        if (errorListener != null) {
            val callback = wrapCallback(errorListener)
            val req = ApiRequest.Builder(context, uri, callback)
            req.setToken(token)
            req.setAppId(json)
            req.setTag(rootTag)
            req.setLoadFromCache(offlineEnabled)
            req.setMethod(ApiRequest.HttpMethod.GET)
            req.setUseCertificate(certificate)
            req.build()
        } else {
            val callback = parsingCallback(listenerParse, service)
            val req = ApiRequest.Builder(context, uri, callback)
            req.setToken(token)
            req.setTag(rootTag)
            req.setAppId(json)
            req.setLoadFromCache(offlineEnabled)
            req.setMethod(ApiRequest.HttpMethod.GET)
            req.setUseCertificate(certificate)
            req.build()
        }

    }
}
