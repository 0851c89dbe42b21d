/*
 * Shows a list of new sign-up approval records that can be filtered by status and loaded page by
 * page. Reload requests come from swipe-to-refresh, the filter dialog, app notification events and
 * resuming the screen. Each one clears the list and asks the presenter for the first page of the
 * chosen filter. The presenter answers through registerList, which appends the page and switches
 * between content and empty states. filterIndex is shared state: it picks both the label shown and
 * the value sent with each request.
 */
package com.pelleren.xl.ui.approval.fragment

import io.reactivex.disposables.Disposable
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.approval.ApprovalModel
import app.approval2.ApprovalApi
import app.approval2.ApprovalApiImpl
import app.approval2.ApprovalResponseListener
import app.databinding.BaseFilterListBinding
import app.dialog.WheelBottomSheet
import app.model3.Request
import app.network.ItemClickListener
import app.network.LoadMoreListener
import app.user.NotificationEvent
import app.user.RoleLevel
import app.util.AppSubscription
import app.util.CollectionUtils
import app.util.RxUtils
import app.util.ValidationUtils
import com.xl.app.R
import com.pelleren.xl.base.CustomBaseFragmentBinding
import com.pelleren.xl.utils.openApprovalDetail
import approval.ApprovalAction
import adapter.ApprovalAdapter

class ApprovalNewSignFragment : CustomBaseFragmentBinding<BaseFilterListBinding>(), ApprovalResponseListener {
    private val presenter: ApprovalApi by lazy { ApprovalApiImpl(mContext, this) }
    private val layoutManager by lazy { LinearLayoutManager(mContext) }
    private val filters by lazy {
        arrayListOf(
            getString(R.string.approval_txt_filter_all),
            getString(R.string.approval_status_claim_pending),
            getString(R.string.approval_status_claim_approve),
            getString(R.string.approval_status_claim_reject)
        )
    }
    private val adapter = ApprovalAdapter(ApprovalAction.NewSignUp)
    private val items = arrayListOf<ApprovalModel>()
    /**
     * Index-aligned with filters, so a selected index maps to a request value; the first label
     * pairs with null.
     */
    private var filterValues = arrayListOf<RoleLevel?>(null, RoleLevel.Pending, RoleLevel.Approve, RoleLevel.Reject)
    private var filterIndex = 0
    private var hasLoaded = false
    private var eventSubscription: Disposable? = null

    override fun getLayoutId() = R.layout.fragment_approve_list

    override fun setupView() {
        // Any NotificationEvent whose shouldReload() is true triggers a full reload; other events
        // are ignored.
        eventSubscription = RxUtils.applySchedulers(AppSubscription.getInstance().subject)
            .subscribe {
                if ((it as? NotificationEvent)?.shouldReload() == true) {
                    reloadData()
                }
            }

        binding.container.setOnClickListener(FilterClickListener(binding, this))
        binding.swipeRefresh.setOnRefreshListener { reloadData() }
        adapter.listener = object : ItemClickListener {
            override fun clickItem(view: View?, position: Int, action: Int, item: Any?) {
                (item as? ApprovalModel)?.let { mContext.openApprovalDetail(ApprovalAction.NewSignUp, it.rowKey.orEmpty()) }
            }
        }

        adapter.attachScrollListener(object : LoadMoreListener {
            // Requests the next page with the current filter, using the rowKey of the last loaded
            // item as the position to continue from; when the list is empty this passes null.
            override fun onLoadMore() = presenter.registerList(filterValues[filterIndex], items.lastOrNull()?.rowKey)
        }, binding.recyclerView)
    }

    /**
     * Nested class holding the fragment so it can read and write the fragment's private filter
     * state.
     */
    private class FilterClickListener(
        private val binding: BaseFilterListBinding,
        private val fragment: ApprovalNewSignFragment
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            fragment.showFilterDialog(fragment.filterIndex, callback = {
                if (it != -1) {
                    fragment.filterIndex = it
                    binding.tvFilterValue.text = fragment.filters[fragment.filterIndex]
                    fragment.reloadData()
                }
            })
        }
    }

    private fun setSwipeRefreshing(refresh: Boolean) {
        binding.swipeRefresh.isRefreshing = refresh
    }

    /**
     * Clears items and pushes the empty list to the adapter before requesting, because
     * registerList appends to items; without the clear, old pages would stay in front of the new
     * results.
     */
    fun reloadData() {
        setSwipeRefreshing(true)
        items.clear()
        adapter.setItems(items)
        adapter.finishLoading()
        presenter.registerList(filterValues[filterIndex])
    }

    override fun setupRecyclerView() {
        adapter.setItems(items)
        // Reuses a layout manager already set on the RecyclerView instead of replacing it.
        if (binding.recyclerView.layoutManager == null)
            binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter

        statusViewController.attach(binding.statusPage, false)
        statusViewController.showContent()
    }

    override fun onResume() {
        super.onResume()
        // hasLoaded becomes true only after a response has reached registerList, so resuming
        // before any load does not trigger a reload.
        if (hasLoaded)
            reloadData()
    }

    override fun registerList(onRequestSuccess: Boolean, request: Request?, value: ArrayList<ApprovalModel>?) {
        super.registerList(onRequestSuccess, request, value)
        hasLoaded = true
        setSwipeRefreshing(false)
        // A page of 26 or more items calls finishLoading; a page of exactly 25 or fewer does not.
        if (CollectionUtils.sizeOf(value) > 25) {
            adapter.finishLoading()
        }

        // A null page adds nothing, but the refresh spinner stops and the empty state is still
        // re-evaluated.
        value?.let { items.addAll(it) }
        adapter.setItems(items)

        if (CollectionUtils.sizeOf(items) > 0) {
            statusViewController.showContent()
        } else {
            statusViewController.showEmpty()
            statusViewController.showState(data = R.string.alert_no_data)
        }
    }

    override fun setupData() {

    }

    override fun setupEvent() {

    }

    private fun showFilterDialog(filterIndex: Int, callback: ((index: Int) -> Unit)) {
        val dialog = WheelBottomSheet()
        val bundle = Bundle()
        bundle.putInt("position", ValidationUtils.selectValue(filterIndex < 0, 0, filterIndex))
        dialog.arguments = bundle
        // -1 signals that nothing was selected
        dialog.setSelectionCallback {
            if (it != null) callback(it)
            else callback(-1)
        }
        dialog.show(parentFragmentManager, "B")
        dialog.setItems(filters)
    }

    override fun onDestroyView() {
        // Disposing stops notification-driven reloads once the view, and with it the binding, is
        // gone.
        eventSubscription?.dispose()
        eventSubscription = null
        super.onDestroyView()
    }
}
