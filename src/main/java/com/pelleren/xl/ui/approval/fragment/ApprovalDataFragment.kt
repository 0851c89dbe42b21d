/*
 * Lists data-changing approval records, filtered by status and paged as the user scrolls. A load
 * starts in reloadData, which empties items and asks the presenter for the status picked in the
 * filter sheet. The presenter answers through infoList, which appends the page to items and
 * switches the status page between content and empty. Scrolling to the end asks for the next page
 * using the last item's rowKey. Swipe-to-refresh, a filter change, a refresh event from
 * AppSubscription and a resume after the first response all restart from reloadData.
 */
package com.pelleren.xl.ui.approval.fragment

import io.reactivex.disposables.Disposable
import app.approval.ApprovalModel
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.WheelBottomSheet
import com.xl.app.R
import com.pelleren.xl.base.CustomBaseFragmentBinding
import com.pelleren.xl.utils.openApprovalDetail
import app.approval2.ApprovalApiImpl
import app.approval2.ApprovalApi as ApprovalPresenter
import app.approval2.ApprovalResponseListener
import app.util.AppSubscription
import app.util.ClickThrottle
import app.util.CollectionUtils
import app.util.RxUtils
import util.selectValue as ifElse
import app.network.ItemClickListener
import app.network.LoadMoreListener
import app.model3.Request
import app.databinding.BaseFilterListBinding
import adapter.ApprovalAdapter
import approval.ApprovalAction as ApprovalEnum
import app.user.NotificationEvent
import app.user.RoleLevel

class ApprovalDataFragment : CustomBaseFragmentBinding<BaseFilterListBinding>(),
    ApprovalResponseListener {

    /**
     * Index into both filters and statuses, so the two lists must keep the same order and length;
     * it starts at 0, the all-statuses entry.
     */
    private var selectedPosition = 0

    /**
     * Becomes true with the first infoList response; until then onResume does not reload, and
     * afterwards every resume restarts the list from scratch.
     */
    private var hasLoaded = false

    /**
     * Lazy because requireContext only works once the fragment is attached; the fragment itself
     * receives the presenter's responses.
     */
    private val presenter: ApprovalPresenter by lazy {
        ApprovalApiImpl(requireContext(), this)
    }

    private val adapter = ApprovalAdapter(ApprovalEnum.DataChanging)

    /**
     * Shared backing list handed to the adapter; reloadData empties it and each infoList page is
     * appended to it.
     */
    private val items = arrayListOf<ApprovalModel>()

    private val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(requireContext())
    }

    /**
     * Lazy so getString runs only after attachment; entry i is the label for statuses[i].
     */
    private val filters: ArrayList<String> by lazy {
        arrayListOf(
            getString(R.string.approval_txt_filter_all),
            getString(R.string.approval_status_claim_pending),
            getString(R.string.approval_status_claim_approve),
            getString(R.string.approval_status_claim_reject)
        )
    }

    // Status sent to the presenter for each entry of filters; null means all
    private var statuses: ArrayList<RoleLevel?> = arrayListOf(
        null, RoleLevel.Pending, RoleLevel.Approve, RoleLevel.Reject
    )

    // Releases the app-wide event subscription made in setupView.
    private var refreshSubscription: Disposable? = null

    private fun showRefreshing(refresh: Boolean) {
        binding.swipeRefresh.isRefreshing = refresh
    }

    override fun onDestroyView() {
        // Disposing here stops refresh events from calling reloadData, which touches binding,
        // after the view is gone.
        refreshSubscription?.dispose()
        refreshSubscription = null
        super.onDestroyView()
    }

    override fun initListener() {
    }

    override fun initData() {
        adapter.setItems(items)
        if (binding.recyclerView.layoutManager == null) {
            binding.recyclerView.layoutManager = layoutManager
        }
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        statusHelper().attach(binding.statusPage, false)
        statusHelper().showContent()
    }

    fun reloadData() {
        // Example: with the Pending filter at position 1 this requests RoleLevel.Pending with no
        // rowKey, so the first page fills an empty list.
        showRefreshing(true)
        items.clear()
        adapter.setItems(items)
        adapter.finishLoading()
        presenter.infoList(statuses[selectedPosition])
    }

    override fun onResume() {
        super.onResume()
        if (hasLoaded) {
            reloadData()
        }
    }

    /**
     * Only infoList is handled; the register, check-in and claim responses just defer to the
     * listener's defaults.
     */
    override fun registerList(request: Boolean, response: Request?, list: ArrayList<ApprovalModel>?) {
        super.registerList(request, response, list)
    }

    override fun infoList(request: Boolean, response: Request?, list: ArrayList<ApprovalModel>?) {
        super.infoList(request, response, list)

        hasLoaded = true

        showRefreshing(false)

        // A page of more than 25 entries calls finishLoading, so 30 entries does and 25 does not;
        // the page is appended either way.
        if (CollectionUtils.sizeOf(list) > 25) {
            adapter.finishLoading()
        }
        if (list != null) {
            items.addAll(list)
        }

        adapter.setItems(items)

        // Decided on the whole accumulated list, so an empty later page keeps earlier items on
        // screen.
        if (CollectionUtils.sizeOf(items) > 0) {
            statusHelper().showContent()
        } else {
            statusHelper().showEmpty()
            statusHelper().showState(messageRes = R.string.alert_no_data)
        }
    }

    override fun checkInList(request: Boolean, response: Request?, list: ArrayList<ApprovalModel>?) {
        super.checkInList(request, response, list)
    }

    override fun claimList(request: Boolean, response: Request?, list: ArrayList<ApprovalModel>?) {
        super.claimList(request, response, list)
    }

    override fun initObserver() {
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_approve_list
    }

    override fun setupView() {
        // Disposing first keeps a repeated setupView from leaving two subscriptions that would
        // each reload on one event.
        refreshSubscription?.dispose()
        refreshSubscription = RxUtils.applySchedulers(AppSubscription.getInstance().subject).subscribe { o ->
            val event = o as? NotificationEvent
            if (event != null) {
                if (event.isRefresh) {
                    reloadData()
                }
            }
        }

        binding.container.setOnClickListener {
            showFilterDialog(selectedPosition) {
                // NO_POSITION comes from a sheet closed without a selection and leaves the filter
                // unchanged.
                if (it == RecyclerView.NO_POSITION) return@showFilterDialog
                selectedPosition = it
                binding.tvFilterValue.text = filters[selectedPosition]
                reloadData()
            }
        }

        binding.swipeRefresh.setOnRefreshListener {
            reloadData()
        }

        adapter.listener = object : ItemClickListener {
            override fun clickItem(view: View?, pos: Int, action: Int, o: Any?) {
                val item = o as? ApprovalModel
                if (item != null) {
                    // Opens the detail only when ClickThrottle.tryClick returns true; a null
                    // rowKey is sent as an empty string.
                    if (ClickThrottle.tryClick()) {
                        requireContext().openApprovalDetail(ApprovalEnum.DataChanging, item.rowKey.orEmpty())
                    }
                }
            }
        }

        adapter.attachScrollListener(object : LoadMoreListener {
            override fun onLoadMore() {
                val role = statuses[selectedPosition]
                // The last loaded item's rowKey is the cursor for the next page; with no items it
                // is null, the same as a first request.
                val searchKey = items.lastOrNull()
                presenter.infoList(role, searchKey?.rowKey)
            }
        }, binding.recyclerView)
    }

    private fun showFilterDialog(position: Int, callback: (Int) -> Unit) {
        val sheet = WheelBottomSheet()
        sheet.arguments = Bundle().apply {
            putInt("position", ifElse(position < 0, 0, position))
        }
        sheet.setSelectionCallback {
            // A null selection is passed on as RecyclerView.NO_POSITION, which the caller treats
            // as no change.
            callback(it ?: RecyclerView.NO_POSITION)
        }
        sheet.show(childFragmentManager, "B")
        sheet.setItems(filters)
    }

}
