/*
 * Shows a welcome pager built from a dashboard request. The first time the fragment becomes
 * visible, it asks the presenter for the dashboard of a fixed app name. The presenter answers
 * through responseCatalog, which fills pages and only then creates the adapter. setupView installs
 * a page transformer that dims pages lying outside the visible window and disables the pager.
 */
package com.pelleren.xl.ui.welcome_page.fragment

import app.catalog.CatalogItem
import app.databinding.BaseLoopPagerBinding
import app.model3.Request
import com.xl.app.R
import com.pelleren.xl.base.CustomBaseFragmentBinding
import v6.WelcomePagerAdapter
import dashboard.DashboardApi as DashboardPresenter
import dashboard.DashboardPresenter as DashboardPresenterImpl
import dashboard.DashboardView

class WelcomePageFragment : CustomBaseFragmentBinding<BaseLoopPagerBinding>(), DashboardView {
    /**
     * Created on first use, so requireContext() is called only after the fragment is attached;
     * this fragment is passed in as the view that receives the callbacks.
     */
    private val presenter: DashboardPresenter by lazy { DashboardPresenterImpl(requireContext(), this) }
    private var pagerAdapter: WelcomePagerAdapter? = null
    private var pages: ArrayList<CatalogItem> = arrayListOf()

    override fun getLayoutId() = R.layout.fragment_welcome_page

    override fun onBindingReady() {

    }

    override fun observeData() {

    }

    /**
     * Pages are requested on first visibility; responseCatalog builds the pager from the reply.
     */
    override fun onFirstVisible() {
        trackGiftLaosView()
    }

    private fun trackGiftLaosView() {
        // Every other parameter keeps its default value
        presenter.callApiDashboard(appName = "gift_laos_main")
    }

    private fun setupPager() {
        pagerAdapter = WelcomePagerAdapter(requireContext(), pages)
        // Keeps every page alive off screen: with 3 pages the limit is 3, so no page is destroyed
        // while paging.
        binding.viewPager.offscreenPageLimit = pages.size
        binding.viewPager.adapter = pagerAdapter
    }

    override fun responseCatalog(
        isLoadMore: Boolean,
        request: Request?,
        dataList: ArrayList<CatalogItem>?
    ) {
        if (dataList != null && dataList.size > 0) {
            // Pages are the first item's sub-campaigns, or the first item itself when it has none;
            // later items are ignored.
            dataList[0].subCampaignDetails?.let {
                pages = it
            } ?: pages.add(dataList[0])

            setupPager()
        }
    }

    override fun setupView() {
        binding.viewPager.setPageTransformer(false) { page, position ->
            val pageWidth = binding.viewPager.measuredWidth - binding.viewPager.paddingLeft - binding.viewPager.paddingRight
            // Gives how far the page's left edge lies from the visible start, in page widths. With
            // width 1000, scrollX 1000, no padding and left 2500, the offset is 1.5, so the page
            // is dimmed to 0.5; with left 2000 it is 1.0, which gives full opacity.
            val pageOffset = ((page.left - (binding.viewPager.scrollX + binding.viewPager.paddingLeft)).toFloat() / pageWidth)
            page.alpha = 0.5F

            if (pageOffset < -1) { // [-Infinity,-1)
                page.alpha = 0.5F
            } else if (pageOffset <= 1) { // [-1,1]
                page.alpha = 1F
            } else { // (1,+Infinity]
                page.alpha = 0.5F
            }

        }

        binding.viewPager.isEnabled = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
