/*
 * Four-tab approval screen (check-in, claim, data change, new sign-up) backed by a ViewPager. Taps
 * on the tab views go to listener classes that move the pager. The pager's page-change callback
 * then calls selectTab, which updates the tab highlights, logs an analytics event and asks that
 * page's fragment to reload. initView builds the toolbar, header model and adapter. setupView
 * wires the listeners and, after a short delay, shows the first tab. The companion functions let
 * the separate listener classes reach the activity's private members.
 */
package com.pelleren.xl.ui.approval

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.xl.app.Analytics2
import com.xl.app.R
import com.pelleren.xl.base.CustomBaseActivityBinding
import com.pelleren.xl.ui.approval.fragment.ApprovalCheckInFragment
import com.pelleren.xl.ui.approval.fragment.ApprovalClaimFragment
import com.pelleren.xl.ui.approval.fragment.ApprovalDataFragment
import com.pelleren.xl.ui.approval.fragment.ApprovalNewSignFragment
import com.pelleren.xl.utils.AnalyticsEvents
import com.pelleren.xl.utils.TextFormatter
import app.prefs.SessionStore
import app.util.DelayedAction
import app.util.formatNumber
import app.util.formatValue
import app.databinding.TabsBaseBinding
import app.base.BaseActivity
import app.user.ViewAccessGuard
import app.dashboard5.DashboardPagerAdapter

class ApprovalActivity : CustomBaseActivityBinding<TabsBaseBinding>() {

    companion object{

        /**
         * Bridges the page-change callback to the private selectTab.
         */
        fun onPageSelected(activity: ApprovalActivity, index: Int) = with(activity){
            selectTab(index)
        }

        /**
         * Gives listener classes the activity's self as a BaseActivity, which they hand to
         * showAdminRestrictionDialog.
         */
        fun getNavigator(activity: ApprovalActivity): BaseActivity = with(activity){
            self
        }

        fun navigateBack(activity: ApprovalActivity) = with(activity){
            goBack()
        }
    }

    /**
     * Called for every page the pager reports as selected; index 0–2 maps to a named tab and any
     * other index is treated as new sign-up.
     */
    private fun selectTab(index:Int) {
        val views = binding()
        views.viewPager.currentItem = index
        // All four highlights are cleared first, so exactly one tab is selected once the when
        // block runs.
        views.contentCheckIn.isSelected = false
        views.contentClaim.isSelected = false
        views.contentData.isSelected = false
        views.contentNewSign.isSelected = false
        when (index) {
            0 -> {
                Analytics2.trackEvent(AnalyticsEvents.approveCheckIn, AnalyticsEvents.clickCheckInTab)
                val viewPager = views.viewPager
                // instantiateItem returns the page's fragment for the current adapter; the safe
                // cast skips reload when the page holds a different fragment type.
                val pagerAdapter = viewPager.adapter
                (pagerAdapter?.instantiateItem(views.viewPager, index) as? ApprovalCheckInFragment)?.reloadData()
                views.contentCheckIn.isSelected = true
            }
            1 -> {
                Analytics2.trackEvent(AnalyticsEvents.approveClaim, AnalyticsEvents.clickClaimTab)
                val viewPager = views.viewPager
                val pagerAdapter = viewPager.adapter
                (pagerAdapter?.instantiateItem(views.viewPager, index) as? ApprovalClaimFragment)?.reloadData()
                views.contentClaim.isSelected = true
            }
            2 -> {
                Analytics2.trackEvent(AnalyticsEvents.approveDataChanging, AnalyticsEvents.clickDataChangingTab)
                val viewPager = views.viewPager
                val pagerAdapter = viewPager.adapter
                (pagerAdapter?.instantiateItem(views.viewPager, index) as? ApprovalDataFragment)?.reloadData()
                views.contentData.isSelected = true
            }
            else -> {
                // Same pattern as above for the fourth tab: track, reload the new-sign-up fragment
                // if present, highlight it.
                Analytics2.trackEvent(AnalyticsEvents.approveNewSignUp, AnalyticsEvents.clickNewSignUpTab)
                val viewPager = views.viewPager
                val pagerAdapter = viewPager.adapter
                (pagerAdapter?.instantiateItem(views.viewPager, index) as? ApprovalNewSignFragment)?.reloadData()
                views.contentNewSign.isSelected = true
            }
        }
    }

    override fun layoutId(): Int = R.layout.activity_approval
    override fun initView() {
        Analytics2.trackButtonClick(this, AnalyticsEvents.approvalScreen)
        val views = binding()
        views.tabs?.let {
            setupToolbar(it.toolbar) {
                navigateBack(this@ApprovalActivity)
                setDisplayShowTitleDisabled()
            }
        }
        val viewModel = ViewAccessGuard().apply {
            setScreenTitle(getString(R.string.app_txt_screen_approval))
            // If pointData is null, the let yields null and formatValue is applied to null before
            // formatting.
            setPointText(TextFormatter.format(SessionStore.pointData?.let { it.points.formatNumber() }.formatValue()))
            setEnabled(false)
        }
        views.viewModel = viewModel
        views.viewPager.adapter = DashboardPagerAdapter(supportFragmentManager)
        // A limit of 4 keeps pages up to four positions away alive, which covers all four tabs, so
        // switching tabs reuses existing fragments.
        views.viewPager.offscreenPageLimit = 4
        statusPageHelper().attach(binding().statusPage, true)
        statusPageHelper().showContent()
    }


    override fun onLoadInstance(savedInstanceState: Bundle?) {}

    override fun handleIntent() {}

    override fun initData() {}

    override fun setupView() {
        val views = binding()
        // Only the check-in and claim listeners get the activity, because they must show the admin
        // restriction check first.
        views.contentCheckIn.setOnClickListener(CheckInTabListener(views, this))
        views.contentClaim.setOnClickListener(ClaimTabListener(views, this))
        views.contentData.setOnClickListener(DataTabListener(views))
        views.contentNewSign.setOnClickListener(NewSignTabListener(views))
        // The only path to selectTab: tab taps and swipes both change the pager's page, which
        // lands here.
        views.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                ApprovalActivity.onPageSelected(this@ApprovalActivity, position)
            }

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        })
        // ViewPager does not report a selection when the item is unchanged, so the check-in
        // highlight is set directly as well as moving to page 0.
        DelayedAction.execute({ _ ->
            binding().contentCheckIn.isSelected = true
            binding().viewPager.currentItem = 0
        }, 0.2)
    }
}
