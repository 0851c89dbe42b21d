/*
 * Runs the home dashboard screen, where one RecyclerView backed by a single DashboardAdapter shows
 * catalog grid items, menu tabs and a paged campaign list. The data comes from several lazily
 * built presenters, and their results arrive in the response callbacks below. A refresh asks for
 * dashboard and menu data. The menu response picks the first tab and requests its list, and
 * load-more moves offset on by 25 and requests the next page for the same tab. offset, menuName
 * and menuId are shared by all these paths and must be set before loadMenuItems runs. setupView
 * wires the buttons, an event-bus subscription, a scroll listener that pins the tab menu, and the
 * grid span sizes, while onResume and bus events copy session data back into the binding.
 */
package com.pelleren.xl.ui.dashboard

import io.reactivex.disposables.Disposable
import app.dashboard.DashboardAdapter
import android.Manifest
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model3.Request as ApiResponse
import campaign.Campaign
import app.catalog.CatalogItem
import app.api6.ApiService as CartPresenter
import app.api6.ApiServiceImpl as CartPresenterImpl
import app.api6.ApiResponseListener as CartView
import dashboard.DashboardPresenter
import dashboard.DashboardPresenter as DashboardPresenterImpl
import dashboard.DashboardView
import app.feed2.ItemClickHandler as DashboardActionPresenter
import app.feed2.ItemClickRouter as DashboardActionPresenterImpl
import com.pelleren.sdk.action.presenter.market.detail.MarketDetailPresenter
import com.pelleren.sdk.action.presenter.market.detail.MarketDetailPresenterImpl
import com.pelleren.sdk.action.presenter.market.detail.MarketDetailView
import com.pelleren.sdk.action.presenter.market.list.MarketListPresenter
import com.pelleren.sdk.action.presenter.market.list.MarketListPresenterImpl
import com.pelleren.sdk.action.presenter.market.list.MarketListView
import com.pelleren.sdk.action.presenter.market.menu.MarketMenuPresenter
import com.pelleren.sdk.action.presenter.market.menu.MarketMenuPresenterImpl
import com.pelleren.sdk.action.presenter.market.menu.MarketMenuView
import app.api6.ApiService as ResumePresenter
import app.api6.ApiServiceImpl as ResumePresenterImpl
import app.api6.ApiResponseListener as ResumeView
import app.config.AppConfig
import com.xl.app.R
import com.pelleren.xl.base.CustomBaseFragmentBinding
import com.xl.app.trackEvent
import com.pelleren.xl.ui.main.MainActivity
import com.pelleren.xl.utils.AnalyticsEventNames
import com.pelleren.xl.utils.TextFormatter
import com.pelleren.xl.utils.getClaimData
import com.pelleren.xl.utils.getUserInfo
import com.pelleren.xl.utils.getUserLevel
import com.pelleren.xl.utils.isApprover
import com.pelleren.xl.utils.openApproval
import com.pelleren.xl.utils.openClaim
import com.pelleren.xl.utils.openCheckIn
import com.pelleren.xl.utils.openInventory
import com.pelleren.xl.utils.openKnowledge
import com.pelleren.xl.utils.openMarketDetail
import com.pelleren.xl.utils.openWebView
import com.pelleren.xl.utils.setUserLevel
import com.pelleren.xl.utils.showAdminRestrictionDialog
import app.util.ClickThrottle
import app.util.DeviceInfo
import app.util.RxUtils
import app.util.formatNumber
import app.util.formatValue
import util.isNotNullOrEmpty
import app.util.makeInvisibleDelayed
import app.util.showToast
import databinding.FragmentDashboardBinding
import app.userinfo.UserInfo
import app.dialog.ProgressDialog as LoadingDialog
import app.dialog.AlertDialog as MessageDialog
import app.network.ItemClickListener
import app.network.OnLoadMoreListener as LoadMoreListener
import app.menu.MenuItem as MenuTab
import app.user.NotificationEvent
import app.user.RoleLevel
import account.UserProfile as ResumeResult
import app.prefs.SessionStore
import app.support.json

class DashboardFragment : CustomBaseFragmentBinding<FragmentDashboardBinding>(),
    DashboardView, MarketMenuView, MarketListView, ResumeView, MarketDetailView {

    /**
     * Each catalog response replaces this list whole, and the span lookup reads it by adapter
     * position to choose column widths.
     */
    var gridItems: ArrayList<CatalogItem> = ArrayList()
        private set
    /**
     * Holds the campaign pages received so far: it is replaced when offset is 0 and appended to
     * otherwise, then handed to the adapter in full.
     */
    private var listItems: ArrayList<Campaign> = ArrayList()
    var menuTabs: ArrayList<MenuTab> = ArrayList()
        private set
    /**
     * Two-column grid; the span lookup installed in setupView decides which rows take both
     * columns.
     */
    private var gridLayoutManager: GridLayoutManager = GridLayoutManager(context, 2)
    private val adapter = DashboardAdapter()
    /**
     * setupView and onDestroyView both dispose this before going on, so at most one bus
     * subscription exists and none outlives the view.
     */
    private var eventSubscription: Disposable? = null

    /**
     * Paging offset counted in items, in steps of 25. It is reset to 0 on tab selection, swipe
     * refresh and the first-menu load.
     */
    var offset: Int = 0
    var menuName: String = ""
    var menuId: String = ""
    /**
     * Running sum of every vertical dy since the scroll listener was attached, compared against
     * scrollPosition, the tab menu's resting y.
     */
    private var scrollDistance = 0
    private var scrollPosition = 0f
    /**
     * Both heights are measured in post callbacks after layout and stay 0 until then.
     */
    private var splashHeight: Int = 0
    private var tabMenuHeight: Int = 0

    /**
     * Each presenter is built on first access. The fragment implements the matching view interface
     * and passes itself as the second constructor argument so that results come back to these
     * callbacks.
     */
    private val presenter: DashboardPresenter by lazy { DashboardPresenterImpl(mActivity, this) }
    private val menuPresenter: MarketMenuPresenter by lazy { MarketMenuPresenterImpl(mActivity, this) }
    private val listPresenter: MarketListPresenter by lazy { MarketListPresenterImpl(mActivity, this) }
    private val dashboardActionPresenter: DashboardActionPresenter by lazy { DashboardActionPresenterImpl() }
    /**
     * CartPresenter and ResumePresenter alias the same ApiService types, so this and
     * resumePresenter are two separate instances of one implementation.
     */
    private val cartPresenter: CartPresenter by lazy { CartPresenterImpl(mActivity, this) }
    private val detailPresenter: MarketDetailPresenter by lazy { MarketDetailPresenterImpl(mActivity, this) }
    private val resumePresenter: ResumePresenter by lazy { ResumePresenterImpl(mActivity, this) }

    override fun layoutRes(): Int = R.layout.fragment_dashboard

    override fun onBindingReady() {}

    /**
     * Sets up the loading dialog and recycler first, then defers the measurements that need a
     * finished layout.
     */
    override fun initViews() {
        loadingDialog = LoadingDialog(mActivity)
        setupRecycler()

        // post runs after layout, when y and height are real values; read earlier they would be 0.
        // The scroll listener re-reads y later if it is still below 1.
        binding.tabMenu.post {
            scrollPosition = binding.tabMenu.y
            tabMenuHeight = binding.tabMenu.height
            binding.tabMenu.bringToFront()
        }

        // Writes the measured height back as an explicit pixel height so that the scroll
        // listener's later height changes start from a fixed value.
        binding.imgSplashBg.post {
            splashHeight = binding.imgSplashBg.height
            val params = binding.imgSplashBg.layoutParams
            params.height = splashHeight
            binding.imgSplashBg.layoutParams = params
        }

        // Admin users get the menu label and admin button hidden and the admin text relabelled.
        if (AppConfig.instance.userRole == RoleLevel.Admin) {
            binding.tvMenu.makeInvisibleDelayed()
            binding.btnAdmin.makeInvisibleDelayed()
            binding.tvAdmin.setText(R.string.app_txt_admin)
        }
    }

    private fun setupRecycler() {
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = adapter
    }

    /**
     * Starts two requests. The campaign list is not asked for here: it follows once responseMenus
     * selects the first tab.
     */
    private fun loadDashboardData() {
        presenter.callApiDashboard(appName = AppConfig.instance.roleSuffix)
        menuPresenter.callApi(config = "menu_bzbs")
    }

    /**
     * Sends the shared paging state, so callers set offset, menuName and menuId before calling
     * this.
     */
    private fun loadMenuItems() {
        listPresenter.callApi(requestType = menuName, page = offset, cateId = menuId)
    }

    override fun onRefreshRequested() {
        loadDashboardData()
    }

    /**
     * Re-reads user state on every resume so that points and profile changes made on other screens
     * show up.
     */
    override fun onResume() {
        super.onResume()
        refreshUserState()
    }

    /**
     * The subscription is cleared before super so that its handler, which touches binding, cannot
     * fire during teardown.
     */
    override fun onDestroyView() {
        eventSubscription?.dispose()
        eventSubscription = null
        super.onDestroyView()
    }

    /**
     * Pushes session data into the binding. With no point data the null passes straight to
     * formatValue, which supplies the title text.
     */
    private fun refreshUserState() {
        binding.title = TextFormatter.format(SessionStore.getPointData()?.let { it.points.formatNumber() }.formatValue())
        binding.userInfo = getUserInfo()
        binding.memberProfile = SessionStore.getProfileData()
        binding.claimData = getClaimData()
        // Flip the flag on every refresh so the bound views re-render
        if (binding.visible == null) {
            binding.visible = true
        } else {
            binding.visible = !binding.visible!!
        }
    }

    /**
     * Stops the spinner, then merges the page. With offset 0 the list is replaced; otherwise it is
     * appended. For example, a first page of 25 gives 25 rows, and after load-more (offset 25) a
     * page of 25, being over 24, clears the adapter first, and the 50 accumulated items are set
     * again. Null items change nothing but the spinner.
     */
    override fun responseDashboard(success: Boolean, response: ApiResponse?, items: ArrayList<Campaign>?) {
        binding.swipeRefresh.isRefreshing = false
        items?.let {
            if (offset == 0) listItems = it else {
                if (it.size > 24) adapter.clear()
                listItems.addAll(it)
            }
            adapter.setListItems(listItems)
        }
    }

    /**
     * The catalog list replaces the grid items outright, with no paging; null items only stop the
     * spinner.
     */
    override fun responseCatalog(success: Boolean, response: ApiResponse?, items: ArrayList<CatalogItem>?) {
        binding.swipeRefresh.isRefreshing = false
        items?.let {
            gridItems = it
            adapter.setGridItems(gridItems)
        }
    }

    /**
     * The adapter gets the new tabs, and the first tab becomes the current one, with paging reset,
     * before its list is loaded. An empty tab list sends no list request.
     */
    override fun responseMenus(success: Boolean, response: ApiResponse?, items: ArrayList<MenuTab>?) {
        items?.let {
            menuTabs = it
            adapter.setMenuItems(menuTabs)
            menuTabs.firstOrNull()?.let { first ->
                offset = 0
                menuName = first.campaignType
                menuId = first.id
                loadMenuItems()
            }
        }
    }

    override fun setupView() {
        eventSubscription?.dispose()
        // Events arrive either as NotificationEvent objects or as plain strings, and each branch
        // below checks the type it handles.
        eventSubscription = RxUtils.applySchedulers(RxUtils.observeSubject()).subscribe { event ->
            (event as? NotificationEvent)?.let { if (it.isUpdateUser) refreshUserState() }
            (event as? NotificationEvent)?.let {
                // Sends a resume-login request with the current access token, the stored FCM
                // token, a fixed platform label and two device identifiers; the result arrives in
                // responseResumeLogin.
                if (it.isResume) {
                    resumePresenter.callApiResume(
                        title = com.facebook.AccessToken.getCurrentAccessToken()?.token,
                        description = SessionStore.getTokenFcm(),
                        subject = "android_xl",
                        category = DeviceInfo.getDeviceId(mActivity),
                        keywords = DeviceInfo.getAndroidId(mActivity)
                    )
                }
            }
            (event as? String)?.let {
                // This string event only refreshes the points title, not the other bound user
                // fields.
                if (it == "update_points") binding.title = TextFormatter.format(SessionStore.getPointData()?.let { profile -> profile.points.formatNumber() }.formatValue())
            }
        }

        // Approvers are ignored and rapid taps throttled. Tracking and navigation run only inside
        // the lambda handed to showAdminRestrictionDialog.
        binding.btnCatalog.setOnClickListener {
            if (isApprover(mActivity)) return@setOnClickListener
            if (ClickThrottle.tryClick()) {
                showAdminRestrictionDialog(mActivity) {
                    trackEvent(AnalyticsEventNames.myRewardEvent, AnalyticsEventNames.clickMyRewardsEvent)
                    mActivity.openInventory()
                }
            }
        }

        // The throttle is checked only after location permission is granted. A level that formats
        // to 0 or below gets the reject dialog, so level 0 cannot check in, while for example
        // level 2 is tracked and opens check-in.
        binding.btnCheckIn.setOnClickListener {
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), { granted: Boolean ->
                if (granted && ClickThrottle.tryClick()) {
                    if (Integer.parseInt(getUserLevel().formatValue(0)) <= 0) {
                        val dialog = MessageDialog(mActivity)
                        dialog.setup(title = null, message = getString(R.string.alert_level_reject_checkin), positiveText = getString(R.string.action_ok))
                        dialog.show()
                    } else {
                        trackEvent(AnalyticsEventNames.checkInEvent, AnalyticsEventNames.clickCheckInEvent)
                        mActivity.openCheckIn()
                    }
                }
            }, true)
        }

        // Throttled; the tracking and the web view for AppConfig's agentUrl run only through the
        // restriction dialog callbacks.
        binding.btnActivation.setOnClickListener {
            if (ClickThrottle.tryClick()) {
                showAdminRestrictionDialog(mActivity) {
                    showAdminRestrictionDialog(mActivity) {
                        trackEvent(AnalyticsEventNames.activationEvent, AnalyticsEventNames.clickActivationEvent)
                        mActivity.openWebView("", AppConfig.instance.agentUrl)
                    }
                }
            }
        }

        binding.btnApprove.setOnClickListener {
            if (ClickThrottle.tryClick()) {
                // Only FrontLinerApprove opens the claim screen. Other users see the reject text for a
                // negative level, or the unapproved text for level 0 and above. Check-in, by
                // contrast, rejects level 0.
                if (AppConfig.instance.userRole == RoleLevel.FrontLinerApprove) {
                    showAdminRestrictionDialog(mActivity) {
                        trackEvent(AnalyticsEventNames.claimEvent, AnalyticsEventNames.clickClaimEvent)
                        mActivity.openClaim()
                    }
                } else {
                    if (Integer.parseInt(getUserLevel().formatValue(0)) < 0) {
                        val dialog = MessageDialog(mActivity)
                        dialog.setup(title = null, message = getString(R.string.alert_level_reject_fl), positiveText = getString(R.string.action_ok))
                        dialog.show()
                    } else {
                        val dialog = MessageDialog(mActivity)
                        dialog.setup(title = null, message = getString(R.string.app_txt_level_front_linear_unapprove), positiveText = getString(R.string.action_ok))
                        dialog.show()
                    }
                }
            }
        }

        binding.btnSupervisor.setOnClickListener {
            if (ClickThrottle.tryClick()) {
                // Both ManagerApprove and Admin may open approval. The other roles get the
                // same negative/non-negative split as the approve button.
                if (AppConfig.instance.userRole == RoleLevel.ManagerApprove || AppConfig.instance.userRole == RoleLevel.Admin) {
                    showAdminRestrictionDialog(mActivity) {
                        trackEvent(AnalyticsEventNames.approvalEvent, AnalyticsEventNames.clickApprovalEvent)
                        mActivity.openApproval()
                    }
                } else {
                    if (Integer.parseInt(getUserLevel().formatValue(0)) < 0) {
                        val dialog = MessageDialog(mActivity)
                        dialog.setup(title = null, message = getString(R.string.alert_level_reject_spv), positiveText = getString(R.string.action_ok))
                        dialog.show()
                    } else {
                        val dialog = MessageDialog(mActivity)
                        dialog.setup(title = null, message = getString(R.string.app_txt_level_manager_unapprove), positiveText = getString(R.string.action_ok))
                        dialog.show()
                    }
                }
            }
        }

        // Pins the tab menu to the top and shrinks the header background while scrolling
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Example: resting y 300 and tab height 100. After 200 px the tab sits at y 100,
                // content at -200, and the header at 100 + 50 = 150. Between 250 and 299 px the
                // first branch sets 50, then the else branch overwrites it. From 300 px on, the
                // tab sticks at y 0 and the header keeps 50.
                scrollDistance += dy
                // Covers the case where the post callback had not yet measured the tab menu when
                // scrolling began.
                if (scrollPosition < 1) scrollPosition = binding.tabMenu.y
                if (scrollPosition - scrollDistance <= tabMenuHeight / 2) {
                    val params = binding.imgSplashBg.layoutParams
                    params.height = tabMenuHeight / 2
                    binding.imgSplashBg.layoutParams = params
                }
                // Once the tab reaches the top it is held at 0, and contentInfo and the header are
                // no longer moved.
                if (scrollPosition - scrollDistance <= 0) {
                    binding.tabMenu.y = 0f
                } else {
                    binding.tabMenu.y = scrollPosition - scrollDistance
                    binding.contentInfo.y = (0 - scrollDistance).toFloat()
                    val params = binding.imgSplashBg.layoutParams
                    params.height = (scrollPosition - scrollDistance).toInt() + tabMenuHeight / 2
                    binding.imgSplashBg.layoutParams = params
                }
            }
        })

        // The lookup indexes gridItems by adapter position. Only a non-header, non-rotate item of
        // size "small" takes one column, so two such items share a row; every other position,
        // including any past gridItems, takes both columns.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                if (gridItems.size > 0 && position < gridItems.size) {
                    if (gridItems[position].type == "cat_header") return 2
                    if (gridItems[position].type == "campaign_rotate" && gridItems[position].size == "small") return 2
                    if (gridItems[position].type == "campaign_rotate" && gridItems[position].size == "medium") return 2
                    if (gridItems[position].type == "campaign_rotate" && gridItems[position].size == "big") return 2
                    if (gridItems[position].size == "small") return 1
                    if (gridItems[position].size == "medium") return 2
                    return 2
                }
                if (menuTabs.size > 0) return 2
                return 2
            }
        }

        // Resets paging before reloading, so the next dashboard response replaces the list instead
        // of appending to it.
        binding.swipeRefresh.setOnRefreshListener {
            offset = 0
            loadDashboardData()
        }

        // Each load-more moves the offset on by one page of 25 (0, 25, 50…) and requests more for
        // the current tab.
        adapter.attachScrollListener(object : LoadMoreListener {
            override fun onLoadMore() {
                offset += 25
                loadMenuItems()
            }
        }, binding.recyclerView)

        adapter.listener = object : ItemClickListener {
            // In this handler only analytics are logged: the request code picks the reward or
            // knowledge category, and the label is "id|name".
            override fun longClickItem(view: View?, type: Int, position: Int, value: Any?) {
                if (type == AnalyticsEventNames.primaryRequestCode) {
                    (value as? CatalogItem)?.let {
                        trackEvent(AnalyticsEventNames.rewardDashboardEvent, AnalyticsEventNames.viewCampaignEvent, it.id + "|" + it.name)
                    }
                } else if (type == AnalyticsEventNames.secondaryRequestCode) {
                    (value as? CatalogItem)?.let {
                        trackEvent(AnalyticsEventNames.knowledgeCenterEvent, AnalyticsEventNames.viewCampaignEvent, it.id + "|" + it.name)
                    }
                }
            }

            // Approvers and throttled taps are dropped before dispatch, which is keyed on the
            // clicked view's id; values of the wrong type return silently.
            override fun clickItem(view: View?, type: Int, position: Int, value: Any?) {
                if (isApprover(mActivity)) return
                if (!ClickThrottle.tryClick()) return
                when (type) {
                    R.id.content_view -> {
                        val item = value as? Campaign ?: return
                        // A campaign with a null id opens nothing.
                        item.id?.let { mActivity.openMarketDetail(it) }
                    }
                    R.id.img -> {
                        val item = value as? CatalogItem ?: return
                        // A non-empty price files the click under rewards; otherwise it goes under
                        // the knowledge center.
                        if (item.price.isNotNullOrEmpty()) {
                            trackEvent(AnalyticsEventNames.rewardDashboardEvent, AnalyticsEventNames.clickCampaignEvent, item.id + "|" + item.name)
                        } else {
                            trackEvent(AnalyticsEventNames.knowledgeCenterEvent, AnalyticsEventNames.clickCampaignEvent, item.id + "|" + item.name)
                        }
                        // A campaign click shows the loading dialog that onWalletLoaded dismisses
                        // and loads the detail. The other routes only show a toast, whose label
                        // falls through headline, subtitle, description and name by way of nested
                        // formatValue defaults.
                        dashboardActionPresenter.handleItemClick(
                            item = item,
                            onCampaignClick = { _: CatalogItem, id: String ->
                                loadingDialog.show()
                                detailPresenter.loadDetail(id = id.formatValue(), showLoading = false)
                            },
                            onCategoryClick = { c: CatalogItem, _: String ->
                                mActivity.showToast("openCategory: " + c.headline.formatValue(c.subtitle.formatValue(c.description.formatValue(c.name))))
                            },
                            onLinkClick = { c: CatalogItem ->
                                mActivity.showToast("openWeb: " + c.headline.formatValue(c.subtitle.formatValue(c.description.formatValue(c.name))))
                            },
                            onOpenApp = { c: CatalogItem, _: String ->
                                mActivity.showToast("openApp: " + c.headline.formatValue(c.subtitle.formatValue(c.description.formatValue(c.name))))
                            },
                            onHashtagClick = { c: CatalogItem ->
                                mActivity.showToast("openHashtag: " + c.headline.formatValue(c.subtitle.formatValue(c.description.formatValue(c.name))))
                            },
                            onHashtagCampaignClick = { c: CatalogItem ->
                                mActivity.showToast("openHashtagCampaign: " + c.headline.formatValue(c.subtitle.formatValue(c.description.formatValue(c.name))))
                            }
                        )
                    }
                    R.id.tv_menu -> {
                        // A tab tap makes that tab current and reloads its list from offset 0.
                        val item = value as? MenuTab ?: return
                        offset = 0
                        menuName = item.campaignType
                        menuId = item.id
                        loadMenuItems()
                    }
                    R.id.tv_see_more -> {
                        val item = value as? CatalogItem ?: return
                        // The title is lowercased with the default locale. Only "knowledge center"
                        // opens knowledge; any other title opens the reward page, and only when
                        // the host is MainActivity.
                        when (item.title.lowercase(java.util.Locale.getDefault())) {
                            "knowledge center" -> {
                                trackEvent(AnalyticsEventNames.knowledgeCenterEvent, AnalyticsEventNames.seeMoreKnowledgeEvent)
                                mActivity.openKnowledge()
                            }
                            else -> {
                                trackEvent(AnalyticsEventNames.myRewardEvent, AnalyticsEventNames.seeMoreRewardEvent)
                                (mActivity as? MainActivity)?.showRewardPage()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Always dismisses the loading dialog. It navigates only when a detail arrived and
     * ClickThrottle.isRapidClick returns true: type "5" opens knowledge with the campaign as JSON,
     * and any other type opens market detail by id.
     */
    override fun onWalletLoaded(success: Boolean, response: ApiResponse?, detail: Campaign?) {
        loadingDialog.dismiss()
        detail?.let {
            if (ClickThrottle.isRapidClick()) {
                when (it.type) {
                    "5" -> mActivity.openKnowledge(it.json())
                    else -> mActivity.openMarketDetail(it.id)
                }
            }
        }
    }

    /**
     * A null result skips the level update, but the login event is still published and the user
     * state refreshed.
     */
    override fun responseResumeLogin(success: Boolean, response: ApiResponse?, result: ResumeResult?, isNewUser: Boolean, isRefresh: Boolean) {
        // The level is stored before the login event is published, so listeners reacting to it
        // read the new level.
        result?.let { setUserLevel(it.userLevel) }
        RxUtils.publish(NotificationEvent(isLogin = true))
        refreshUserState()
    }
}
