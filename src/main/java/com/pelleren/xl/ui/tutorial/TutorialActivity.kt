/*
 * Hosts the tutorial screen: on content init it sets up an optional toolbar with an up button,
 * adds the tutorial fragment to the container, and shows the status page's content state.
 */
package com.pelleren.xl.ui.tutorial

import android.os.Bundle
import com.xl.app.R
import com.pelleren.xl.base.CustomBaseActivityBinding
import com.pelleren.xl.utils.newTutorialFragment
import app.databinding.ToolbarFrameBinding

class TutorialActivity : CustomBaseActivityBinding<ToolbarFrameBinding>() {
    override val layoutRes: Int
        get() = R.layout.activity_route_container

    override fun onPreCreate(savedInstanceState: Bundle?) = Unit

    override fun setupView() = Unit

    override fun initContent() {
        // The toolbar include is nullable in the binding, so toolbar setup is skipped when the
        // layout lacks it.
        binding.toolbar?.let {
            setupToolbar(it.toolbar) { enableHomeUp() }
        }
        addFragment(R.id.container, newTutorialFragment())
        // Scrollable is set on attach, and content is shown right away.
        statusViewController.attach(binding.statusPage, scrollable = true)
        statusViewController.showContent()
    }

    override fun onPrepare() = Unit

    override fun onCleanup() = Unit
}
