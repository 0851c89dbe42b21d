/*
 * Hosts the ixdavex screen. It sets up a toolbar whose content view sits at the end side, and a
 * ViewAccessGuard that carries the toolbar title and a deposit figure and is set as the layout's
 * view model. It then places a single fragment from newIxdavexFragment into R.id.container.
 * setupStatusPage prepares the toolbar and status page, and setupView adds the fragment.
 */
package com.pelleren.xl.ui.ixdavex

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.xl.app.R
import com.pelleren.xl.base.CustomBaseActivityBinding
import com.pelleren.xl.utils.formatCommission
import com.pelleren.xl.utils.newIxdavexFragment
import app.prefs.SessionStore
import app.util.formatNumber
import app.util.formatValue
import app.databinding.ToolbarFrameBinding
import app.user.ViewAccessGuard

class IxdavexActivity : CustomBaseActivityBinding<ToolbarFrameBinding>() {
    /**
     * Title, deposit visibility and deposit text are set on this guard before it is bound to the
     * layout in setupStatusPage.
     */
    private val statusHelper = ViewAccessGuard()

    override val layoutRes: Int
        get() = R.layout.activity_route_container

    override fun onPreCreate(savedInstanceState: Bundle?) = Unit

    override fun setupStatusPage() {
        binding.toolbar?.let { toolbarBinding ->
            setupToolbar(toolbarBinding.toolbar) {
                hideKeyboard()
                closeScreen()
            }
            // Replaces contentPoint's layout params so it wraps its width, fills the toolbar
            // height and is pushed to the end edge.
            toolbarBinding.contentPoint.layoutParams = Toolbar.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ).apply {
                gravity = Gravity.END
            }
        }

        statusHelper.run {
            setToolbarText(getString(R.string.more_txt_ixdavex))
            setDepositVisible(true)
            // The balance goes through formatNumber, then formatValue, then formatCommission. When
            // no point data is stored, formatValue is called on null.
            setDeposit(formatCommission(SessionStore.getPointData()?.let { it.balance.formatNumber() }.formatValue()))
        }
        binding.setViewModel(statusHelper)
        statusViewController.attach(binding.statusPage, true)
        statusViewController.showContent()
    }

    override fun setupView() {
        addFragment(R.id.container, newIxdavexFragment(), false)
    }

    override fun onResumeView() = Unit

    override fun onPauseView() = Unit
}
