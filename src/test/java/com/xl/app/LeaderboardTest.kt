/*
 * Tests the Leaderboard tab, its full list and the Ixdavex team screen. The first two tests switch
 * to the tab on the main screen and read the rank header, the top-list fragment and the mission
 * fragment from the board's child fragment manager. The see-all test opens the full list from the
 * intent the main screen started, reads its first block of 100, then picks the second block from a
 * wheel bottom sheet. The Ixdavex test changes the month through a dialog, then triggers the
 * refresh listener directly and expects the rows to stay the same. The tall screen in the config
 * lets every row be laid out, so rows can be read by position.
 */
package com.xl.app

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.dialog.LeaderboardWheelBottomSheet
import com.pelleren.xl.ui.ixdavex.IxdavexActivity
import com.pelleren.xl.ui.leaderboard.LeaderListActivity
import com.pelleren.xl.ui.leaderboard.fragment.LeaderBoardFragment
import com.pelleren.xl.ui.leaderboard.fragment.LeaderFragment
import com.pelleren.xl.ui.leaderboard.fragment.LeaderListFragment
import com.pelleren.xl.ui.leaderboard.fragment.MissionFragment
import com.pelleren.xl.utils.openIxdavex
import com.weigan.loopview.LoopView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The Leaderboard tab, its full list, and Ixdavex. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class LeaderboardTest {
    @Test
    fun leaderboardTabShowsMyRankMissionsAndTopList() {
        val main = mainAs("andi01", "andi12345")
        // Clicking the leader tab is what creates the board fragment looked up next.
        main.findViewById<View>(R.id.content_leader).performClick()
        val board = main.fragments<LeaderBoardFragment>().single()
        // These lambdas look the child fragment up again on each call, so a fragment that is
        // replaced after loading is still found.
        val top = { board.childFragmentManager.fragments.filterIsInstance<LeaderFragment>().single() }
        val missions = { board.childFragmentManager.fragments.filterIsInstance<MissionFragment>().single() }
        waitFor { board.binding.tvRank.text.isNotEmpty() &&
            textsOf(top().view).contains("Andi Pratama") && textsOf(missions().view).contains("First claim") }
        // my rank in the header is my row's rank in the partner's top list
        val rows = top().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The expected rank is the 1-based position of the user's row, e.g. index 2 gives "3".
        // indexOfFirst returns -1 when the name is absent, which expects "0" and fails.
        val myRow = (0 until rows.childCount).map { textsOf(rows.getChildAt(it)) }.indexOfFirst { "Andi Pratama" in it }
        assertEquals("${myRow + 1}", board.binding.tvRank.text.toString())
        assertTrue(textsOf(missions().view).toString(), textsOf(missions().view).containsAll(listOf("Ten lines", "Regular visitor")))
    }

    @Test
    fun missionPageOnlyForFrontLiners() {
        val main = mainAs("budi01", "budi12345")
        main.findViewById<View>(R.id.content_leader).performClick()
        val board = main.fragments<LeaderBoardFragment>().single()
        waitFor { board.binding.tvRank.text.isNotEmpty() }
        // For this user the pager holds only the top-list page, and the tab strip above it is
        // GONE.
        assertEquals(1, board.binding.viewPager.adapter!!.count)
        assertTrue(board.childFragmentManager.fragments.none { it is MissionFragment })
        assertEquals(View.GONE, board.binding.cardViewTab.visibility)
    }

    @Test
    fun seeAllListsEveryoneInBlocksOfAHundred() {
        val main = mainAs("andi01", "andi12345")
        main.findViewById<View>(R.id.content_leader).performClick()
        val top = { main.fragments<LeaderBoardFragment>().single().childFragmentManager.fragments.filterIsInstance<LeaderFragment>().single() }
        // The view-all link only becomes visible after the top list loads, so the test waits for
        // it before clicking.
        waitFor { top().view?.findViewById<View>(R.id.tv_view_all)?.visibility == View.VISIBLE }
        pastClickThrottle()
        top().requireView().findViewById<View>(R.id.tv_view_all).performClick()
        // The list activity is built from the intent the main screen started, so it gets the same
        // extras.
        val list = Robolectric.buildActivity(LeaderListActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val fragment = list.fragments<LeaderListFragment>().single()
        val rows = fragment.binding.recyclerView
        waitFor { rows.adapter!!.itemCount > 0 && rows.childCount > 0 }
        // the seed's partner has over 150 active members: the first block, and my rank names my row
        assertEquals(100, rows.adapter!!.itemCount)
        // The ordinal is parsed from the header, e.g. "42nd" gives 42. The !! fails on any other
        // format, and the row at index myRank - 1 must carry the user's name, which holds because
        // the block starts at rank 1.
        val myRank = Regex("(\\d+)(st|nd|rd|th)").matchEntire(fragment.binding.tvMyRank.text)!!.groupValues[1].toInt()
        assertTrue("Andi Pratama" in textsOf(rows.getChildAt(myRank - 1)))
        fragment.binding.layoutHeader.performClick()
        waitFor { true }
        val picker = fragment.childFragmentManager.fragments.filterIsInstance<LeaderboardWheelBottomSheet>().single()
        val choices = picker.dialog!!.findViewById<RecyclerView>(R.id.recycler_view)
        // Tapping the header opens the wheel sheet, which offers one choice per block of 100, so
        // two blocks mean exactly these two labels.
        assertEquals(listOf("1-100", "101-200"), textsOf(choices))
        pastClickThrottle()
        (0 until choices.childCount).map { choices.getChildAt(it) }.single { "101-200" in textsOf(it) }.performClick()
        // The second block has between 1 and 99 rows, and its first row shows rank 101.
        waitFor { rows.adapter!!.itemCount in 1..99 && "101" in textsOf(rows.getChildAt(0)) }
        assertEquals("101-200", fragment.binding.tvSelectedRank.text.toString())
    }

    @Test
    fun ixdavexShowsTheTeamForAMonth() {
        val ixdavex = startedBy(mainAs("budi01", "budi12345"), IxdavexActivity::class.java) { openIxdavex() }
        val rows = ixdavex.findViewById<RecyclerView>(R.id.recyclerView)
        // Reads the first row's texts afresh on each call.
        val first = { textsOf(rows.getChildAt(0)) }
        // this month: the team's points of this month; last month only Andi's claim of 40 days ago counts
        waitFor { textsOf(rows).containsAll(listOf("Andi Pratama", "Citra Lestari", "Dewi Anggraini")) }
        val thisMonth = textsOf(rows)
        pastClickThrottle()
        // The month filter opens a dialog holding a LoopView wheel. The wheel is set to position
        // 10 and confirmed, after which the label is expected to name the previous month.
        ixdavex.findViewById<View>(R.id.contain_month_filter).performClick()
        waitFor { true }
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<LoopView>(R.id.loopView).setCurrentPosition(10)
        sheet.findViewById<View>(R.id.btn_confirm).performClick()
        // Any change in the row texts shows that the list for the picked month has loaded.
        waitFor { textsOf(rows) != thisMonth }
        assertTrue(first().toString(), "Andi Pratama" in first())
        // The label is compared in English as "MMMM yyyy", a full month name followed by a
        // four-digit year, built from the current clock minus one month.
        val lastMonth = java.time.YearMonth.now().minusMonths(1)
        assertEquals(lastMonth.format(java.time.format.DateTimeFormatter.ofPattern("MMMM yyyy", java.util.Locale.ENGLISH)),
            ixdavex.findViewById<TextView>(R.id.tv_month_filter).text.toString())

        // A pull to refresh keeps the picked month.
        val picked = textsOf(rows)
        // SwipeRefreshLayout keeps its listener in the private field mListener. Reading it by
        // reflection and calling onRefresh runs the same path as a pull, without a touch gesture.
        val swipe = ixdavex.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The refresh has finished once isRefreshing is false; the rows must then still match the
        // picked month.
        waitFor { !swipe.isRefreshing }
        assertEquals(picked, textsOf(rows))
    }
}
