package com.pelleren.sdk.action.presenter.market.menu

interface MarketMenuPresenter {
    /**
     * Loads the categories of one menu config, e.g. "menu_bzbs" (dashboard tabs) or
     * "menu_xl_catalogue" (catalogue).
     */
    fun callApi(config: String)
}
