/*
 * Supplies four main tabs: dashboard, market list, leaderboard and drawer.
 */
package app.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.base.CachedFragmentPagerAdapter
import com.pelleren.xl.utils.newDashboardFragment
import com.pelleren.xl.utils.newDrawerFragment
import com.pelleren.xl.utils.newLeaderBoardFragment
import com.pelleren.xl.utils.newMarketListFragment

class MainPagerAdapter(fm: FragmentManager): CachedFragmentPagerAdapter(fm) {
    /**
     * Positions 0 to 2 map to fixed tabs, and any other position, which with a count of 4 means
     * only 3, gets the drawer.
     */
    override fun getItem(pos: Int): Fragment {
        return when (pos) {
            0 -> newDashboardFragment()
            1 -> newMarketListFragment()
            2 -> newLeaderBoardFragment()
            else -> newDrawerFragment()
        }
    }

    override fun getCount(): Int {
        return 4
    }

    /**
     * POSITION_NONE makes ViewPager treat every item as changed on notifyDataSetChanged, so it
     * rebuilds all tabs.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
