/*
 * Supplies a four-page pager of approval screens: check-in, claim, data and new sign, in that
 * order.
 */
package app.dashboard5

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.base.CachedFragmentPagerAdapter
import com.pelleren.xl.utils.newApprovalCheckInFragment
import com.pelleren.xl.utils.newApprovalClaimFragment
import com.pelleren.xl.utils.newApprovalDataFragment
import com.pelleren.xl.utils.newApprovalNewSignFragment

class DashboardPagerAdapter(fm: FragmentManager) : CachedFragmentPagerAdapter(fm) {
    override fun getCount(): Int {
        return 4
    }

    /**
     * Any position other than 0 to 2, such as 3 or a negative one, gets the new-sign page.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> newApprovalCheckInFragment()
            1 -> newApprovalClaimFragment()
            2 -> newApprovalDataFragment()
            else -> newApprovalNewSignFragment()
        }
    }
}
