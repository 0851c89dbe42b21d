/*
 * Shows point transactions, filtered by a mode read from the fragment arguments. With "redeem" it
 * keeps records with status B and type PD; with "getting" it keeps status B with type ED or PA;
 * any other mode keeps none. loadTransactions takes no offset, and load-more simply calls it
 * again. Each response is appended to points, which only a swipe refresh clears.
 */
package com.pelleren.xl.ui.history.fragment

import app.history.PointLogAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.xl.app.R
import com.pelleren.xl.base.CustomBaseFragmentBinding
import com.pelleren.xl.utils.TutorialExtras
import app.databinding.BaseCardListBinding
import app.dialog.ProgressDialog
import app.network.OnLoadMoreListener
import app.model3.Request
import pointlog.PointLogListener
import app.transactions.TransactionRecord
import transaction.TransactionListener
import transaction.TransactionPresenter
import transaction.TransactionPresenterImpl
import app.util.CollectionUtils
import util.formatValue

class HistoryPointLogFragment : CustomBaseFragmentBinding<BaseCardListBinding>(), PointLogListener, TransactionListener {

    private val adapter = PointLogAdapter()
    /**
     * Filtered records shown by the adapter. They build up across responses until a swipe refresh
     * clears them.
     */
    private var points = ArrayList<TransactionRecord>()
    private val transactionPresenter: TransactionPresenter by lazy { TransactionPresenterImpl(activityContext, this) }

    override fun getLayoutId(): Int = R.layout.fragment_history

    private var redeemType = ""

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
            // Clearing before the reload keeps the refreshed response from being added on top of
            // the old records.
            points.clear()
            adapter.setItems(points)
            loadData()
        }
        adapter.attachScrollListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                loadData()
            }
        }, binding.recyclerView)
    }

    override fun loadData() {
        transactionPresenter.loadTransactions()
    }

    override fun onListLoaded(success: Boolean, request: Request?, list: java.util.ArrayList<TransactionRecord>?) {
        binding.swipeRefresh.isRefreshing = false
        if (list != null) {
            // map is used only for its side effects, and its result is discarded. For example, in
            // "getting" mode a record with status B and type PA is kept, while status B with type
            // PD is dropped.
            list.map {
                if (redeemType == "redeem") {
                    if (it.status == "B" && it.transactionType == "PD") {
                        points.add(it)
                    }
                } else if (redeemType == "getting") {
                    if (it.status == "B" && (it.transactionType == "ED" || it.transactionType == "PA")) {
                        points.add(it)
                    }
                }
            }
            // The adapter is only updated when a list arrives. A null list leaves the earlier
            // points on screen, and the status below is based on them.
            adapter.setItems(points)
        }
        if (CollectionUtils.sizeOf(points) > 0) {
            statusController.showContent()
        } else {
            statusController.showEmpty()
            statusController.showState(message = R.string.alert_no_data)
        }
    }


    override fun readArguments() {
        // Read before the first load because it decides which records onListLoaded keeps. The
        // type is written under the buzz key by newHistoryPointLogFragment.
        redeemType = arguments?.getString(TutorialExtras.buzzKey).formatValue()
    }
}
