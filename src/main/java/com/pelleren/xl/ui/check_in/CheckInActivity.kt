/*
 * Hosts the check-in screen: initContent logs an analytics click, wires the toolbar's back action,
 * and binds a ViewAccessGuard view model holding the title and the user's formatted point count.
 * It then places the check-in fragment into the container and switches the status page to its
 * content view. The other lifecycle hooks are left empty.
 */
package com.pelleren.xl.ui.check_in

import android.os.Bundle
import com.xl.app.Analytics2
import com.xl.app.R
import com.pelleren.xl.base.CustomBaseActivityBinding
import com.pelleren.xl.utils.CheckInEvents
import com.pelleren.xl.utils.formatPointText
import com.pelleren.xl.utils.newCheckInFragment
import app.databinding.ToolbarFrameBinding
import app.prefs.SessionStore
import app.user.ViewAccessGuard
import app.util.formatNumber
import app.util.formatValue

class CheckInActivity : CustomBaseActivityBinding<ToolbarFrameBinding>() {

    override fun onPreCreate(state: Bundle?) {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_route_container
    }

    override fun initContent() {
        Analytics2.trackButtonClick(this, CheckInEvents.checkInPrefix)

        // The toolbar binding is nullable, so toolbar setup is skipped for a layout without one;
        // when present, its navigation action hides the keyboard before closing the screen.
        binding.toolbar?.let {
            setupToolbar(it.toolbar) {
                hideKeyboard()
                closeScreen()
            }
        }

        binding.viewModel = ViewAccessGuard().apply {
            setTitle(getString(R.string.app_txt_screen_checkin))
            // The counter is formatted even when no point data is stored
            setCounter(formatPointText((SessionStore.pointData?.let { it.points.formatNumber() }).formatValue()))
        }

        // The fragment does the actual photo and map work; this activity only frames it.
        addFragment(viewId = R.id.container, fragment = newCheckInFragment())

        statusViewController.attach(binding.statusPage, true)
        statusViewController.showContent()
    }

    override fun setupListener() {

    }

    override fun setupObserver() {

    }

    override fun setupView() {

    }

}
