/*
 * Hosts the request-help screen as a toolbar-framed activity. initViews sets the toolbar with an
 * up arrow and no built-in title, binds a ViewAccessGuard header that carries the screen title,
 * adds the request-help fragment into the container and shows the status page's content.
 * setToolbarTitle later changes the title by updating that same header object and binding it
 * again.
 */
package com.pelleren.xl.ui.request_help

import android.os.Bundle
import com.xl.app.R
import com.pelleren.xl.base.CustomBaseActivityBinding
import com.pelleren.xl.utils.newRequestHelpFragment
import app.databinding.ToolbarFrameBinding
import app.user.ViewAccessGuard

class RequestHelpActivity : CustomBaseActivityBinding<ToolbarFrameBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_route_container
    override fun setupView() {
    }

    override fun initInstanceState(savedInstanceState: Bundle?) {
    }

    /**
     * The icon is hidden once here, and this one instance is reused for every title change.
     */
    private val headerConfig: ViewAccessGuard = ViewAccessGuard().apply {
        setShowIcon(false)
    }

    override fun initViews() {
        binding.toolbar?.let { holder ->
            val toolbarView = holder.toolbar
            setupToolbar(toolbarView) {
                enableHomeUp()
                setDisplayShowTitleDisabled()
            }

        }
        binding.setViewModel(headerConfig.apply { setTitleText(getString(R.string.app_txt_screen_request_help)) })
        addFragment(R.id.container, newRequestHelpFragment(), false)
        statusController.attach(binding.statusPage, true)
        statusController.showContent()
    }

    // Updates the toolbar title
    fun setToolbarTitle(mTitle: String) {
        headerConfig.apply {
            setTitleText(mTitle)
        }.apply {
            binding.setViewModel(this)
        }

    }

    override fun onResumeHook() {
    }

    override fun onPauseHook() {
    }
}
