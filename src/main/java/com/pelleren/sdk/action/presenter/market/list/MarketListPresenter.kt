package com.pelleren.sdk.action.presenter.market.list

interface MarketListPresenter {
    /**
     * Loads one page of the campaigns of config [name], in category [id] ("" for all), skipping
     * [skip] campaigns.
     */
    fun callApi(name: String, skip: Int = 0, id: String = "")
}
