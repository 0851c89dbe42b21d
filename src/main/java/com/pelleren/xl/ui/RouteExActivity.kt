/*
 * Hosts one fragment chosen by an integer "tag" extra inside a toolbar screen. handleIntent copies
 * the tag, buzz and id extras into fields, and initView reads those fields to pick and add the
 * fragment. So handleIntent must run before initView, or tag stays 0 and the dashboard is shown.
 * Any tag not listed, or a tag whose required extra is missing, falls back to the dashboard
 * fragment.
 */
package com.pelleren.xl.ui

import android.os.Bundle
import com.xl.app.R
import com.pelleren.xl.base.CustomBaseActivityBinding
import com.pelleren.xl.utils.TutorialExtras
import com.pelleren.xl.utils.newCommentFragment
import com.pelleren.xl.utils.newDashboardFragment
import com.pelleren.xl.utils.newLogoutFragment
import com.pelleren.xl.utils.newMarketDetailFragment
import com.pelleren.xl.utils.newMarketListFragment
import com.pelleren.xl.utils.newNotificationFragment
import com.pelleren.xl.utils.newProfileFragment
import com.pelleren.xl.utils.newReplyCommentFragment
import com.pelleren.xl.utils.newReplyRequestHelpFragment
import com.pelleren.xl.utils.newRequestHelpFragment
import com.pelleren.xl.utils.newTutorialFragment
import app.databinding.ToolbarFrameBinding

class RouteExActivity : CustomBaseActivityBinding<ToolbarFrameBinding>() {

    /**
     * Written only by handleIntent; Bundle.getInt returns 0 for a missing key, which maps to the
     * dashboard.
     */
    private var tag = 0
    private var buzz:String? = null
    private var id:String? = null

    /**
     * Tag values the caller puts in the intent; 22, 44, 77 are the variants that carry an extra
     * string argument.
     */
    companion object {
        private const val TAG_ZERO = 0
        private var TAG_ONE = 1
        private var TAG_TWO = 2
        private var TAG_TWENTY_TWO = 22
        private var TAG_THREE = 3
        private var TAG_FOUR = 4
        private var TAG_FORTY_FOUR = 44
        private var TAG_FIVE = 5
        private var TAG_SIX = 6
        private var TAG_SEVEN = 7
        private var TAG_SEVENTY_SEVEN = 77
        private var TAG_EIGHT = 8

        fun navigateBack(activity: RouteExActivity) = with(activity){
            goBack()
        }

    }

    override fun layoutId(): Int = R.layout.activity_route_container

    override fun initView() {
        binding().toolbar?.let {
            setupToolbar(it.toolbar) {
                navigateBack(this@RouteExActivity)
            }
        }
        // Result is nullable: the id/buzz branches yield null when that extra was absent.
        val data = when(tag){
            TAG_ZERO -> newDashboardFragment()
            TAG_ONE -> newProfileFragment()
            TAG_TWO -> newMarketListFragment()
            TAG_TWENTY_TWO -> id?.let { newMarketDetailFragment(it) }
            TAG_THREE -> newRequestHelpFragment()
            // Tags 3 and 4 both open the same request-help fragment.
            TAG_FOUR -> newRequestHelpFragment()
            TAG_FORTY_FOUR -> buzz?.let { newReplyRequestHelpFragment(it) }
            TAG_FIVE -> newTutorialFragment()
            TAG_SIX -> newLogoutFragment()
            TAG_SEVEN -> id?.let { newCommentFragment(it) }
            TAG_SEVENTY_SEVEN -> buzz?.let { newReplyCommentFragment(it) }
            TAG_EIGHT -> newNotificationFragment()
            else -> newDashboardFragment()
        }
        // The final false is passed through to addFragment, whose behaviour lives in the base
        // class.
        addFragment(R.id.container, data ?: newDashboardFragment(), false)
        statusPageHelper().attach(binding().statusPage, true)
        statusPageHelper().showContent()

    }

    override fun onLoadInstance(savedInstanceState: Bundle?) {

    }

    override fun handleIntent() {
        // The non-null assertions throw if the intent carries no extras bundle at all.
        tag = intent.extras!!.getInt("tag")
        buzz = intent.extras!!.getString(TutorialExtras.buzzKey)
        id = intent.extras!!.getString(TutorialExtras.id)
    }

    override fun initData() {

    }

    override fun setupView() {
    }
}
