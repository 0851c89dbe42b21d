/*
 * Turns one campaign-page request into a CampaignClient call and reports to the view: true with
 * the parsed list, or false with none.
 */
package com.pelleren.sdk.action.presenter.market.list

import android.content.Context
import app.callback.ApiCallback
import app.campaign.CampaignClient
import app.model3.Request
import app.model3.Request2
import app.prefs.SessionStore
import campaign.Campaign

/**
 * Campaign pages through CampaignClient (api/campaign?config=…&cat=…&$skip=…); the result goes to
 * the view's responseDashboard.
 */
class MarketListPresenterImpl(private val context: Context, private val view: MarketListView?) : MarketListPresenter {

    override fun callApi(requestType: String, page: Int, cateId: String) {
        // Request2's fields carry the query: label holds the config, path the category and
        // retryCount the skip count. For example, callApi("x", 20, "") sends config x, no category
        // and skip 20.
        val params = Request2().apply {
            label = requestType
            path = cateId.ifEmpty { null }
            retryCount = page
            accessToken = SessionStore.getToken()
        }
        CampaignClient.obtain().withConfig(params).fetch(context, object : ApiCallback<ArrayList<Campaign>>() {
            override fun onSuccess(response: Request, data: ArrayList<Campaign>?) {
                view?.responseDashboard(true, response, data)
            }

            override fun onError(response: Request?) {
                super.onError(response)
                // items stays at its default, so an error always reports no campaigns.
                view?.responseDashboard(false, response)
            }
        }, Campaign::class.java)
    }
}
