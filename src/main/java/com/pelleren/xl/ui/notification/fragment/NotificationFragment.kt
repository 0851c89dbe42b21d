/*
 * Shows a paged list of inbox messages and sends each tap to another screen. The fragment's items
 * list is the source the adapter is fed from. loadNotifications asks the presenter for the page
 * after the last item's rowKey, and onResponse appends whatever page arrives and pushes the whole
 * list back to the adapter. Pull-to-refresh empties the list first, so the next request carries no
 * cursor. A tap on a row marks the loaded messages read, both through the presenter and locally,
 * then picks a target screen from the message's objectType.
 */
package com.pelleren.xl.ui.notification.fragment

import android.app.Activity
import android.content.Intent
import android.os.AsyncTask
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.AlertDialog
import app.config.AppConfig
import com.xl.app.R
import com.pelleren.xl.base.CustomBaseFragmentBinding
import com.pelleren.xl.utils.*
import app.notification.InboxMessage
import notification.NotificationCallback
import notification.NotificationApi as NotificationPresenter
import notification.NotificationService
import app.prefs.SessionStore
import app.util.ClickThrottle
import app.util.Feedback
import app.util.formatValue
import app.util.sizeOf
import app.network.ItemClickListener
import app.network.LoadMoreListener
import app.notification2.NotificationAdapter
import app.model3.Request
import app.databinding.CardRecyclerFlowSwipeAltBinding
import approval.ApprovalAction
import app.user.RoleLevel

class NotificationFragment : CustomBaseFragmentBinding<CardRecyclerFlowSwipeAltBinding>(),
    NotificationCallback {

    private val adapter = NotificationAdapter()
    /**
     * Loaded messages in arrival order; the last one's rowKey is the paging cursor, so clearing
     * this list resets paging.
     */
    private val items = ArrayList<InboxMessage>()

    /**
     * Built on first use rather than at construction, with this fragment as the callback that
     * receives onResponse and onCount.
     */
    private val presenter: NotificationPresenter by lazy {
        NotificationService(baseActivity, this)
    }

    // Requests the next page, starting after the last loaded item.
    private fun loadNotifications() {
        // With an empty items list, lastKey is null, so the request goes out with no cursor.
        this.presenter.listNotifications(
            lastKey = this.items.lastOrNull()?.rowKey,
        )
    }

    override fun setupView() {
        // Clearing and pushing the empty list before the request removes the old rows at once and
        // makes the request start with no cursor.
        this.binding.swipeRefresh.setOnRefreshListener {
            this.items.clear()
            this.adapter.setItems(this.items)

            this.loadNotifications()
        }

        // The adapter, watching the recycler, calls this to fetch the page that follows the
        // current last item.
        val listener = object : LoadMoreListener {
            override fun onLoadMore() {
                this@NotificationFragment.loadNotifications()
            }
        }

        this.adapter.attachScrollListener(listener, this.binding.recyclerView)

        this.adapter.listener = NotificationItemClickListener()
    }

    override fun setupList() {
        this.binding.recyclerView.layoutManager = LinearLayoutManager(baseActivity)
        this.binding.recyclerView.setHasFixedSize(true)

        this.binding.recyclerView.adapter = this.adapter

        // The status page starts on loading until the first onResponse switches it to content or
        // empty.
        this.statusController.attach(this.binding.statusPage, true)
        this.statusController.showLoading()
    }

    override fun onSetupComplete() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_notification
    }

    /**
     * Unlike the swipe handler, this keeps the loaded items and requests from the current cursor.
     */
    override fun onRefreshRequested() {
        this.loadNotifications()
    }

    /**
     * The spinner stops whatever the outcome; success and request are not read, so a null list
     * leaves items unchanged and only the empty check below runs again.
     */
    override fun onResponse(success: Boolean, request: Request?, list: ArrayList<InboxMessage>?) {
        this.binding.swipeRefresh.isRefreshing = false

        if (list != null) {
            // When a page holds more than 25 entries the adapter is cleared before the accumulated
            // items are set again; items itself is not cleared here.
            if (list.sizeOf > 25) {
                this.adapter.clear()
            }

            this.items.addAll(list)
            this.adapter.setItems(this.items)
        }

        // Example: a first page with 0 entries leaves items empty, so the empty state with
        // alert_no_data is shown; any non-empty total shows content.
        if (this.items.sizeOf > 0) {
            this.statusController.showContent()
        } else {
            this.statusController.showEmpty()
            this.statusController.showState(
                messageRes = R.string.alert_no_data,
            )
        }
    }

    override fun onCount(count: Int) {

    }

    /**
     * Acts only on taps on content_view, and only when ClickThrottle.tryClick returns true and
     * runIfConnected runs the block.
     */
    private inner class NotificationItemClickListener : ItemClickListener {

        override fun clickItem(
            view: View?,
            viewId: Int,
            position: Int,
            data: Any?
        ) {

            if (ClickThrottle.instance.tryClick()) {
                this@NotificationFragment.baseActivity.runIfConnected {
                    if (viewId == R.id.content_view) {
                        val item = data as? InboxMessage ?: return@runIfConnected

                        // Messages whose text equals AppConfig.networkMonitorEvent are ignored
                        // entirely: no read marking and no navigation.
                        if (item.objectValue?.message.formatValue() == AppConfig.networkMonitorEvent) {
                            return@runIfConnected
                        }

                        // A tapped item with no rowKey leads to nothing.
                        if (item.rowKey != null) {
                            // The whole loaded list is handed to the presenter, not just the
                            // tapped message.
                            this@NotificationFragment.presenter.readAllNotifications(
                                notifications = this@NotificationFragment.items,
                            )

                            Feedback.vibrate(this@NotificationFragment.baseActivity, 0)

                            // Read flags are set on a background thread, and the adapter refresh
                            // is posted back to the UI thread; when activity is null no refresh is
                            // posted.
                            AsyncTask.execute {
                                this@NotificationFragment.items.filter {
                                    !it.isRead
                                }.map {
                                    it.isRead = true
                                }
                                this@NotificationFragment.activity?.runOnUiThread { this@NotificationFragment.adapter.refresh() }
                            }

                            // objectType is read from items at the tapped position, while
                            // objectCode below comes from the tapped data object.
                            if (this@NotificationFragment.items.sizeOf > 0) {
                                val objectType =
                                    this@NotificationFragment.items[position].objectType

                                // Claim notifications open the claim only for the
                                // FrontLinerApprove role; every other role gets no screen.
                                if (objectType == XlPage.Claim.value) {
                                    val objectCode = item.objectValue?.objectCode

                                    if (objectCode != null) {
                                        when (AppConfig.userRole) {
                                            RoleLevel.FrontLinerApprove -> {
                                                this@NotificationFragment.baseActivity.openClaim(
                                                    objectCode,
                                                )
                                            }

                                            else -> { }
                                        }
                                    }
                                } else if (objectType == XlPage.Info.value) {
                                    // The Info and NewSignup pages both open the profile and need
                                    // no code.
                                    this@NotificationFragment.baseActivity.openProfile()
                                } else if (objectType == XlPage.NewSignup.value) {
                                    this@NotificationFragment.baseActivity.openProfile()
                                } else if (objectType == ApproveType.Info.value) {
                                    // The three approval types map to ApprovalAction values: Info
                                    // to DataChanging, Claim to Claim, NewSignup to NewSignUp;
                                    // each one needs an objectCode.
                                    val objectCode = item.objectValue?.objectCode

                                    if (objectCode != null) {
                                        this@NotificationFragment.baseActivity.openApprovalDetail(
                                            ApprovalAction.DataChanging,
                                            objectCode,
                                        )
                                    }
                                } else if (objectType == ApproveType.Claim.value) {
                                    val objectCode = item.objectValue?.objectCode

                                    if (objectCode != null) { this@NotificationFragment.baseActivity.openApprovalDetail(
                                            ApprovalAction.Claim,
                                            objectCode,
                                        )
                                    }
                                } else if (objectType == ApproveType.NewSignup.value) {
                                    val objectCode = item.objectValue?.objectCode

                                    if (objectCode != null) { this@NotificationFragment.baseActivity.openApprovalDetail(
                                            ApprovalAction.NewSignUp,
                                            objectCode,
                                        )
                                    }
                                } else if (objectType == "campaign" || objectType == "ads" || objectType == "event" || objectType == "media") {
                                    // Campaign, ads, event and media notifications open the market
                                    // detail by idCode; without an idCode nothing happens.
                                    val idCode = this@NotificationFragment.items[position].objectValue?.idCode

                                    if (idCode != null) {
                                        this@NotificationFragment.baseActivity.openMarketDetail(idCode)
                                    }
                                } else if (objectType == "message") {
                                    // Shows the message text in a dialog titled with the app name
                                    // and with a close button.
                                    AlertDialog(this@NotificationFragment.baseActivity).let {
                                        it.setup(
                                            this@NotificationFragment.getString(R.string.app_name),
                                            this@NotificationFragment.items[position].objectValue?.message.formatValue(),
                                            this@NotificationFragment.getString(R.string.action_close),
                                        )

                                        it.showDialog()
                                    }
                                } else if (objectType == "link") {
                                    val urlStr = this@NotificationFragment.items[position].objectValue?.url.formatValue()

                                    val token = SessionStore.getMaskedToken()

                                    // Every "<token>" placeholder in the url is replaced with the
                                    // masked token from SessionStore.
                                    val formattedUrl = urlStr.replace("<token>", token)

                                    // Example: "x/p?a=1&t=<token>" becomes "x/p?a=1&t=" plus the
                                    // token, then "&header=false&return_url=" plus deepLinkScheme
                                    // plus "views/index?id="; a url without "?" gets
                                    // "?header=false..." instead.
                                    val appendUrl = "$formattedUrl${
                                        if (formattedUrl.contains("?")) "&header=false&return_url=${AppConfig.deepLinkScheme}views/index?id="
                                        else "?header=false&return_url=${AppConfig.deepLinkScheme}views/index?id="
                                    }"

                                    this@NotificationFragment.baseActivity.openWebView(
                                        url = appendUrl,
                                    )
                                } else if (objectType == "cat") {
                                    // A category notification returns its idCode as the categoryId
                                    // extra with RESULT_OK to the activity's caller and then calls
                                    // closeScreen; with no idCode the screen stays open.
                                    val idCode = this@NotificationFragment.items[position].objectValue?.idCode

                                    if (idCode != null) {
                                        this@NotificationFragment.baseActivity.setResult(Activity.RESULT_OK, Intent().apply {
                                                putExtra("categoryId", idCode)
                                            })

                                        closeScreen()
                                    }
                                } else if (objectType == "comment") {

                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
