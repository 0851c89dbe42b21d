/*
 * Shows one approval fragment built from the launching intent's extras, using the same route
 * container layout as the general router. initView sets up the toolbar and a ViewAccessGuard
 * header model with the screen title, formatted points and setEnabled(false). It then adds the
 * fragment and shows the status page content. If the intent has no extras, no fragment is added
 * and the container stays empty.
 */
package com.pelleren.xl.ui.approval

import android.os.Bundle
import com.xl.app.R
import com.pelleren.xl.base.CustomBaseActivityBinding
import com.pelleren.xl.utils.TextFormatter
import com.pelleren.xl.utils.newApprovalFragment
import app.prefs.SessionStore
import app.util.formatNumber
import app.util.formatValue
import app.databinding.ToolbarFrameBinding
import app.user.ViewAccessGuard

class ApprovalDetailActivity : CustomBaseActivityBinding<ToolbarFrameBinding>() {

    companion object{

        fun navigateBack(activity: ApprovalDetailActivity) = with(activity){
            goBack()
        }
    }

    override fun layoutId(): Int = R.layout.activity_route_container
    override fun initView() {
        binding().apply {
            toolbar?.let {
                // The block given to setupToolbar runs navigateBack and then
                // setDisplayShowTitleDisabled.
                setupToolbar(it.toolbar) {
                    navigateBack(this@ApprovalDetailActivity)
                    setDisplayShowTitleDisabled()
                }
            }
            val viewModel = ViewAccessGuard().apply {
                setScreenTitle(getString(R.string.app_txt_screen_approval))
                setPointText(TextFormatter.format(SessionStore.pointData?.let { it.points.formatNumber() }.formatValue()))
                setEnabled(false)
            }
            this.viewModel = viewModel
            // The whole extras bundle is forwarded unchanged; newApprovalFragment decides which
            // keys it reads.
            this@ApprovalDetailActivity.intent?.extras?.let { data ->
                addFragment(R.id.container, newApprovalFragment(data))
            }
            statusPageHelper().attach(binding().statusPage, true)
            statusPageHelper().showContent()
        }
    }

    override fun onLoadInstance(savedInstanceState: Bundle?) {}
    override fun setupView() {}

    override fun handleIntent() {}

    override fun initData() {}
}
