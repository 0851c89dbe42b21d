/*
 * Maps pager positions to history pages by shifting them. For every role other than front-liners,
 * position 0 becomes page 1, so the check-in page is never reached.
 */
package com.pelleren.xl.ui.history.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.base.CachedFragmentPagerAdapter
import app.config.AppConfig
import app.user.RoleLevel
import com.pelleren.xl.utils.newHistoryCheckInFragment
import com.pelleren.xl.utils.newHistoryPointLogFragment

/**
 * Pages of the history screen. Front-liners get 0 check-ins, 1 points earned ("getting"),
 * 2 points spent ("redeem"); every other role gets 0 getting, 1 redeem.
 */
class HistoryPager(fm: FragmentManager) : CachedFragmentPagerAdapter(fm) {
    /**
     * Read once when the pager is built, so a role change needs a new pager.
     */
    private val isFrontLiner = AppConfig.instance.userRole == RoleLevel.FrontLiner ||
        AppConfig.instance.userRole == RoleLevel.FrontLinerApprove

    override fun getItem(position: Int): Fragment {
        // Example: a non-front-liner at position 1 gets page 2, the redeem log.
        val page = if (isFrontLiner) position else position + 1
        return when (page) {
            0 -> newHistoryCheckInFragment()
            1 -> newHistoryPointLogFragment("getting")
            else -> newHistoryPointLogFragment("redeem")
        }
    }

    override fun getCount(): Int = if (isFrontLiner) 3 else 2
}
