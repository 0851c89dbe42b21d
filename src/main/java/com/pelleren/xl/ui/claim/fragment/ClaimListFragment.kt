/*
 * Lists claims with a status filter, pull-to-refresh, paging and navigation to the add and detail
 * screens. The selected filter index points into two parallel lists: display labels and RoleLevel
 * statuses, where null means all. loadData clears the shared claims list and fetches the first
 * page. onLoadMore asks for more items after the last loaded row key. Each onClaimList response
 * appends to the same list the adapter holds and switches between the content and empty states.
 * The loaded flag is set by the first response, and after that every resume reloads from the
 * start.
 */
package com.pelleren.xl.ui.claim.fragment

import app.claim.adapter.ClaimAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.claim.Claim
import com.xl.app.R
import com.pelleren.xl.base.CustomBaseFragmentBinding
import com.xl.app.trackEvent
import com.pelleren.xl.ui.claim.ClaimActivity
import com.pelleren.xl.utils.ClaimEvents
import com.pelleren.xl.utils.isApprover
import com.pelleren.xl.utils.newClaimAddFragment
import com.pelleren.xl.utils.newClaimDetailFragment
import com.pelleren.xl.utils.runIfConnected
import app.databinding.ListBinding
import app.dialog.AlertDialog
import app.dialog.WheelBottomSheet
import app.network.ItemClickListener
import app.network.LoadMoreListener
import app.model3.Request
import app.claim2.ClaimApi
import app.claim2.ClaimListener
import app.claim2.ClaimRepository
import app.user.RoleLevel
import app.util.ClickThrottle
import app.util.CollectionUtils
import util.selectValue
import util.toStringOrEmpty

class ClaimListFragment : CustomBaseFragmentBinding<ListBinding>(), ClaimListener {
    private val presenterClaim: ClaimApi by lazy { ClaimRepository(requireActivity(), this) }
    private val claimAdapter = ClaimAdapter()
    /**
     * The adapter is given this same list, so it is changed in place and the adapter is told
     * through notifyDataSetChanged.
     */
    private val claims = arrayListOf<Claim>()
    /**
     * Indexes both filters and statusFilters, so the two lists must keep the same length and
     * order.
     */
    private var selectedFilterIndex = 0
    /**
     * Stays false until the first onClaimList response, so onResume does not reload before
     * anything has come back.
     */
    private var loaded: Boolean = false
    private val filters by lazy {
        arrayListOf(
            getString(R.string.approval_txt_filter_all),
            getString(R.string.approval_status_claim_pending),
            getString(R.string.approval_status_claim_approve),
            getString(R.string.approval_status_claim_reject)
        )
    }
    /**
     * The null entry at index 0 matches the "all" label, so the fetch passes no status.
     */
    private var statusFilters = arrayListOf<RoleLevel?>(
        null,
        RoleLevel.Pending,
        RoleLevel.Approve,
        RoleLevel.Reject
    )

    override fun getLayoutId(): Int = R.layout.fragment_claim

    override fun setupView() {
        binding.container.setOnClickListener(FilterClickListener(binding, this))
        // Clears and redraws an empty list straight away, so stale rows are not shown while the
        // refresh runs.
        binding.swipeRefresh.setOnRefreshListener {
            claims.clear()
            claimAdapter.setItems(claims)
            loadData()
        }
        // Opens the add screen only when connected, when isApprover() holds and when the throttle
        // allows the click; it also records the add event.
        binding.emptyView.setOnClickListener {
            runIfConnected(requireActivity()) {
                if (isApprover() && ClickThrottle.tryClick()) {
                    trackEvent(
                        ClaimEvents.claimScreen,
                        ClaimEvents.addClaimEvent
                    )
                    replaceFragment(
                        R.id.container,
                        this,
                        newClaimAddFragment(),
                        R.anim.enter,
                        R.anim.exit,
                        R.anim.pop_enter,
                        R.anim.pop_exit,
                        true
                    )
                }
            }
        }
        claimAdapter.attachScrollListener(object : LoadMoreListener {
            override fun onLoadMore() {
                // Requests more items with the current status filter, keyed by the last loaded
                // claim's row key, or null when nothing is loaded.
                presenterClaim.fetchClaimList(
                    statusFilters[selectedFilterIndex],
                    claims.lastOrNull()?.rowKey
                )
            }
        }, binding.recyclerView)
        claimAdapter.listener = ClaimItemClickListener()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            (requireActivity() as? ClaimActivity)?.updateTitle(getString(R.string.app_txt_screen_claim))
        }
    }

    override fun initViews() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            setHasFixedSize(true)
            adapter = claimAdapter
        }
        claimAdapter.setItems(claims)
        stateViewController.attach(binding.statusPage, false)
        stateViewController.showContent()
    }

    override fun loadData() {
        progressDialog().show()
        claims.clear()
        // claims was cleared on the line above, so firstOrNull is always null here and the first
        // page is requested with no row key.
        presenterClaim.fetchClaimList(statusFilters[selectedFilterIndex], claims.firstOrNull()?.rowKey)
    }

    override fun onResume() {
        super.onResume()

        // Every resume after the first response refetches page one, for example when returning
        // from the add or detail screen.
        if (loaded) {
            loadData()
        }
    }

    override fun onClaimSubmitted(success: Boolean, request: Request?) {
        super.onClaimSubmitted(success, request)
    }

    override fun onClaimList(success: Boolean, request: Request?, list: ArrayList<Claim>?) {
        super.onClaimList(success, request, list)

        loaded = true
        progressDialog().hide()
        binding.swipeRefresh.isRefreshing = false

        // finishLoading is called only for responses with more than 20 items: 21 items call it,
        // while 20 or fewer do not.
        if (CollectionUtils.sizeOf(list) > 20) {
            claimAdapter.finishLoading()
        }
        // Results are appended, not replaced, so paged responses build one list and the next
        // onLoadMore keys on the new last item.
        list?.let { claims.addAll(it) }
        claimAdapter.notifyDataSetChanged()
        // The empty state depends on the total list after appending, not on this response alone.
        if (CollectionUtils.sizeOf(claims) > 0) {
            stateViewController.showContent()
        } else {
            stateViewController.showEmpty()
            stateViewController.showState(messageRes = R.string.alert_no_data)
        }
    }

    override fun onClaimDetail(success: Boolean, request: Request?, claim: Claim?) {
        super.onClaimDetail(success, request, claim)
    }

    override fun clearBindings() {
    }

    /**
     * A nested class, not an inner one, so it reaches the fragment's private state through the
     * reference passed in.
     */
    private class FilterClickListener(
        private val binding: ListBinding,
        private val fragment: ClaimListFragment
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            fragment.showFilterDialog(fragment.selectedFilterIndex) {
                // -1 means the sheet gave no selection, and the current filter and list are left
                // unchanged.
                if (it == -1) return@showFilterDialog
                fragment.selectedFilterIndex = it
                binding.tvFilterValue.text = fragment.filters[fragment.selectedFilterIndex]
                // Reloading clears the list and fetches the first page with the newly chosen
                // status.
                fragment.loadData()
            }
        }
    }

    private inner class ClaimItemClickListener : ItemClickListener {
        override fun clickItem(view: View?, position: Int, index: Int, `object`: Any?) {
            (`object` as? Claim)?.let {
                if (ClickThrottle.tryClick()) {
                    runIfConnected(requireActivity()) {
                        // The adapter passes a view id as position. The info icon shows the
                        // claim's rejection remark, and any other id opens the detail screen with
                        // the row key, which is an empty string when null.
                        when (position) {
                            // shows the rejection remark of the claim
                            R.id.img_info -> {
                                val dialog = AlertDialog(requireActivity())
                                dialog.setupWithPinkTitle(
                                    getString(R.string.claim_txt_invoice_reject),
                                    it.remark.toStringOrEmpty(),
                                    positiveText = getString(R.string.action_ok)
                                )
                                dialog.show()
                            }

                            else -> {
                                replaceFragment(
                                    R.id.container,
                                    this@ClaimListFragment,
                                    newClaimDetailFragment(it.rowKey.toStringOrEmpty()),
                                    R.anim.enter,
                                    R.anim.exit,
                                    R.anim.pop_enter,
                                    R.anim.pop_exit,
                                    true
                                )
                            }
                        }
                    }
                }
            }
        }

        override fun longClickItem(view: View?, position: Int, index: Int, `object`: Any?) {
            super.longClickItem(view, position, index, `object`)
        }
    }

    private fun showFilterDialog(position: Int, callback: (Int) -> Unit) {
        val dialog = WheelBottomSheet()
        val bundle = Bundle()
        // The sheet receives the current filter index under the "position" key as its starting
        // selection.
        bundle.putInt("position", selectValue(position < 0, 0, position))
        dialog.arguments = bundle
        // A null selection is mapped to -1, which the filter callback ignores.
        dialog.setSelectionCallback { mPosition ->
            mPosition?.let { callback(it) } ?: callback(-1)
        }
        dialog.show(parentFragmentManager, "B")
        // The labels are set after show; their order is the one that selectedFilterIndex and
        // statusFilters rely on.
        dialog.setItems(filters)
    }
}
