/*
 * Shared view helpers plus tests of the history screen reached from the More tab. mainAs logs in
 * and builds the main activity; startedBy runs an opening action on it, takes the intent it
 * started, checks that intent's target class and builds that activity from the same intent, so the
 * activity receives the intent's extras. textsOf flattens the visible texts under a view, and
 * fragments picks the activity's top-level fragments of one type. The tests wait on these until
 * the lists have loaded, then match entries from the seeded data; the page count and the check-in
 * page depend on which user logged in.
 */
package com.xl.app

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.pelleren.xl.ui.history.HistoryActivity
import com.pelleren.xl.ui.history.fragment.HistoryCheckInFragment
import com.pelleren.xl.ui.history.fragment.HistoryPointLogFragment
import com.pelleren.xl.ui.main.MainActivity
import com.pelleren.xl.utils.openHistory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The visible texts under a view. */
fun textsOf(view: View?): List<String> = when {
    // Both INVISIBLE and GONE count as hidden, and a hidden group stops the recursion, so texts
    // inside a hidden parent are left out as well.
    view == null || view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString())
    // Children are visited depth first in index order, so the list follows layout order: a row
    // holding a title then a date gives [title, date].
    view is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
    else -> emptyList()
}

/** Logs in and opens the main screen, the screen the More tab and the Leaderboard tab are on. */
fun mainAs(user: String, pass: String): MainActivity {
    // The provider is registered before loginAs and before the activity is built, because both of
    // those steps come later.
    Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider::class.java)
    loginAs(user, pass)
    return Robolectric.buildActivity(MainActivity::class.java).setup().get()
}

/** Starts the activity that [open] asks the host for, with that intent. */
fun <A : FragmentActivity> startedBy(from: MainActivity, type: Class<A>, open: MainActivity.() -> Unit): A {
    from.open()
    // nextStartedActivity removes the intent from the queue, so each call of startedBy reads the
    // intent started by its own open action.
    val intent = shadowOf(from).nextStartedActivity
    assertEquals(type.name, intent.component!!.className)
    return Robolectric.buildActivity(type, intent).setup().get()
}

/**
 * The type is reified, so filterIsInstance can test against F at run time; only the activity's own
 * manager is searched, not child fragment managers.
 */
inline fun <reified F : Fragment> FragmentActivity.fragments(): List<F> =
    supportFragmentManager.fragments.filterIsInstance<F>()

/** History from the More tab's row. */
@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    @Test
    fun eachTabShowsTheUsersEntries() {
        val history = startedBy(mainAs("andi01", "andi12345"), HistoryActivity::class.java) { openHistory() }
        // This user gets three pages; the user in the second test gets two.
        assertEquals(3, history.findViewById<ViewPager>(R.id.view_pager).adapter!!.count)
        // This is a lambda, so every call looks the fragment and its view up again and sees rows
        // that arrived after loading.
        val checkIns = { textsOf(history.fragments<HistoryCheckInFragment>().single().view) }
        val logs = history.fragments<HistoryPointLogFragment>()
        // Waits until the check-in page shows more than one visible text and each point-log page
        // shows more than two.
        waitFor { checkIns().size > 1 && logs.all { textsOf(it.view).size > 2 } }
        // seed: andi's check-in of yesterday (approved), his claims and check-in earned, the meal voucher spent
        assertTrue(checkIns().toString(), checkIns().contains("Approved"))
        // The first log fragment is read as earned points and the second as spent points, in the
        // order the fragment manager lists them.
        val earned = textsOf(logs[0].view)
        val spent = textsOf(logs[1].view)
        assertTrue(earned.toString(), earned.contains("Invoice INV-2024-0007") && earned.contains("Check-in"))
        // The check-in entry must appear under earned points only, never under spent points.
        assertTrue(spent.toString(), spent.contains("Redeem Meal voucher Rp 25.000") && !spent.contains("Check-in"))
    }

    @Test
    fun checkInTabOnlyForFrontLiners() {
        val history = startedBy(mainAs("budi01", "budi12345"), HistoryActivity::class.java) { openHistory() }
        // With two pages and no check-in fragment, the check-in tab is absent for this user.
        assertEquals(2, history.findViewById<ViewPager>(R.id.view_pager).adapter!!.count)
        assertTrue(history.fragments<HistoryCheckInFragment>().isEmpty())
    }
}
