/*
 * Shows approval records from an approval API in a swipe-to-refresh list, with a status page for
 * the loading, content and empty states. setupRecyclerView wires the adapter and shows progress,
 * and loadData turns on the refresh spinner and asks the presenter for the list. The presenter
 * answers through checkInList, which stops the spinner, rebuilds the items list and picks the
 * content or empty state. The page counter is only ever set to 0, so each response replaces the
 * whole list.
 */
package com.pelleren.xl.ui.history.fragment

import app.history.CheckinHistoryAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.approval.ApprovalModel
import app.approval2.ApprovalApi
import app.approval2.ApprovalApiImpl
import app.approval2.ApprovalResponseListener
import com.xl.app.R
import com.pelleren.xl.base.CustomBaseFragmentBinding
import app.databinding.SwipeRecyclerBinding
import app.dialog.ProgressDialog
import app.model3.Request
import app.util.CollectionUtils

class HistoryCheckInFragment : CustomBaseFragmentBinding<SwipeRecyclerBinding>(), ApprovalResponseListener {

    private var page = 0
    private val adapter = CheckinHistoryAdapter()
    /**
     * Built on first use, with this fragment as the listener that receives checkInList.
     */
    private val presenter: ApprovalApi by lazy { ApprovalApiImpl(activityContext, this) }
    /**
     * Backing list handed to the adapter; it is cleared whenever page is 0.
     */
    private val items = ArrayList<ApprovalModel>()

    override fun getLayoutId(): Int = R.layout.fragment_history_check_in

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
    }

    override fun loadData() {
        binding.swipeRefresh.isRefreshing = true
        presenter.checkInFLList()
    }

    /**
     * The success flag and request are not read, so a failed call with a null list just leaves the
     * list empty after the clear.
     */
    override fun checkInList(success: Boolean, request: Request?, list: java.util.ArrayList<ApprovalModel>?) {
        binding.swipeRefresh.isRefreshing = false
        if (page == 0) {
            items.clear()
        }
        list?.let { items.addAll(it) }
        adapter.setItems(items)
        // The state depends on the whole list: zero records shows the no-data message, and one or
        // more shows the content.
        if (CollectionUtils.sizeOf(items) > 0) {
            statusController.showContent()
        } else {
            statusController.showEmpty()
            statusController.showState(message = R.string.alert_no_data)
        }
    }

    override fun onVisibilityChanged(isVisibleToUser: Boolean) {
    }

    override fun readArguments() {
    }
}
