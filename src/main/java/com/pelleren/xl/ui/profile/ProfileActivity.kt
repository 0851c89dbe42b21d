/*
 * Hosts the profile fragment in a toolbar-framed container, with the header showing an
 * edit-profile title and a subtitle built from the current account's balance. All the work happens
 * in setupScreen, and the other lifecycle hooks do nothing.
 */
package com.pelleren.xl.ui.profile

import android.os.Bundle
import com.xl.app.R
import com.pelleren.xl.base.CustomBaseActivityBinding
import com.pelleren.xl.utils.TextFormatter
import com.pelleren.xl.utils.newProfileFragment
import app.databinding.ToolbarFrameBinding
import app.util.FormatUtils
import app.util.NumberFormatter
import app.user.ViewAccessGuard
import app.prefs.SessionStore

class ProfileActivity : CustomBaseActivityBinding<ToolbarFrameBinding>() {
    override fun setupScreen() {
        // The toolbar binding is nullable, so toolbar setup is skipped entirely when the layout
        // has none.
        binding.toolbar?.let { appBarLayout ->
            setupToolbar(appBarLayout.toolbar) {
                enableHomeUp()
                setDisplayShowTitleDisabled()
            }
        }
        binding.apply {
            viewModel = ViewAccessGuard().apply {
                title = getString(R.string.app_txt_screen_edit_profile)
                // With no current account, only the safe call is skipped: the plain lets still
                // run, so FormatUtils.formatValue receives null.
                subtitle = SessionStore.currentAccount()
                    ?.let { NumberFormatter.formatNumber(it.balance) }
                    .let { FormatUtils.formatValue(it) }
                    .let { TextFormatter.format(it) }
            }
        }
        addFragment(R.id.container, newProfileFragment(), addCurrent = false)
        // The status page is attached before showContent is called on the same controller.
        statusController().attach(binding.statusPage, hasToolbar = true)
        statusController().showContent()
    }

    override fun handleExtras(bundle: Bundle?) = Unit
    override fun onFinish() = Unit
    override fun onPrepare() = Unit
    override fun setupView() = Unit
    override fun getLayoutId(): Int = R.layout.activity_route_container
}
