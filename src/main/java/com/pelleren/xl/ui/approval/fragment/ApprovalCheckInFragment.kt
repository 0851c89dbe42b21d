/*
 * Shows a paged list of check-in approval records that can be filtered by status, inside a
 * swipe-to-refresh RecyclerView. A reload or a load-more event asks the presenter for data, and
 * the checkInList callback appends each result to the shared items list that the adapter renders.
 * filterPosition indexes both filters (the labels) and statusFilters (the values sent to the
 * presenter), so the two lists must keep the same length and order. Picking an entry in the wheel
 * bottom sheet changes filterPosition and starts a full reload.
 */
package com.pelleren.xl.ui.approval.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.approval.ApprovalModel
import approval.ApprovalAction
import adapter.ApprovalAdapter
import com.xl.app.R
import com.pelleren.xl.base.CustomBaseFragmentBinding
import app.approval2.ApprovalApiImpl
import app.approval2.ApprovalApi as ApprovalPresenter
import app.approval2.ApprovalResponseListener
import com.pelleren.xl.utils.openApprovalDetail
import app.databinding.BaseFilterListBinding
import app.dialog.WheelBottomSheet
import app.network.ItemClickListener
import app.network.OnLoadMoreListener
import app.model3.Request
import app.user.RoleLevel
import app.util.ClickThrottle
import app.util.CollectionUtils

class ApprovalCheckInFragment : CustomBaseFragmentBinding<BaseFilterListBinding>(), ApprovalResponseListener {

    /**
     * Lazy because requireContext throws until the fragment is attached; the first access happens
     * in reloadData from setupView.
     */
    private val presenter: ApprovalPresenter by lazy {
        ApprovalApiImpl(requireContext(), this)
    }

    private val adapter = ApprovalAdapter(ApprovalAction.CheckIn)
    /**
     * This one list is given to the adapter. reloadData clears it, and each checkInList response
     * plus each load-more page appends to it.
     */
    private val items = arrayListOf<ApprovalModel>()

    /**
     * Starts at 0, which is the "all" label with a null status.
     */
    private var filterPosition = 0
    // Status sent to the presenter for each entry of filters; null means all
    private var statusFilters = arrayListOf<RoleLevel?>(null, RoleLevel.Pending, RoleLevel.Approve, RoleLevel.Reject)
    /**
     * Stays false until the first checkInList response, so onResume does not reload before any
     * data has come back.
     */
    private var dataLoaded = false

    private val filters by lazy {
        arrayListOf(
            getString(R.string.approval_txt_filter_all),
            getString(R.string.approval_status_claim_pending),
            getString(R.string.approval_status_claim_approve),
            getString(R.string.approval_status_claim_reject)
        )
    }

    private val layoutManager by lazy { LinearLayoutManager(requireContext()) }

    override fun getLayoutId(): Int = R.layout.fragment_approve_list
    override fun initData() {

    }

    override fun clearViewCache() {

    }

    private fun showRefreshing(show: Boolean) {
        binding.swipeRefresh.isRefreshing = show
    }

    override fun initViews() {
        adapter.setItems(items)


        binding.recyclerView.apply {
            // An already assigned layout manager is kept; the lazy one is used only when none is
            // set.
            if (layoutManager == null) {
                this.layoutManager = this@ApprovalCheckInFragment.layoutManager
            }
            setHasFixedSize(true)
            adapter = this@ApprovalCheckInFragment.adapter
        }
        statusViewController.attach(binding.statusPage, false)
        statusViewController.showContent()
    }

    fun reloadData() {
        showRefreshing(true)
        // Clearing before the request means the response appends to an empty list rather than to
        // old rows.
        items.clear()
        adapter.setItems(items)
        adapter.finishLoading()
        presenter.checkInList(statusFilters[filterPosition])
    }

    override fun onResume() {
        super.onResume()
        if (dataLoaded) {
            reloadData()
        }
    }

    override fun checkInList(refresh: Boolean, request: Request?, list: java.util.ArrayList<ApprovalModel>?) {
        super.checkInList(refresh, request, list)
        dataLoaded = true
        showRefreshing(false)
        // A page with more than 25 entries calls finishLoading. For example, 30 entries call it,
        // while exactly 25 do not.
        if (CollectionUtils.sizeOf(list) > 25) {
            adapter.finishLoading()
        }
        // A null list adds nothing, but the adapter is still refreshed and the empty state can
        // still show.
        list?.let { items.addAll(it) }
        adapter.setItems(items)

        // The empty check uses all accumulated items, not just this page, so an empty later page
        // keeps the existing content.
        if (CollectionUtils.sizeOf(items) > 0) {
            statusViewController.showContent()
        } else {
            statusViewController.showEmpty()
            statusViewController.showState(info = R.string.alert_no_data)
        }
    }
    override fun setupView() {
        reloadData()

        binding.container.setOnClickListener(FilterClickListener(binding, this))
        // A View holds a single click listener, so this call replaces the one set above, and this
        // listener handles taps on container.
        binding.container.setOnClickListener(StatusFilterClickListener(binding, this))
        binding.swipeRefresh.setOnRefreshListener {
            reloadData()
        }

        adapter.listener = object: ItemClickListener {
            override fun clickItem(view: View?, position: Int, id: Int, data: Any?) {
                (data as? ApprovalModel)?.let {
                    if (ClickThrottle.tryClick()) {
                        // A null rowKey is passed as an empty string.
                        requireContext().openApprovalDetail(ApprovalAction.CheckIn, it.rowKey.orEmpty())
                    }
                }
            }
        }

        adapter.attachScrollListener(object: OnLoadMoreListener {
            override fun onLoadMore() {
                // Each next page is requested with the status filter currently selected.
                val model1 = statusFilters[filterPosition]
                // The paging key is the rowKey of the last loaded item, or null when the list is
                // empty.
                val model2 = items.lastOrNull()
                presenter.checkInList(model1, model2?.rowKey)
            }
        }, binding.recyclerView)
    }

    private fun showFilterDialog(offset: Int, callback: (Int) -> Unit) {
        WheelBottomSheet().apply {
            val bundle = Bundle().also {
                // A negative offset is clamped to 0; for example, -1 opens the wheel at the first
                // entry.
                it.putInt("position", if (offset < 0) 0 else offset)
            }
            arguments = bundle
            // The sheet's nullable selection is mapped to -1 before it reaches callback.
            setSelectionCallback(PositionCallbackAdapter(callback))
            show(parentFragmentManager, "B")
            setItems(filters)
        }
    }

    private class FilterClickListener(private val binding: BaseFilterListBinding, private val fragment: ApprovalCheckInFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            fragment.showFilterDialog(fragment.filterPosition) { position ->
                if (position == -1) return@showFilterDialog
                fragment.filterPosition = position
                // The same index chooses the label and the status. For example, position 2 shows
                // the approve label and sends RoleLevel.Approve.
                binding.tvFilterValue.text = fragment.filters[fragment.filterPosition]
                fragment.reloadData()
            }
        }
    }

    private class StatusFilterClickListener(private val binding: BaseFilterListBinding, private val fragment: ApprovalCheckInFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            fragment.showFilterDialog(fragment.filterPosition) { position ->
                if (position == -1) return@showFilterDialog
                fragment.filterPosition = position
                binding.tvFilterValue.text = fragment.filters[fragment.filterPosition]
                fragment.reloadData()
            }
        }
    }

    // Passes -1 to the callback when no position was selected
    private class PositionCallbackAdapter(private val callback: (Int) -> Unit) : (Int?) -> Unit {
        override fun invoke(position: Int?) {
            if (position != null) {
                callback(position)
            } else {
                callback(-1)
            }
        }
    }
}
