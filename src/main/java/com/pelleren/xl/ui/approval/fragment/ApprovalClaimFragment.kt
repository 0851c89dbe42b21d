/*
 * Shows claim approvals in a filterable, paged list. Results come back through the claimList
 * listener callback and are appended to a list that the adapter shares. A wheel bottom sheet picks
 * an index that selects both the label in filters and the status in filterValues. Each reload
 * clears the list and requests again, while scrolling asks for more items after the last loaded
 * rowKey. Notification events and onResume also trigger reloads, but onResume does so only after a
 * first result has arrived.
 */
package com.pelleren.xl.ui.approval.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.approval.ApprovalModel
import app.approval2.ApprovalApi
import app.approval2.ApprovalApiImpl
import app.approval2.ApprovalResponseListener
import approval.ApprovalAction
import adapter.ApprovalAdapter
import io.reactivex.functions.Consumer as BooleanCallback
import io.reactivex.disposables.Disposable
import app.databinding.BaseFilterListBinding
import app.dialog.AlertDialog
import app.dialog.WheelBottomSheet
import app.model3.Request
import app.network.ItemClickListener
import app.network.OnLoadMoreListener
import app.user.NotificationEvent
import app.user.RoleLevel
import app.util.AppSubscription
import app.util.ClickThrottle
import app.util.CollectionUtils
import app.util.FormatUtils
import app.util.RxUtils
import com.xl.app.R
import com.pelleren.xl.base.CustomBaseFragmentBinding
import com.pelleren.xl.utils.openApprovalDetail

class ApprovalClaimFragment : CustomBaseFragmentBinding<BaseFilterListBinding>(),
    ApprovalResponseListener {

    /**
     * Indexes both filters and filterValues, so it must stay within 0..3.
     */
    private var selectedFilterIndex = 0
    /**
     * Set by the first claimList callback, so onResume does not reload before any request has
     * answered.
     */
    private var dataLoaded = false
    /**
     * Replaced in setupView and disposed in onDestroyView, so events stop reaching reloadData once
     * the view's binding is gone.
     */
    private var notificationSubscription: Disposable? = null

    /**
     * Lazy because requireContext needs an attached fragment. The fragment passes itself as the
     * listener that receives claimList results.
     */
    private val presenter: ApprovalApi by lazy { ApprovalApiImpl(requireContext(), this) }
    private val adapter = ApprovalAdapter(ApprovalAction.Claim)
    /**
     * The same instance is given to the adapter each time. claimList appends pages to it, and
     * reloadData empties it.
     */
    private val items = ArrayList<ApprovalModel>()
    private val layoutManager by lazy { LinearLayoutManager(requireContext()) }

    private val filters by lazy {
        arrayListOf(
            getString(R.string.approval_txt_filter_all),
            getString(R.string.approval_status_claim_pending),
            getString(R.string.approval_status_claim_approve),
            getString(R.string.approval_status_claim_reject)
        )
    }

    // Same order as filters; null means no status filter
    private val filterValues = arrayListOf(
        null,
        RoleLevel.Pending,
        RoleLevel.Approve,
        RoleLevel.Reject
    )

    private fun setLoading(loading: Boolean) {
        binding.swipeRefresh.isRefreshing = loading
    }

    override fun setupContent() {
        adapter.setItems(items)

        // Keeps any layout manager the RecyclerView already has instead of replacing it.
        if (binding.recyclerView.layoutManager == null) {
            binding.recyclerView.layoutManager = layoutManager
        }
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter

        statusController.attach(binding.statusPage, false)
        statusController.showContent()
    }

    fun reloadData() {
        setLoading(true)
        // The list is emptied before the request, so results from the new filter are not mixed
        // with old pages.
        items.clear()
        adapter.setItems(items)
        adapter.finishLoading()

        // Passes null for the All filter and a RoleLevel status otherwise, with no rowKey.
        presenter.claimList(filterValues[selectedFilterIndex])
    }

    override fun onResume() {
        super.onResume()
        if (dataLoaded) {
            reloadData()
        }
    }

    override fun onDestroyView() {
        notificationSubscription?.dispose()
        notificationSubscription = null
        super.onDestroyView()
    }

    /**
     * Handles first and later pages alike by appending. A null list adds nothing, and success is
     * only forwarded to super. A page of 26 items calls finishLoading, but one of 25 or fewer does
     * not.
     */
    override fun claimList(success: Boolean, req: Request?, item: ArrayList<ApprovalModel>?) {
        super.claimList(success, req, item)
        dataLoaded = true
        setLoading(false)
        if (CollectionUtils.count(item) > 25) {
            adapter.finishLoading()
        }

        item?.let(items::addAll)
        adapter.setItems(items)

        // The check runs on the accumulated list, so an empty later page keeps earlier content
        // visible.
        if (items.size > 0) {
            statusController.showContent()
        } else {
            statusController.showEmpty()
            statusController.showState(messageRes = R.string.alert_no_data)
        }
    }

    override fun setupView() {
        notificationSubscription?.dispose()
        notificationSubscription = RxUtils.applySchedulers(AppSubscription.getInstance().subject)
            .subscribe(object : BooleanCallback<Any?> {
                override fun accept(response: Any?) {
                    // Emissions that are not a NotificationEvent are ignored.
                    val event = response as? NotificationEvent ?: return
                    if (event.shouldReload()) {
                        reloadData()
                    }
                }
            })

        binding.container.setOnClickListener {
            showFilterDialog(selectedFilterIndex) { position ->
                if (position == -1) {
                    return@showFilterDialog
                }
                selectedFilterIndex = position
                binding.tvFilterValue.text = filters[selectedFilterIndex]
                reloadData()
            }
        }

        binding.swipeRefresh.setOnRefreshListener { reloadData() }

        adapter.listener = object : ItemClickListener {
            override fun clickItem(view: View?, id: Int, position: Int, item: Any?) {
                val approvalItem = item as? ApprovalModel ?: return
                // Taps that ClickThrottle rejects are dropped before any dialog or screen opens.
                if (!ClickThrottle.tryClick()) {
                    return
                }
                // Tapping the info icon shows the item's remark in a dialog. Any other tap opens
                // the claim detail for the item's rowKey.
                if (id == R.id.img_info) {
                    val dialog = AlertDialog(requireContext())
                    dialog.setupWithPinkTitle(
                        getString(R.string.claim_txt_invoice_reject),
                        FormatUtils.formatValue(approvalItem.remark),
                        positiveText = getString(R.string.action_ok)
                    )
                    dialog.show()
                } else {
                    requireContext().openApprovalDetail(ApprovalAction.Claim, approvalItem.rowKey.orEmpty())
                }
            }
        }

        adapter.attachScrollListener(
            object : OnLoadMoreListener {
                override fun onLoadMore() {
                    // Uses the current filter's status together with the last loaded rowKey, or
                    // null when the list is empty.
                    val status = filterValues[selectedFilterIndex]
                    presenter.claimList(status, items.lastOrNull()?.rowKey)
                }
            },
            binding.recyclerView
        )
    }

    private fun showFilterDialog(position: Int, callback: (Int) -> Unit) {
        WheelBottomSheet().run {
            val args = Bundle()
            args.putInt(
                "position",
                if (position < 0) 0 else position
            )
            arguments = args
            // -1 tells the caller that nothing was picked
            setSelectionCallback { integer -> callback.invoke(integer ?: -1) }
            show(this@ApprovalClaimFragment.childFragmentManager, "B")
            setItems(filters)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_approve_list
    }

    /**
     * Empty because the presenter is created lazily on first use.
     */
    override fun setupPresenter() {}

    override fun initData() {}
}
