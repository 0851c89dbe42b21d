/*
 * Receives the outcome of each DefaultApiClient call as a success flag, the Request and any parsed
 * payload, all defaulted so failure paths can pass just success and the request.
 */
package app.api

import app.model.response.ApiResponse
import app.model.response.Item
import app.model3.Request

interface ResponseListener {
    fun responseHelpCode(success: Boolean = false, response: Request?=null, content: ApiResponse?=null)
    fun responseRequestHelp(success: Boolean = false, response: Request?=null,
                           items: ArrayList<Item>?=null, separatorStart: Boolean = false)
    fun responsePostRequestHelp(success: Boolean=false, response: Request?=null,  item: Item?=null)


}
