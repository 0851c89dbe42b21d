package com.pelleren.sdk.action.presenter.market.menu

import app.menu.MenuItem
import app.model3.Request

interface MarketMenuView {
    /**
     * All arguments default, so a bare call reports failure with no menu.
     */
    fun responseMenus(success: Boolean = false, response: Request? = null, items: ArrayList<MenuItem>? = null)
}
