/*
 * Requests the campaign list by filling a Request2, handing it to the client from
 * AppConfig.campaignClient() and sending every result through one shared callback to the optional
 * ResponseListener. Both callApiList overloads end in the same withConfig then fetch chain. The
 * first builds a new request from its arguments. The second writes base URL, token and secure flag
 * into the caller's Request2, changing that object in place. With a null listener, results are
 * received but reported nowhere.
 */
package app.api3

import android.content.Context
import app.callback.ApiCallback
import app.campaign.model.Campaign
import app.config.AppConfig
import app.model3.Request
import app.model3.Request2
import app.dsl.Configurator

class ApiServiceImpl(private val context: Context, private val listener: ResponseListener?) : ApiService {
    /**
     * Shared by both overloads, so every fetch reports to the same listener as a success flag, the
     * request and a campaign list.
     */
    private val callback = object : ApiCallback<ArrayList<Campaign>>() {
        override fun onSuccess(response: Request, t: ArrayList<Campaign>?) {
            listener?.responseList(true, response, t)
        }

        // A failure passes on the request it received and a null list of items.
        override fun onFailure(message: Request?) {
            super.onFailure(message)
            listener?.responseList(false, message, null)
        }

        // Error text that is not null is still reported (Configurator.parseResponse) with success = true and
        // the campaigns read from its result.
        override fun onError(error: String?) {
            super.onError(error)
            Configurator.parseResponse(error) {
                listener?.responseList(true, it, Campaign.parseList(it.result))
            }
        }
    }

    override fun callApiList(baseUrl: String?, config: String, retryCount: Int, path: String?, token: String?, secure: String?, query: String?, fragment: String?, payload: String?) {
        val client = AppConfig.campaignClient()
        val request = Request2()
        request.baseUrl = baseUrl
        request.label = config
        request.retryCount = retryCount
        request.path = path
        request.accessToken = token
        // Only a retry count of zero or below gives a secure request: 0 gives true, 1 gives false.
        request.secure = retryCount < 1
        request.query = query
        request.region = secure
        request.fragment = fragment
        request.payload = payload
        client
            .withConfig(request)
            .fetch(context, callback, Campaign::class.java)
    }

    override fun callApiList(baseUrl: String?, token: String?, params: Request2) {
        val client = AppConfig.campaignClient()
        params.baseUrl = baseUrl
        params.accessToken = token
        // an explicit value wins, otherwise only the first attempt is secure
        params.secure = if (params.secure == null) params.retryCount < 1 else params.secure!!
        client
            .withConfig(params)
            .fetch(context, callback, Campaign::class.java)
    }
}
