/*
 * Implements the three calls the same way: it fills a params object with URL, token and
 * call-specific fields, hands it to the matching AppConfig.ApiHost service, and loads it with an
 * anonymous ApiCallback that relays each outcome to the listener. Help-code results arrive as one
 * ApiResponse, help-request lists as Items, and posted requests as a single Item. Posting can
 * append a labelled block of location values and device details, and the list call's separator
 * option strips text from the first such divider line.
 */
package app.api

import android.content.Context
import android.os.Build
import app.callback.ApiCallback
import app.config.AppConfig
import app.dsl.Configurator
import app.model.response.ApiResponse
import app.model.response.Item
import app.model.response.StubStrings
import app.model3.BaseSession
import app.model3.Book
import app.model3.Request
import app.model3.*
import java.io.File

/**
 * The listener is nullable and every relay goes through ?., so with no listener the results are
 * simply dropped.
 */
class DefaultApiClient( private val context: Context,
                        private val listener: ResponseListener?) : ApiClient {


    override fun callApiHelpCode(baseUrl: String?,
                         token: String?) {

        val apiService = AppConfig.ApiHost.helpCodeApi()
        // Only the callback URL and token go into these session params; the other two calls add
        // their own fields on a Book.
        apiService.withParams(BaseSession().apply {
            setCallbackUrl(baseUrl)
            setAccessToken(token)
        }).load(context, object : ApiCallback<ApiResponse>() {
            override fun onSuccess(response: Request,
                                             content: ApiResponse?) {
                listener?.responseHelpCode(success = true, response=response, content=content)
            }

            override fun onFailure(
                response: Request?) {
                super.onFailure(response)
                listener?.responseHelpCode(success = false, response=response)
            }
            // Errors go to Configurator.factory.handleError; if it calls back with a response,
            // that response's result is parsed as an ApiResponse and reported as a success.
            override fun onError(errorMsg: String?){
                super.onError(errorMsg)
                Configurator.factory.handleError(label = errorMsg,
                    onSuccess =
                        { response ->
                            listener?.responseHelpCode(success = true, response=response,
                                content= ApiResponse.fromJson(response.result))
                        } )
            }

        }, ApiResponse::class.java)

    }
    override fun callApiRequestHelp(baseUrl: String?,
                                token: String?,
                                userId: String,
                                message: String?,
                                separator: Boolean){
        callApiRequestWithMessage(baseUrl, token,userId, message,separator, null)
    }
    open fun callApiRequestWithMessage(baseUrl: String?,
                                     token: String?,
                                     userId: String,
                                     message: String?,
                                     separator: Boolean,
                                     category: String?
                                    ){
        val apiService = AppConfig.ApiHost.requestHelpApi()
        apiService.withParams(Book().apply {
            setCallbackUrl(baseUrl)
            setAccessToken(token)
            setRemarks(userId)
            setSource(message)
            setCover(category)
        }) .load(context, object : ApiCallback<ArrayList<Item>>() {
            override fun onFailure(
                response: Request?
            ) {
                super.onFailure(response)
                listener?.responseRequestHelp(success = false, response=response)
            }


            override fun onError(errorMsg: String?){
                super.onError(errorMsg)
                // As in the help-code call, a response recovered by handleError is reported as
                // success, with its result parsed by Item.parseList.
                Configurator.factory.handleError(label = errorMsg,
                    onSuccess =
                        { response ->
                            listener?.responseRequestHelp(success = true, response=response,
                                items= Item.parseList(response.result))
                        } )
            }


            override fun onSuccess(response: Request,
                           item: ArrayList<Item>?)  {
                // A null list ends here without any listener call; otherwise every item is marked
                // selected before the list is relayed.
                if (item != null) {
                    item.map {
                        it.isSelected=true
                        // For example "Help\n-----\nUserId= 7" becomes "Help", and text without
                        // the pattern stays as is; the block callApiPostRequestHelp appends begins
                        // with the same pattern.
                        if(separator) {
                            // Cut off the appended block that starts at the separator line
                            it.message= it.message?.let { text ->
                                if (text.indexOf("\n-----") >= 0) text.removeRange(text.indexOf("\n-----"), text.length) else text
                            }
                        }
                        return@map
                    }

                    // separatorStart is true whenever a message was passed, whatever its content.
                    listener?.responseRequestHelp(success = true, response=response, items=item,separatorStart= message != null)
                }

            }


        }, Item::class.java)

    }
    override fun callApiPostRequestHelp(baseUrl: String?,
                                    token: String?,
                                    userId: String,
                                    message: String,
                                    file: File?,
                                    location: StubStrings?,
                                    category: String?) {

        // Worked case: a location whose fourth value is "7" and whose other values are null gives
        // "\n------------------------\nUserId= 7\nosVersion= <release>\nPlatform= <maker>
        // <model>"; a null fourth value keeps the divider line but drops the UserId entry.
        val updatedMessage: String=
                (location?.fourthValue()?.let { "\n------------------------\nUserId= " + it + "\n" } ?: "\n------------------------\n") +
                        ( location?.firstValue()?.let { "Name= " + it + "\n" } ?: "" ) +
                        ( location?.thirdValue()?.let { "Surname= " + it + "\n" } ?: "" ) +
                        ( location?.secondValue()?.let { "IMEI= " + it + "\n" } ?: "" ) +
                        "osVersion= " +Build.VERSION.RELEASE+ "\n"+
                        "Platform= " +Build.MANUFACTURER +" "+Build.MODEL

        val apiService = AppConfig.ApiHost.requestHelpApi()
        apiService.withParams(Book().apply {
            setCallbackUrl(baseUrl)
            setAccessToken(token)
            setRemarks(userId)
            // The block is appended only when a location was given; otherwise the message is sent
            // unchanged, and here it goes in as author, not as source.
            setAuthor(message + (if(location==null) "" else updatedMessage))
            setFile(file)
            setCover(category)
        }) .load(context, object : ApiCallback<Item>() {
            override fun onFailure(
                response: Request?
            ) {
                super.onFailure(response)
                listener?.responsePostRequestHelp(success = false, response=response)
            }

            override fun onSuccess(response: Request,
                                             item: Item?) {
                // A null item gets no listener call at all; a non-null one is marked selected and
                // relayed as the third argument.
                item?.isSelected=true
                item?.let{listener?.responsePostRequestHelp(success = true, response, it)}
            }

        }, Item::class.java)

    }
}
