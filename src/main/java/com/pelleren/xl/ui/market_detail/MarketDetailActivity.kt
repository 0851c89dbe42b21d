package com.pelleren.xl.ui.market_detail

import android.os.Bundle
import app.databinding.ToolbarFrameBinding
import com.pelleren.xl.base.CustomBaseActivityBinding
import com.pelleren.xl.utils.TutorialExtras
import com.pelleren.xl.utils.newMarketDetailFragment
import com.xl.app.R

/**
 * Hosts MarketDetailFragment for the reward whose id openMarketDetail put under the "id" key (TutorialExtras.id).
 */
class MarketDetailActivity : CustomBaseActivityBinding<ToolbarFrameBinding>() {

    /**
     * Lazy because the intent is not ready while fields are set up; a missing id reads as "".
     */
    private val id by lazy {
        intent?.getStringExtra(TutorialExtras.id).orEmpty()
    }

    override fun initialize() {
        binding.toolbar?.let {
            setupToolbar(it.toolbar) {
                finish()
            }
        }
        addFragment(R.id.container, newMarketDetailFragment(id))

        statusController.attach(binding.statusPage, true)
        statusController.showContent()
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
