/*
 * Hosts the inventory screen inside a toolbar-and-container layout. onInitData logs an analytics
 * click, sets the toolbar's back action, binds a toolbar view model with a title and the account
 * balance, adds the inventory fragment and shows the content state. updateToolbar switches the
 * toolbar between a root state and a stacked state, based on how many fragments the fragment
 * manager holds. Each switch assigns a new ViewAccessGuard rather than changing the bound one.
 */
package com.pelleren.xl.ui.inventory

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.xl.app.Analytics2
import com.xl.app.R
import com.pelleren.xl.base.CustomBaseActivityBinding
import com.pelleren.xl.ui.inventory.fragment.InventoryFragment
import com.pelleren.xl.utils.RewardEventNames
import com.pelleren.xl.utils.TextFormatter
import com.pelleren.xl.utils.newInventoryFragment
import app.prefs.SessionStore
import app.util.CollectionUtils
import app.util.DelayedAction
import app.util.Logger
import app.util.formatNumber
import app.util.formatValue
import app.databinding.ToolbarFrameBinding
import app.user.ViewAccessGuard

/**
 * Activity for inventory.
 */
class InventoryActivity : CustomBaseActivityBinding<ToolbarFrameBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_route_container

    override fun onPreCreate(savedInstanceState: Bundle?) {}

    override fun setupView() {}

    @SuppressLint("NewApi")
    override fun onInitData() {
        Analytics2.trackButtonClick(this, RewardEventNames.inventory())

        getBinding().toolbar?.let { toolbarBinding ->
            setupToolbar(toolbarBinding.toolbar) {
                onToolbarBack()
                closeScreen()
            }
            // On the root screen the balance view sits at the end of the toolbar; updateToolbar
            // moves it to the start while a fragment is stacked.
            val params = Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                gravity = Gravity.END
            }
            toolbarBinding.contentPoint.layoutParams = params
        }
        getBinding().viewModel = ViewAccessGuard().apply {
            setTitle(getString(R.string.app_txt_screen_inventory))
            // The safe calls give null when no account or balance is stored, and formatValue is
            // called on that nullable result.
            setPointText(TextFormatter.format(SessionStore.getAccount()?.balance?.formatNumber().formatValue()))
            setShowPoint(true)
        }
        // The fragment is added before the status controller attaches to statusPage and shows
        // content.
        addFragment(R.id.container, newInventoryFragment())
        getStatusViewController().attach(getBinding().statusPage, true)
        getStatusViewController().showContent()
    }

    override fun onBindListeners() {}

    override fun onObserveData() {}

    fun updateToolbar(position: Int = 0) {
        // A fragment pushed over the root list: no title, back navigation shown
        if (CollectionUtils.sizeOf(supportFragmentManager.fragments) > 1) {
            getBinding().viewModel = ViewAccessGuard().apply {
                setTitle(null)
                setPointText(TextFormatter.format(SessionStore.getAccount()?.balance?.formatNumber().formatValue()))
                setShowPoint(true)
                setShowBack(true)
            }
            val params = Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                gravity = Gravity.START
            }
            getBinding().toolbar?.contentPoint?.layoutParams = params
        } else {
            getBinding().viewModel = ViewAccessGuard().apply {
                setTitle(getString(R.string.app_txt_screen_inventory))
                setPointText(TextFormatter.format(SessionStore.getAccount()?.balance?.formatNumber().formatValue()))
                setShowPoint(true)
            }
            val params = Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                gravity = Gravity.END
            }
            getBinding().toolbar?.contentPoint?.layoutParams = params
            // Index 0 is taken to be the InventoryFragment added in onInitData; fetchInventory
            // reloads its list when returning to the root.
            val fragment = supportFragmentManager.fragments[0] as InventoryFragment
            fragment.fetchInventory()
        }
        Logger.info("size     = " + CollectionUtils.sizeOf(supportFragmentManager.fragments))
    }

    fun showTutorialHint() {
        // Pending fragment transactions are flushed now and again after the 0.2 delay passed to
        // DelayedAction.
        executePendingTransactions()
        DelayedAction.runDelayed(getContentView().context, {
            executePendingTransactions()
        }, 0.2)
    }

}
