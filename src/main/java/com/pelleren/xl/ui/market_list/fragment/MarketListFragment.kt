package com.pelleren.xl.ui.market_list.fragment

import action.DashboardActionPresenter
import app.feed2.ItemClickRouter
import app.dashboard3.DashboardAdapter
import app.dashboard3.MarketMenuAdapter
import app.dashboard3.MenuAdapter
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import campaign.Campaign
import app.catalog.CatalogItem
import category.Category
import com.xl.app.R
import com.pelleren.xl.base.CustomBaseFragmentBinding
import com.xl.app.trackEvent
import com.pelleren.xl.utils.CampaignEvents
import com.pelleren.xl.utils.Navigation
import dashboard.DashboardPresenter
import dashboard.DashboardView
import app.databinding.TabContentBinding
import decoration.SpacingItemDecoration
import detail.MarketDetail
import dialog.LoadingDialog
import app.network.ItemClickListener
import listener.OnLoadMoreListener
import marketdetail.MarketDetailPresenterImpl
import marketdetail.MarketDetailView
import app.api3.ApiServiceImpl
import marketlist.MarketListPresenter
import app.api3.ResponseListener
import marketmenu.CampaignMenuListener
import marketmenu.MarketMenuPresenter
import marketmenu.MenuPresenterImpl
import app.model3.Request
import app.util.CollectionUtils
import app.util.FormatUtils
import app.util.ValidationUtils
import app.util.ViewVisibility
import kotlin.properties.Delegates

/**
 * Shows a main category menu, an optional sub-category menu and a two-column campaign grid. The
 * presenters call back into it through the view and listener interfaces it implements.
 */
class MarketListFragment : CustomBaseFragmentBinding<TabContentBinding>(), DashboardView,
    ResponseListener, CampaignMenuListener, MarketDetailView {
    var page = 0
    private var campaignItems = ArrayList<CatalogItem>()
    private var voucherItems = ArrayList<Campaign>()
    private var categories = ArrayList<Category>()
    /**
     * Two columns. getSpanSize returns 1 for half a row and 2 for a full row.
     */
    private var gridLayoutManager = GridLayoutManager(context, 2)
    private val campaignAdapter = DashboardAdapter()
    private val mainMenuAdapter = MenuAdapter()
    private val menuAdapter = MarketMenuAdapter()
    /**
     * These defaults hold until the menu response supplies the first category's campaignType.
     */
    private var campaignType = "campaign_xl_evoucher"
    private var menuType = "menu_xl_catalogue"

    // Switching category restarts paging from the first page.
    private var cateId by Delegates.observable("") { _, _, _ ->
        page = 0
    }

    /**
     * These are lazy so requireContext runs only after the fragment is attached. Each presenter
     * reports back to this fragment.
     */
    private val listPresenter: MarketListPresenter by lazy { ApiServiceImpl(requireContext(), this) }
    private val menuPresenter: MarketMenuPresenter by lazy { MenuPresenterImpl(requireContext(), this) }
    private val presenter by lazy { DashboardPresenter(requireContext(), this) }
    private val detailPresenter by lazy { MarketDetailPresenterImpl(requireContext(), this) }
    private val dashboardActionPresenter: DashboardActionPresenter by lazy { ItemClickRouter() }

    override fun initView() {
        loadingDialog = LoadingDialog(requireContext())
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = campaignAdapter
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(8))
        binding.recyclerViewMenu.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewMenu.adapter = menuAdapter
        binding.recyclerViewMainMenu.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewMainMenu.adapter = mainMenuAdapter
        statusViewController().attachView(binding.statusPage, false)
        // The loading state stays until onResponse or responseMenu replaces it.
        statusViewController().showLoading()
    }

    /**
     * Only the menu is requested here. Campaigns load once responseMenu has chosen a category.
     */
    override fun loadData() {
        loadMenu()
    }

    override fun setupView() {

        // Rotating banners and every size other than "small" span the full row.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Positions at or past campaignItems.size always take one of the two columns, so those
            // entries sit two per row. For example, with 3 dashboard items, position 3 onward gets
            // span 1.
            override fun getSpanSize(position: Int): Int {
                return if (campaignItems.size > 0 && position < campaignItems.size) {
                    // Together with the final else, every "campaign_rotate" item spans 2. Only a
                    // non-rotate "small" item takes a single column.
                    if ((campaignItems[position].type == "campaign_rotate" && campaignItems[position].bannerSize == "small") || (campaignItems[position].type == "campaign_rotate" && campaignItems[position].bannerSize == "medium") || (campaignItems[position].type == "campaign_rotate" && campaignItems[position].bannerSize == "big")) {
                        2
                    } else if (campaignItems[position].bannerSize == "small") {
                        1
                    } else {
                        if (campaignItems[position].bannerSize == "medium") {
                        }
                        2
                    }
                } else {
                    1
                }
            }
        }

        // A pull-to-refresh reloads the current category from the first batch.
        binding.swipeRefresh.setOnRefreshListener {
            page = 0
            loadCampaigns()
        }

        val listener = object : OnLoadMoreListener {
            override fun onLoadMore() {
                // Each load-more moves page forward by 25, so successive requests send 0, 25, 50
                // and so on. Any cateId assignment puts it back to 0.
                page += 25
                loadCampaigns()
            }
        }
        campaignAdapter.attachScrollListener(listener, binding.recyclerView)

        menuAdapter.setListener(object : ItemClickListener {
            override fun clickItem(view: View, position: Int, type: Int, obj: Any?) {
                when (position) {
                    R.id.tv_menu -> {
                        if (obj is Category) {
                            binding.swipeRefresh.isRefreshing = true

                            // Assigning cateId resets page to 0 through its observer, even when
                            // the id is unchanged.
                            cateId = FormatUtils.formatValue(obj.id)
                            campaignType = FormatUtils.formatValue(obj.campaignType)
                            val items = menuAdapter.items

                            // Selection is a string flag: "true" for the tapped id and "" for
                            // every other item.
                            items.forEach { item ->
                                item.selected = if (item.id == obj.id) "true" else ""
                            }

                            menuAdapter.setItems(items)
                            loadCampaigns()
                        }
                    }
                }
            }
        })

        mainMenuAdapter.setListener(object : ItemClickListener {
            override fun clickItem(view: View, position: Int, type: Int, obj: Any?) {
                when (position) {
                    R.id.tv_menu -> {
                        if (obj is Category) {
                            binding.swipeRefresh.isRefreshing = true
                            cateId = FormatUtils.formatValue(obj.id)
                            campaignType = FormatUtils.formatValue(obj.campaignType)

                            // This ends as the matched category's subCategories, which may be
                            // null. If no category matches, it stays an empty list.
                            var itemsSub: ArrayList<Category>? = ArrayList()
                            // items is the same list as categories, so the selection flags below
                            // are written into the stored categories.
                            val items = categories
                            items.forEach { item ->
                                if (item.id == obj.id) {
                                    item.selected = "true"
                                    itemsSub = item.subCategories
                                } else {
                                    item.selected = ""
                                }
                            }
                            // The sub-menu is used only when the tapped category has
                            // sub-categories. Its first entry then overrides the parent's cateId
                            // and campaignType assigned just above, so that order matters.
                            if (!ValidationUtils.isEmpty(itemsSub) && CollectionUtils.sizeOf(
                                    itemsSub
                                ) >= 0
                            ) {
                                itemsSub?.forEachIndexed { pos, item ->
                                    if (pos == 0) {
                                        cateId = FormatUtils.formatValue(item.id)
                                        campaignType = FormatUtils.formatValue(item.campaignType)

                                        item.selected = "true"
                                    } else {
                                        item.selected = ""
                                    }
                                }

                                ViewVisibility.showDelayed(binding.recyclerViewMenu)
                                menuAdapter.setItems(itemsSub!!)
                            } else {
                                // Without sub-categories the parent category's id and type stay
                                // active.
                                ViewVisibility.hideDelayed(binding.recyclerViewMenu)
                            }
                            mainMenuAdapter.setItems(items)
                            loadCampaigns()
                        }
                    }
                }
            }
        })


        campaignAdapter.setListener(object : ItemClickListener {
            override fun clickItem(view: View, position: Int, flag: Int, obj: Any?) {
                when (position) {
                    R.id.tv_menu -> {
                        val item = obj as? Category
                        item?.let {
                            // The cateId assignment below resets page as well, so this reset is
                            // repeated.
                            page = 0
                            this@MarketListFragment.campaignType = it.campaignType
                            this@MarketListFragment.cateId = it.id
                            loadCampaigns()
                        }
                    }

                    R.id.img -> {
                        val item = obj as? CatalogItem
                        item?.let {
                            // Only onOpenIxdavex navigates. The other actions show a toast
                            // labelled with name, falling back to title, caption and then label.
                            dashboardActionPresenter.handleItemClick(
                                view = it,
                                onOpenIxdavex = { item: CatalogItem, id: String ->
                                    Navigation.openMarketDetail(requireContext(), id)
                                },
                                onOpenCategory = { item: CatalogItem, cat: String ->
                                    ValidationUtils.showToast(
                                        requireContext(), "openCategory: " + FormatUtils.formatValue(
                                            item.name,
                                            FormatUtils.formatValue(
                                                item.title,
                                                FormatUtils.formatValue(item.caption, item.label)
                                            )
                                        )
                                    )
                                },
                                onOpenWeb = { item ->
                                    ValidationUtils.showToast(
                                        requireContext(),
                                        "openWeb: " + FormatUtils.formatValue(
                                            item.name,
                                            FormatUtils.formatValue(
                                                item.title,
                                                FormatUtils.formatValue(item.caption, item.label)
                                            )
                                        )
                                    )
                                },
                                onOpenApp = { item: CatalogItem, androidPackage: String ->
                                    ValidationUtils.showToast(
                                        requireContext(),
                                        "openApp: " + FormatUtils.formatValue(
                                            item.name,
                                            FormatUtils.formatValue(
                                                item.title,
                                                FormatUtils.formatValue(item.caption, item.label)
                                            )
                                        )
                                    )
                                },
                                onOpenHashtag = { item: CatalogItem ->
                                    ValidationUtils.showToast(
                                        requireContext(),
                                        "openHashtag: " + FormatUtils.formatValue(
                                            item.name,
                                            FormatUtils.formatValue(
                                                item.title,
                                                FormatUtils.formatValue(item.caption, item.label)
                                            )
                                        )
                                    )
                                },
                                onOpenHashtagCampaign = { item: CatalogItem ->
                                    ValidationUtils.showToast(
                                        requireContext(),
                                        "openHashtagCampaign: " + FormatUtils.formatValue(
                                            item.name,
                                            FormatUtils.formatValue(
                                                item.title,
                                                FormatUtils.formatValue(item.caption, item.label)
                                            )
                                        )
                                    )
                                }
                            )
                        }

                    }

                    // The detail screen opens before the tracking event is sent.
                    R.id.content_view -> {
                        val item = obj as? Campaign
                        item?.let {
                            Navigation.openMarketDetail(
                                requireContext(),
                                FormatUtils.formatValue(it.id)
                            )

                            // The event follows the active campaignType, not the tapped item.
                            // Types other than these three send nothing. Each label is the id and
                            // name joined by "|".
                            when (campaignType) {
                                "campaign_xl_evoucher" -> {
                                    val action = CampaignEvents.eVoucherAction
                                    trackEvent(
                                        CampaignEvents.eVoucherEvent, action,
                                        it.id + "|" + it.name
                                    )
                                }

                                "campaign_xl_cashout" -> {
                                    val action = CampaignEvents.cashOutAction
                                    trackEvent(
                                        CampaignEvents.cashOutEvent, action,
                                        it.id + "|" + it.name
                                    )
                                }


                                "campaign_xl_pulsa_data" -> {
                                    // The pulsa/data tap is logged under the catalogue event with
                                    // balanceDataEvent as its action.
                                    val action = CampaignEvents.balanceDataEvent
                                    trackEvent(
                                        CampaignEvents.catalogueEvent, action,
                                        it.id + "|" + it.name
                                    )
                                }
                            }
                        }
                    }
                }
            }
        })
    }


    private fun loadCampaigns() {
        // Cashout campaigns are requested with an empty category, so the selected category does
        // not filter them.
        val cate = if (campaignType == "campaign_xl_cashout") {
            ""
        } else {
            cateId
        }
        listPresenter.callApi(
            requestType = campaignType,
            page = page,
            cateId = cate
        )
    }

    private fun loadMenu() {
        menuPresenter.callApi(requestType = menuType)
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_market_list
    }


    /**
     * A null result leaves the list as it is but still settles the status page. On page 0 the
     * vouchers are replaced; on later pages the batch is appended. A batch of 25 or more clears
     * the adapter before its items are set again.
     */
    override fun onResponse(isSuccess: Boolean, requestType: Request?, results: ArrayList<Campaign>?) {
        binding.swipeRefresh.isRefreshing = false
        if (results != null) {
            if (page == 0) {
                if (results.size > 24) {
                    campaignAdapter.clear()
                }
                campaignAdapter.setItems(this.campaignItems)
                this.voucherItems = results
            } else {
                if (results.size > 24) {
                    campaignAdapter.clear()
                }
                this.voucherItems.addAll(results)
            }
            campaignAdapter.setCampaignItems(this.voucherItems)
        }
        // Only voucher items decide content versus empty, so dashboard items alone still show the
        // empty state.
        if (CollectionUtils.sizeOf(this.voucherItems) > 0) {
            statusViewController().showContent()
        } else {
            showEmptyState()
        }
    }

    private fun showEmptyState() {
        statusViewController().showEmpty()
        statusViewController().showState(messageRes = R.string.alert_no_data)

    }

    /**
     * Items without contents are dropped before display, and campaigns are then requested on top
     * of them.
     */
    override fun responseDashboard(
        isSuccess: Boolean,
        requestType: Request,
        results: ArrayList<CatalogItem>?
    ) {
        if (results != null) {
            val filteredItems = results.filter {
                CollectionUtils.sizeOf(
                    it.contents
                ) > 0
            }
            campaignItems = ArrayList(filteredItems)
            campaignAdapter.setItems(campaignItems)
            loadCampaigns()
        }
    }

    /**
     * The first category becomes active. If it has sub-categories, the first sub-category
     * overrides it and fills the sub-menu. An empty list requests no campaigns and leaves the
     * status page unchanged.
     */
    override fun responseMenu(
        isSuccess: Boolean,
        requestType: Request,
        results: ArrayList<Category>?
    ) {
        if (results != null) {
            if (CollectionUtils.sizeOf(results) > 0) {
                this.cateId = FormatUtils.formatValue(results[0].id)
                this.campaignType = FormatUtils.formatValue(results[0].campaignType)

                results[0].selected = "true"
                if (CollectionUtils.sizeOf(results[0].subCategories) > 0) {
                    this.cateId = FormatUtils.formatValue(results[0].subCategories!![0].id)
                    this.campaignType = FormatUtils.formatValue(results[0].subCategories!![0].campaignType)

                    results[0].subCategories!![0].selected = "true"
                    this@MarketListFragment.menuAdapter.setItems(results[0].subCategories!!)

                }
                // cateId was just assigned, so page is already 0 and this loads the first batch.
                loadCampaigns()
            }
            this@MarketListFragment.categories = results
            this@MarketListFragment.mainMenuAdapter.setItems(this@MarketListFragment.categories)
        } else {
            // Only a null menu result shows the empty state.
            showEmptyState()
        }
    }

    override fun responseMarketDetail(isSuccess: Boolean, requestType: Request?, result: MarketDetail?) {
    }

    override fun initObserver() {
    }
}
