/*
 * Hosts the welcome-page fragment in a toolbar frame: setupData adds the fragment to the
 * container, attaches the status controller and shows content at once, while the other lifecycle
 * hooks do nothing.
 */
package com.pelleren.xl.ui.welcome_page

import android.os.Bundle
import app.databinding.ToolbarFrameBinding
import com.xl.app.R
import com.pelleren.xl.base.CustomBaseActivityBinding
import com.pelleren.xl.utils.newWelcomePageFragment

class WelcomePageActivity : CustomBaseActivityBinding<ToolbarFrameBinding>() {

    override fun getLayoutId() = R.layout.activity_route_container

    override fun setupState(savedInstanceState: Bundle?) {

    }

    override fun setupView() {

    }

    override fun releaseResources() {

    }

    override fun observeData() {

    }

    override fun setupData() {
        // The toolbar binding is nullable, so the up button is set only when the layout includes
        // it.
        binding.toolbar?.let {
            setupToolbar(it.toolbar) {
                enableHomeUp()
            }
        }

        addFragment(R.id.container, newWelcomePageFragment())

        statusController.attach(binding.statusPage, true)
        statusController.showContent()
    }
}
