package com.pelleren.sdk.action.presenter.market.detail

import app.model3.Request
import campaign.Campaign

/**
 * Receives one reward's detail; on failure response is null.
 */
interface MarketDetailView {
    fun onWalletLoaded(isSuccess: Boolean = false, request: Request? = null, response: Campaign? = null) {}
}
