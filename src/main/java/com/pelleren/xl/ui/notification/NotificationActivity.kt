/*
 * Runs the notification screen. initPage sets the toolbar with an up button and its own title
 * display turned off. It fills a ViewAccessGuard, bound as the layout's view model, with the
 * screen title and a subtitle built from the stored point balance. It then adds the notification
 * fragment to the container and switches the status page to content.
 */
package com.pelleren.xl.ui.notification

import android.os.Bundle
import com.xl.app.R
import com.pelleren.xl.base.CustomBaseActivityBinding
import com.pelleren.xl.utils.*
import app.prefs.SessionStore
import app.util.formatNumber
import app.util.formatValue
import app.databinding.ToolbarFrameBinding
import app.user.ViewAccessGuard

class NotificationActivity : CustomBaseActivityBinding<ToolbarFrameBinding>() {

    override fun setupView() {

    }

    override fun onSetupComplete() {

    }

    override fun onReleaseResources() {

    }

    override fun initPage() {
        this.binding.toolbar?.let {
            this.setupToolbar(it.toolbar) {
                this@NotificationActivity.enableHomeUp()
                this@NotificationActivity.setDisplayShowTitleDisabled()
            }
        }

        this.binding.viewModel = ViewAccessGuard().also {
            it.title = this@NotificationActivity.getString(R.string.app_txt_screen_notification)

            val point = SessionStore.getPointData()
            // When SessionStore has no point data, balance stays null and that null is passed as
            // is to formatValue and then to formatPointText.
            val balance = point?.let { data -> data.balance.formatNumber() }
            it.subtitle = formatPointText(balance.formatValue())
        }

        this.addFragment(R.id.container, newNotificationFragment(), false)

        this.statusController.attach(this.binding.statusPage, true)
        this.statusController.showContent()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_route_container
    }

    override fun readSavedState(extras: Bundle?) {
    }
}
