package com.pelleren.sdk.action.presenter.market.list

import app.model3.Request
import campaign.Campaign

interface MarketListView {
    /**
     * All arguments default, so a bare call reports failure with no campaigns.
     */
    fun responseDashboard(success: Boolean = false, response: Request? = null, items: ArrayList<Campaign>? = null)
}
