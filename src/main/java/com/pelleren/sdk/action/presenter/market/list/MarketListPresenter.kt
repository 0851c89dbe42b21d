package com.pelleren.sdk.action.presenter.market.list

interface MarketListPresenter {
    /**
     * Loads one page of the campaigns of config [requestType] (a category's campaignType), in
     * category [cateId] ("" for all), skipping [page] campaigns.
     */
    fun callApi(requestType: String, page: Int = 0, cateId: String = "")
}
