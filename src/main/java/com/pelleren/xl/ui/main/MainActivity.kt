/*
 * Sets up a four-page pager with its tab bar, keeps the tab label colours in step with the
 * selected page, and on launch routes a tapped push to its screen. Tab taps and page swipes both
 * end in markTab. The label list is built lazily from the binding, so it can be used only once the
 * binding exists. onHidden refreshes the pages and label texts in place.
 */
package com.pelleren.xl.ui.main

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import app.databinding.TabsBinding
import app.user.ViewAccessGuard
import app.ui.adapter.MainPagerAdapter
import com.pelleren.xl.base.CustomBaseActivityBinding
import com.pelleren.xl.utils.ApproveType
import com.pelleren.xl.utils.XlPage
import com.pelleren.xl.utils.openApprovalDetail
import com.pelleren.xl.utils.openClaim
import com.pelleren.xl.utils.openMarketDetail
import com.pelleren.xl.utils.openWebView
import com.pelleren.xl.utils.openProfile
import com.xl.app.R
import approval.ApprovalAction
import app.notification.NotificationType
import notification2.NotificationIntentHandler
import notification2.NotificationListener

/**
 * The logged-in home: four tabs (Home, Catalogue, Leaderboard, More) over one pager. The tab bar
 * views carry the binding's generic names: headerLayout/subtitleText = Home, toolbarLayout/titleText
 * = Catalogue, contentLayout/badgeText = Leaderboard, footerLayout/emptyText = More.
 */
class MainActivity : CustomBaseActivityBinding<TabsBinding>() {
    private val tabs by lazy {
        listOf(binding.subtitleText, binding.titleText, binding.badgeText, binding.emptyText)
    }

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun setupView() {
        binding.setTabModel(ViewAccessGuard())
        binding.pager.adapter = MainPagerAdapter(supportFragmentManager)
        // With a limit of 3 and four pages, all pages stay created, so switching tabs does not
        // rebuild them.
        binding.pager.offscreenPageLimit = 3
        binding.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = markTab(position)
        })
        listOf(binding.headerLayout, binding.toolbarLayout, binding.contentLayout, binding.footerLayout)
            .forEachIndexed { index, tab -> tab.setOnClickListener { selectInitialTab(index) } }
        // Page 0 is marked here because the pager starts on it.
        markTab(0)
        routeNotification()
    }

    fun selectInitialTab(position: Int) {
        // Changing currentItem also fires onPageSelected, so markTab can run twice; it only
        // recolours, so the repeat changes nothing more.
        binding.pager.currentItem = position
        markTab(position)
    }

    fun showRewardPage() = selectInitialTab(1)

    /** Rebuilds the pages and the tab labels, e.g. after the language changed. */
    fun onHidden() {
        binding.pager.adapter?.notifyDataSetChanged()
        // zip pairs tabs and labels by index; with four of each, every tab gets one label.
        tabs.zip(listOf(R.string.tab_home, R.string.tab_reward, R.string.app_txt_screen_leaderboard, R.string.tab_more))
            .forEach { (tab, label) -> tab.setText(label) }
    }

    private fun markTab(position: Int) {
        // Only the label at position gets colorPrimary; the other three turn grey.
        tabs.forEachIndexed { index, tab: TextView ->
            tab.setTextColor(ContextCompat.getColor(this,
                if (index == position) R.color.colorPrimary else R.color.material_grey500))
        }
    }

    /** A tapped push (FCMIntentService) opens its item: the same routes as the notification inbox. */
    private fun routeNotification() {
        val extras = intent?.extras ?: return
        // The library handler gets every intent that has extras; the app's own routes below run
        // only when notificationXL is true.
        NotificationIntentHandler(pushRoutes).handle(intent)
        // A missing flag reads as false, so such intents stop here.
        if (!extras.getBoolean("notificationXL")) return
        // A missing rowKey is passed on as an empty string.
        val rowKey = extras.getString("rowKey").orEmpty()
        when (extras.getString("type")) {
            ApproveType.Claim.value -> openApprovalDetail(ApprovalAction.Claim, rowKey)
            ApproveType.Info.value -> openApprovalDetail(ApprovalAction.DataChanging, rowKey)
            ApproveType.NewSignup.value -> openApprovalDetail(ApprovalAction.NewSignUp, rowKey)
            XlPage.Claim.value -> openClaim(rowKey)
            // A type that matches no branch opens nothing.
            XlPage.Info.value, XlPage.NewSignup.value -> openProfile()
        }
    }

    /** Pushes of the library's types (the NotificationType FCMIntentService stores) open what their type names. */
    private val pushRoutes = object : NotificationListener {
        override fun onCampaign(id: String, type: NotificationType) = openMarketDetail(id)
        override fun onEvent(id: String, type: NotificationType) = openMarketDetail(id)
        override fun onMedia(id: String, type: NotificationType) = openMarketDetail(id)
        override fun onAds(id: String, type: NotificationType) = openMarketDetail(id)
        override fun onLink(url: String, type: NotificationType) = openWebView(url = url)
        // Order updates open nothing.
        override fun onOrderUpdate() {}
    }
}
