/*
 * Shows a history screen with up to three tabs (check-in, getting, redeem) over a ViewPager. The
 * page index behind each tab depends on the user role. For FrontLiner and FrontLinerApprove, pages
 * 0, 1 and 2 map to check-in, getting and redeem. For other roles, page 0 is getting and page 1 is
 * redeem. Tab clicks and page swipes both go through updateTabs, which keeps the pager position
 * and the tab highlight in step. initialize fills the toolbar with the title and the account's
 * point total.
 */
package com.pelleren.xl.ui.history

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.config.AppConfig
import com.xl.app.R
import com.pelleren.xl.base.CustomBaseActivityBinding
import com.pelleren.xl.ui.history.pager.HistoryPager
import com.pelleren.xl.utils.TextFormatter
import app.databinding.BaseLoginBinding
import app.prefs.SessionStore
import app.user.RoleLevel
import app.user.ViewAccessGuard
import app.util.DelayedAction
import app.util.FormatUtils
import app.util.NumberFormatter
import app.util.ValidationUtils

class HistoryActivity : CustomBaseActivityBinding<BaseLoginBinding>() {

  private val toolbarState = ViewAccessGuard()
  /**
   * Created on first use, when initialize assigns it to the pager.
   */
  private val pageAdapter by lazy { HistoryPager(supportFragmentManager) }

  override fun loadData() {

  }

  override fun setupObservers() {

  }

  override fun setupView() {
    with(binding()) {
      tvTabCheckIn.setOnClickListener { updateTabs(0) }
      tvTabGetting.setOnClickListener {
        // Maps the tab to a page by role. A FrontLiner calls updateTabs(1), which selects Getting.
        // Any other role calls updateTabs(0), whose non-front-liner branch also selects Getting.
        updateTabs(ValidationUtils.selectValue(
            AppConfig.instance.userRole == RoleLevel.FrontLiner ||
                AppConfig.instance.userRole == RoleLevel.FrontLinerApprove,
            1, 0))
      }
      tvTabRedeem.setOnClickListener {
        // Redeem is page 2 for front-liner roles and page 1 for the rest.
        updateTabs(ValidationUtils.selectValue(
            AppConfig.instance.userRole == RoleLevel.FrontLiner ||
                AppConfig.instance.userRole == RoleLevel.FrontLinerApprove,
            2, 1))
      }

      viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(i: Int, v: Float, i1: Int) {}

        override fun onPageSelected(i: Int) {
          // A swipe calls updateTabs, which sets currentItem to the page already shown and
          // refreshes the highlight.
          updateTabs(i)
        }

        override fun onPageScrollStateChanged(i: Int) {}
      })

      // is front line to change position
      DelayedAction.post({
        // Runs later through DelayedAction, not immediately. For front-liner roles it clicks
        // Getting, which moves the pager to page 1. Other roles are left on their current page.
        when (AppConfig.instance.userRole) {
          RoleLevel.FrontLiner,
          RoleLevel.FrontLinerApprove -> tvTabGetting.performClick()

          else -> {
          }
        }
      }, 0.1)
    }
  }

  /**
   * Sets the pager to position and highlights exactly one tab. What a position means depends on
   * the role, as the click handlers show.
   */
  private fun updateTabs(position: Int) {
    with(binding()) {
      viewPager.currentItem = position
      when (position) {
        0 -> if (AppConfig.instance.userRole == RoleLevel.FrontLiner ||
            AppConfig.instance.userRole == RoleLevel.FrontLinerApprove) {
          tvTabCheckIn.isSelected = true
          tvTabGetting.isSelected = false
          tvTabRedeem.isSelected = false
        } else {
          tvTabCheckIn.isSelected = false
          tvTabGetting.isSelected = true
          tvTabRedeem.isSelected = false
        }

        1 -> if (AppConfig.instance.userRole == RoleLevel.FrontLiner ||
            AppConfig.instance.userRole == RoleLevel.FrontLinerApprove) {
          tvTabCheckIn.isSelected = false
          tvTabGetting.isSelected = true
          tvTabRedeem.isSelected = false
        } else {
          tvTabCheckIn.isSelected = false
          tvTabGetting.isSelected = false
          tvTabRedeem.isSelected = true
        }

        else -> {
          // Front-liners' page 2 lands here, and so does any position other than 0 or 1.
          tvTabCheckIn.isSelected = false
          tvTabGetting.isSelected = false
          tvTabRedeem.isSelected = true
        }
      }
    }
  }

  override fun handleExtras(bundle: Bundle?) {

  }

  override fun getLayoutId(): Int {
    return R.layout.activity_history
  }

  override fun initialize() {

    // Toolbar
    binding().toolbarLayout?.let {
      this.setupToolbar(it.toolbar, {
        beforeClose()
        closeScreen()
      })

      // Align the point view to the end of the toolbar
      val toolbarParams = androidx.appcompat.widget.Toolbar.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT,
          ViewGroup.LayoutParams.MATCH_PARENT)
      // Toolbar.LayoutParams with END gravity places contentPoint at the toolbar's end edge,
      // filling its height.
      toolbarParams.gravity = Gravity.END
      it.contentPoint.layoutParams = toolbarParams
    }

    // View Model
    toolbarState.setTitle(this.getString(R.string.app_txt_screen_history))
    toolbarState.setShowPoint(true)
    // With no current account the inner let yields null, and that null is what
    // FormatUtils.formatValue receives.
    toolbarState.setPoint(TextFormatter.format(FormatUtils.formatValue(
        SessionStore.currentAccount()?.let { NumberFormatter.formatNumber(it.points) })))
    binding().setViewModel(toolbarState)

    // Set current
    updateTabs(0)

    // set visible
    binding().setVisible(AppConfig.instance.userRole == RoleLevel.FrontLiner ||
        AppConfig.instance.userRole == RoleLevel.FrontLinerApprove)

    // Set viewpager adapter
    with(binding()) {
      viewPager.adapter = pageAdapter
      // With three pages, a limit of 3 keeps every page alive once it has been created.
      viewPager.offscreenPageLimit = 3
    }

    // Status View Controller
    statusController().attach(binding().statusPage, true)
    // The status page must be attached before showContent can switch it to the content view.
    statusController().showContent()
  }

}
