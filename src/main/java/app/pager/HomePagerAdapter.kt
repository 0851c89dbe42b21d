/*
 * Supplies the home pager's fragments according to the user's role from AppConfig. Front liners
 * and front liners who approve get a mission page before the leader page. Other roles get a single
 * leader page.
 */
package app.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.base.CachedFragmentPagerAdapter
import app.user.RoleLevel
import app.util.ValidationUtils
import app.config.AppConfig
import com.pelleren.xl.utils.newLeaderFragment
import com.pelleren.xl.utils.newMissionFragment

class HomePagerAdapter(fm: FragmentManager) : CachedFragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return when (position) {
            // Both fragments are created before selectValue runs, since Kotlin evaluates every
            // argument, even though only one is returned.
            0 -> {
                ValidationUtils.selectValue(AppConfig.instance.userRole == RoleLevel.FrontLiner
                        || AppConfig.instance.userRole == RoleLevel.FrontLinerApprove, newMissionFragment(), newLeaderFragment())
            }
            else -> {
                // Position 1 is reached only when getCount returns 2, so here it is the leader
                // page that follows the mission page.
                newLeaderFragment()
            }
        }
    }

    // Front liners get an extra page
    override fun getCount() =
        ValidationUtils.selectValue(AppConfig.instance.userRole == RoleLevel.FrontLiner
                || AppConfig.instance.userRole == RoleLevel.FrontLinerApprove, 2, 1)
}
