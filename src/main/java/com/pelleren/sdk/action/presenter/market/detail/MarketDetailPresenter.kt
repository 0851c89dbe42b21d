package com.pelleren.sdk.action.presenter.market.detail

interface MarketDetailPresenter {
    /**
     * Loads one campaign's detail; with [showLoading] a progress dialog stays up until it answers.
     */
    fun loadDetail(id: String, showLoading: Boolean = true)
}
