package com.pelleren.sdk.action.presenter.market.detail

import android.content.Context
import app.callback.ApiCallback
import app.dialog.ProgressDialog
import app.http.ApiRequest
import app.model3.BaseSession
import app.model3.Request
import app.prefs.SessionStore
import campaign.Campaign
import json.ApiClient

/**
 * One campaign's detail: GET {baseUrl}api/campaign/{id}?locale=…, parsed as campaign.Campaign and
 * handed to the view's onWalletLoaded.
 */
class MarketDetailPresenterImpl(private val context: Context, private val view: MarketDetailView?) : MarketDetailPresenter {

    override fun loadDetail(id: String, showLoading: Boolean) {
        val session = BaseSession()
        val progress = if (showLoading) ProgressDialog(context).also { it.showDialog() } else null
        val client = ApiClient().apply { json = session.callbackUrl ?: "" }
        val url = session.baseUrl + "api/campaign/" + id + "?locale=" + session.languageCode
        client.request(context, url, SessionStore.getToken(), false, null, object : ApiCallback<Campaign>() {
            override fun onSuccess(response: Request, data: Campaign?) {
                progress?.dismissDialog()
                view?.onWalletLoaded(true, response, data)
            }

            override fun onError(response: Request?) {
                super.onError(response)
                progress?.dismissDialog()
                view?.onWalletLoaded(false, response)
            }
        }, Campaign::class.java, null, ApiRequest.HttpMethod.GET)
    }
}
