/*
 * Shows a paged list of purchased reward items and opens each one according to its type.
 * fetchInventory asks the history presenter for the page at pageOffset after a one-second delay,
 * and the result arrives in the HistoryListener callback responseHistoryPurchase. That callback
 * drops expired rows, merges the rest into items, and updates the adapter and the status page.
 * Swipe-to-refresh and setupView reset pageOffset to 0, so the next response replaces the list,
 * while load-more adds 25, so the next response is appended. A subscription to app events lives
 * from setupView until onDestroyView disposes it.
 */
package com.pelleren.xl.ui.inventory.fragment

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.model3.Request
import history.HistoryApiImpl
import history.HistoryListener
import history.HistoryApi as HistoryPresenter
import com.xl.app.Analytics2
import app.config.AppConfig
import com.xl.app.R
import com.pelleren.xl.base.CustomBaseFragmentBinding
import com.pelleren.xl.ui.inventory.InventoryActivity
import com.pelleren.xl.utils.RewardEventNames
import com.pelleren.xl.utils.newInventoryCashOutFragment
import com.pelleren.xl.utils.openWebView
import app.databinding.CardRecyclerFlowSwipeBinding
import app.inventory.InventoryAdapter
import app.network.ItemClickListener
import app.network.OnLoadMoreListener
import app.history.HistoryItem
import app.support.json
import app.util.AppSubscription
import app.util.ClickThrottle
import app.util.CollectionUtils
import app.util.DateUtils
import app.util.DelayedAction
import io.reactivex.disposables.Disposable
import util.formatValue
import java.util.Calendar

class InventoryFragment : CustomBaseFragmentBinding<CardRecyclerFlowSwipeBinding>(), HistoryListener {

    /**
     * Row offset sent as skip. A value of 0 makes the next response replace the list, and each
     * load-more adds 25, so the third page asks for skip 50.
     */
    private var pageOffset: Int = 0
    private val adapter = InventoryAdapter()
    private val items = ArrayList<HistoryItem>()
    private var refreshSubscription: Disposable? = null
    /**
     * Built on first use with this fragment as its listener, so the first fetchInventory needs the
     * fragment attached to an activity.
     */
    private val historyPresenter: HistoryPresenter by lazy { HistoryApiImpl(requireActivity(), this) }

    override fun getLayoutId(): Int = R.layout.fragment_inventory

    override fun initViews() {
        // Starts in the loading state; responseHistoryPurchase later switches it to finished or
        // empty.
        statusController.attach(binding.statusPage, false)
        statusController.loading()
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            setHasFixedSize(true)
            adapter = this@InventoryFragment.adapter
        }
    }

    override fun setupView() {
        (requireActivity() as? InventoryActivity)?.let {
            // Gives the activity the number of fragments its fragment manager currently holds, for
            // its toolbar.
            it.updateToolbar(CollectionUtils.count(it.supportFragmentManager.fragments))
        }

        binding.swipeRefresh.setOnRefreshListener {
            pageOffset = 0
            fetchInventory()
        }

        adapter.attachScrollListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                pageOffset += 25
                fetchInventory()
            }

        }, binding.recyclerView)

        adapter::listener.set(object : ItemClickListener {
            override fun clickItem(view: View?, position: Int, subPosition: Int, item: Any?) {
                // Taps inside the throttle window are dropped before any tracking or navigation
                // happens.
                if (!ClickThrottle.instance.tryClick()) {
                    return
                }
                val post = item as? HistoryItem
                if (post != null) {
                    Analytics2.trackEvent(RewardEventNames.myRewardScreen, RewardEventNames.usePrivilegeClick, "${post.id.formatValue()}|${post.name.formatValue()}")
                    // Here the type is compared as a formatted string. Type 2 replaces the
                    // container with the cash-out screen, which receives the item id and the whole
                    // item as JSON.
                    when (post.type.formatValue()) {
                        "2" -> {
                            replaceContainerFragment(
                                R.id.container,
                                this@InventoryFragment,
                                newInventoryCashOutFragment(post.id.formatValue(), post.json()),
                                R.anim.enter,
                                R.anim.exit,
                                R.anim.pop_enter,
                                R.anim.pop_exit,
                                true
                            )
                        }
                        else -> {
                            // Types 12 to 16 may open their link outside the app
                            if ("12,13,14,15,16".split(",").contains(post.type.formatValue())) {
                                // A linkType of "link" sends the raw url to whatever app handles
                                // ACTION_VIEW; any other value opens the formatted url in the
                                // in-app web view.
                                val linkType = post.linkType.formatValue()
                                if (linkType == "link") {
                                    val bi = Intent(Intent.ACTION_VIEW)
                                    bi.data = Uri.parse(post.url)
                                    startActivity(bi)
                                } else {
                                    requireActivity().openWebView(url = post.url.formatValue())
                                }
                            } else {
                                // This check compares the raw type against the listed integers and
                                // makes the same choice between an external app and the web view.
                                // Every other type opens the in-app web view.
                                when (post.type) {
                                    "3".toInt(), "4".toInt(), "6".toInt(), "9439727".toInt(), "7".toInt(), "8".toInt(), "9".toInt() -> {
                                        val linkType = post.linkType.formatValue()
                                        if (linkType == "link") {
                                            val bi = Intent(Intent.ACTION_VIEW)
                                            bi.data = Uri.parse(post.url)
                                            startActivity(bi)
                                        } else {
                                            requireActivity().openWebView(url = post.url.formatValue())
                                        }
                                    }
                                    else -> {
                                        requireActivity().openWebView(url = post.url.formatValue())
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })

        // Only the exact string event inventory-refresh is handled; the reset is scheduled half a
        // second later on the activity.
        refreshSubscription = AppSubscription.instance.events().subscribe { data ->
            val param = data as? String
            if (param != null && param == "inventory-refresh") {
                DelayedAction.instance.add(requireActivity(), {
                    pageOffset = 0
                    refreshData()
                }, 0.5)
            }
        }

        // First page load; setupView always starts from offset 0.
        this.pageOffset = 0
        fetchInventory()
    }

    override fun refreshData() {
    }

    override fun onDestroyView() {
        // Disposed before the view is torn down, so later events no longer reach this fragment's
        // handler.
        refreshSubscription?.dispose()
        refreshSubscription = null
        super.onDestroyView()
    }

    fun fetchInventory() {
        binding.swipeRefresh.isRefreshing = true
        // pageOffset is read when the delayed call runs, not when it is scheduled, so an offset
        // change within that second is the one that gets sent.
        DelayedAction.instance.add({
            historyPresenter.callApiHistoryList(config = AppConfig.instance.purchaseEvent, skip = pageOffset)
        }, 1.0)
    }

    /**
     * Keeps each item whose redeemDate plus the fixed offset is not below
     * DateUtils.currentTimeMillis()/1000. Each dropped item is also marked in place with
     * inventoryStatus -36. An item with no redeemDate is compared using the Calendar's current
     * time.
     */
    private fun removeExpired(items: ArrayList<HistoryItem>): ArrayList<HistoryItem> {
        val result = ArrayList<HistoryItem>()
        for (item in items) {
           val instance = Calendar.getInstance()
            item.redeemDate?.let { instance.timeInMillis = it.toLong() + 3196800L }
            if (instance.timeInMillis < (DateUtils.currentTimeMillis() / 1000)) {
                item.inventoryStatus = -36
            } else {
                result.add(item)
            }
        }

        return result
    }

    private fun hasRecentItems(items: ArrayList<HistoryItem>): Boolean {
        val result = ArrayList<HistoryItem>()
        for (item in items) {
            val instance = Calendar.getInstance()
            item.redeemDate?.let { instance.timeInMillis = it.toLong() + 3196800L }
            // The comparison is strictly greater, so an item exactly at the threshold is kept by
            // removeExpired but not counted here. A single match is enough to return true.
            if (instance.timeInMillis > (DateUtils.currentTimeMillis() / 1000)) {
                result.add(item)
            }
        }

        return CollectionUtils.count(result) > 0
    }

    override fun responseHistoryPurchase(isSuccess: Boolean, request: Request?, items: ArrayList<HistoryItem>?) {
        binding.swipeRefresh.isRefreshing = false
        // An offset of 0 means a fresh load, so the old rows are cleared. After a refresh that
        // returns a null list, the list stays empty.
        if (this.pageOffset == 0) {
            this.items.clear()
        }

        items?.let { list ->
            val result = removeExpired(list)
            // For example, 25 rows with 3 expired append 22 here, and because the raw count is 25
            // the adapter still finishes loading.
            this.items.addAll(result)
            // A full page is 25 rows. Only a page of 25 or more rows from the server, counted
            // before expired ones are removed, ends the adapter's loading state, so a short page
            // leaves it open.
            if (CollectionUtils.count(list) > 24) {
                this.adapter.finishLoading()
            }
        }
        // The adapter and status page are updated even when isSuccess is false or the list is
        // null. The empty message shows when no kept item passes hasRecentItems.
        this.adapter.setItems(this.items)
        if (hasRecentItems(this.items)) {
            statusController.finish()
        } else {
            statusController.empty()
            statusController.showEmpty(messageResId = R.string.alert_no_data)
        }
    }

    override fun initListeners() {

    }

    override fun onResume() {
        super.onResume()
    }
}
