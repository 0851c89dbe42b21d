package com.pelleren.sdk.action.presenter.market.detail

interface MarketDetailPresenter {
    /**
     * With showLoading the presenter shows its own progress dialog until the answer arrives.
     */
    fun loadDetail(id: String, showLoading: Boolean = true)
}
