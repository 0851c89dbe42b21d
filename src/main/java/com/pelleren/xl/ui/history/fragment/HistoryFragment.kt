/*
 * Shows purchase history in a list that pages by record offset, with swipe refresh and load-more
 * on scroll. loadData sends AppConfig.purchaseUsedEvent with page as the skip value, and
 * responseHistoryPurchase gets the result. It replaces the list when the offset is 0 and appends
 * otherwise. Refresh resets the offset to 0 and load-more moves it forward by 25. The fragment is
 * both the history listener and the action listener for its presenters.
 */
package com.pelleren.xl.ui.history.fragment

import app.history.PurchaseHistoryAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.config.AppConfig
import com.xl.app.R
import com.pelleren.xl.base.CustomBaseFragmentBinding
import app.databinding.BaseCardListBinding
import app.dialog.ProgressDialog
import history.HistoryApi
import history.HistoryApiImpl
import history.HistoryListener
import historyaction.HistoryActionListener
import historyaction.HistoryActionPresenter
import app.network.OnLoadMoreListener
import app.history.HistoryItem
import app.model3.Request
import app.util.CollectionUtils

class HistoryFragment : CustomBaseFragmentBinding<BaseCardListBinding>(), HistoryListener, HistoryActionListener {

    /**
     * Offset of the next request in records, not a page number: 0, 25, 50 and so on.
     */
    private var page = 0
    private val adapter = PurchaseHistoryAdapter()
    private val historyItem = HistoryItem()
    private val historyPresenter: HistoryApi by lazy { HistoryApiImpl(activityContext, this) }
    private val actionPresenter by lazy { HistoryActionPresenter(activityContext, this) }
    private val items = ArrayList<HistoryItem>()

    override fun getLayoutId(): Int = R.layout.fragment_history

    override fun setupRecyclerView() {
        progressDialog = ProgressDialog(activityContext)
        binding.recyclerView.layoutManager = LinearLayoutManager(activityContext)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter

        statusController.attach(binding.statusPage, false)
        statusController.showProgress()
    }

    override fun setupView() {
        binding.swipeRefresh.setOnRefreshListener {
            page = 0
            loadData()
        }
        adapter.attachScrollListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // A step of 25 matches the batch size checked against 24 in
                // responseHistoryPurchase.
                page += 25
                loadData()
            }
        },
            binding.recyclerView)
    }

    override fun loadData() {
        binding.swipeRefresh.isRefreshing = true
        historyPresenter.callApiHistoryList(
            config = AppConfig.purchaseUsedEvent,
            skip = page)
    }

    override fun responseHistoryPurchase(success: Boolean, request: Request?, list: java.util.ArrayList<HistoryItem>?) {
        binding.swipeRefresh.isRefreshing = false
        // Offset 0 means a fresh load, so earlier records are dropped. Any later offset appends to
        // what is already shown.
        if (page == 0) {
            items.clear()
        }
        list?.let {
            items.addAll(it)
            // Only the incoming batch is measured. At skip 0, a batch of 25 calls finishLoading
            // and a batch of 10 does not. A null list skips this step too.
            if (CollectionUtils.sizeOf(it) > 24) {
                adapter.finishLoading()
            }
        }
        adapter.setHistories(items)
        // Empty or content is decided on the total across all pages, so an empty later page still
        // shows the earlier content.
        if (CollectionUtils.sizeOf(items) > 0) {
            statusController.showContent()
        } else {
            statusController.showEmpty()
            statusController.showState(message = R.string.alert_no_data)
        }
    }

    override fun readArguments() {
    }
}
