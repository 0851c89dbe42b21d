package com.pelleren.sdk.action.presenter.market.detail

import android.content.Context
import app.callback.ApiCallback
import app.config.AppConfig
import app.dialog.ProgressDialog
import app.http.ApiRequest
import app.json.JsonUtils
import app.model3.Request
import app.prefs.SessionStore
import app.util.getLcid
import campaign.Campaign

/**
 * One reward's detail: GET {base URL}api/campaign/{id}?locale= with the session token. The answer
 * carries the caller's own redeem count, condition and stock, so it is read again after a redeem.
 */
class MarketDetailPresenterImpl(private val context: Context, private val view: MarketDetailView?) : MarketDetailPresenter {

    override fun loadDetail(id: String, showLoading: Boolean) {
        val loading = if (showLoading) ProgressDialog(context).also { it.show() } else null
        val url = AppConfig.ApiHost.instance.baseUrl() + "api/campaign/" + id + "?locale=" + getLcid()
        ApiRequest.Builder(context, url, JsonUtils.createCallback(object : ApiCallback<Campaign>() {
            override fun onSuccess(response: Request, data: Campaign?) {
                loading?.dismiss()
                // A response without a parsed body is reported as a failure.
                view?.onWalletLoaded(data != null, response, data)
            }

            override fun onFailure(response: Request?) {
                super.onFailure(response)
                loading?.dismiss()
                view?.onWalletLoaded(false, response, null)
            }
        }, Campaign::class.java)).apply {
            setToken(SessionStore.getToken())
            setAppId(AppConfig.ApiHost.instance.appId())
            setMethod(ApiRequest.HttpMethod.GET)
        }.build()
    }
}
