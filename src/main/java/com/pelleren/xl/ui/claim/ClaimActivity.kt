/*
 * Hosts the claim screens inside a toolbar frame. initialize builds the toolbar view model, with
 * the screen title and the user's formatted points as subtitle, and wires the toolbar action to
 * hide the keyboard and close the screen. It then adds either a detail fragment for a passed row
 * key or the shared list fragment. Child fragments call back into reloadList and onClaimAdded
 * after a submission, and updateTitle rebinds the toolbar.
 */
package com.pelleren.xl.ui.claim

import android.os.Bundle
import com.xl.app.Analytics2
import com.xl.app.R
import com.pelleren.xl.base.CustomBaseActivityBinding
import com.pelleren.xl.ui.claim.fragment.ClaimAddFragment
import com.pelleren.xl.utils.ClaimEvents
import com.pelleren.xl.utils.TextFormatter
import com.pelleren.xl.utils.newClaimDetailFragment
import com.pelleren.xl.utils.newClaimListFragment
import com.pelleren.xl.utils.trackEvent
import app.prefs.SessionStore
import app.util.NumberFormatter
import app.util.formatValue
import app.databinding.ToolbarFrameBinding
import app.user.ViewAccessGuard

class ClaimActivity : CustomBaseActivityBinding<ToolbarFrameBinding>() {

    /**
     * Replaced once in initialize; updateTitle later mutates this same instance and assigns it to
     * the binding again so the toolbar shows the new title.
     */
    private var viewModel = ViewAccessGuard()

    /**
     * Created once with the activity, so reloadList resumes the same list instance that initialize
     * may have added.
     */
    private val listFragment = newClaimListFragment()

    /**
     * Read lazily on first use in initialize; it is null when the intent carries no "rowKey"
     * extra, which selects the list branch.
     */
    private val rowKey by lazy {
        intent?.getStringExtra("rowKey")
    }

    override fun initialize() {
        Analytics2.trackButtonClick(this, ClaimEvents.getClaimPrefix())

        viewModel = ViewAccessGuard().apply {
            title = getString(R.string.app_txt_screen_claim)
            subtitle = TextFormatter.format(SessionStore.getPointData()?.let { NumberFormatter.formatNumber(it.points) }.formatValue())
        }

        binding.toolbar?.let {
            setupToolbar(it.toolbar) {
                hideKeyboard()
                closeScreen()
            }
        }
        binding.viewModel = viewModel

        // Open the claim detail directly when a row key was passed, otherwise show the list
        val key = rowKey
        if(key != null) {
            addFragment(R.id.container, newClaimDetailFragment(key))
        } else {
            addFragment(R.id.container, listFragment)
        }

        statusController.attach(binding.statusPage, true)
        statusController.showContent()
    }

    fun reloadList() {
        trackEvent("addClaimData")
        // Pops the top fragment, then calls onResume on the list by hand to make it reload,
        // instead of waiting for a lifecycle change.
        popBackStack()
        listFragment.onResume()
    }

    fun onClaimAdded() {
        trackEvent("addClaimData")

        // Commits any queued fragment transaction first, so a ClaimAddFragment that was just added
        // is found in the fragments list; if none is present, nothing is refreshed.
        executePendingTransactions()
        supportFragmentManager.fragments
            .filterIsInstance<ClaimAddFragment>()
            .firstOrNull()?.refreshData()
    }

    override fun onDestroy() {
        trackEvent("addClaimData")
        super.onDestroy()
    }

    fun updateTitle(title: String) {
        binding.viewModel = viewModel.apply {
            this.title = title
        }
    }

    override fun onBindData() {
    }

    override fun onClearData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_route_container
    }

    override fun readArguments(arguments: Bundle?) {

    }

    override fun setupView() {

    }

}
