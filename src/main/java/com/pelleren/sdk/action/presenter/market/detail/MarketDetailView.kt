package com.pelleren.sdk.action.presenter.market.detail

import app.model3.Request
import campaign.Campaign

interface MarketDetailView {
    /**
     * All arguments default, so a bare call reports failure with no campaign.
     */
    fun onWalletLoaded(isSuccess: Boolean = false, request: Request? = null, response: Campaign? = null)
}
