/*
 * Runs the market list screen, all from initPage: it sets the toolbar with an up button, puts the
 * fragment from newMarketListFragment into the container and attaches the status page already
 * showing content.
 */
package com.pelleren.xl.ui.market_list

import android.os.Bundle
import com.xl.app.R
import com.pelleren.xl.base.CustomBaseActivityBinding
import com.pelleren.xl.utils.*
import app.databinding.ToolbarFrameBinding

class MarketListActivity : CustomBaseActivityBinding<ToolbarFrameBinding>() {

    override fun setupView() {

    }

    override fun onSetupComplete() {

    }

    override fun onReleaseResources() {

    }

    /**
     * The other lifecycle hooks and readSavedState are left empty, so this is the only setup the
     * activity adds.
     */
    override fun initPage() {
        this.binding.toolbar?.let {
            this.setupToolbar(it.toolbar) {
                this@MarketListActivity.enableHomeUp()
            }
        }
        this.addFragment(R.id.container, newMarketListFragment(), false)

        this.statusController.attach(this.binding.statusPage, true)
        this.statusController.showContent()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_route_container
    }

    override fun readSavedState(extras: Bundle?) {
    }
}
