/*
 * Tests the knowledge centre opened from the More tab: search narrows the list, a tap shows the
 * article, a search with no match shows the no-data text, and an empty search lists everything
 * again. The search helper types a query and sends the keyboard's search action. Each check waits
 * first for the adapter count and, where a row is read or clicked, also for the laid-out child
 * count. The tall screen in the config lets every row exist as a child view, which the childCount
 * checks rely on.
 */
package com.xl.app

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelleren.xl.ui.knowledge.KnowledgeActivity
import com.pelleren.xl.ui.knowledge.fragment.KnowledgeFragment
import com.pelleren.xl.ui.knowledge.fragment.KnowledgeListFragment
import com.pelleren.xl.utils.openKnowledge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The knowledge centre from the More tab's row. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class KnowledgeTest {
    private fun search(list: View, text: String) {
        // Calling onEditorAction with IME_ACTION_SEARCH sends the same action as the keyboard's
        // search key, so the search runs without a real keyboard.
        list.findViewById<EditText>(R.id.edt_search).apply { setText(text); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
    }

    @Test
    fun searchNarrowsTheListAndATapShowsTheArticle() {
        val knowledge = startedBy(mainAs("andi01", "andi12345"), KnowledgeActivity::class.java) { openKnowledge() }
        val list = knowledge.fragments<KnowledgeListFragment>().single().requireView()
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        // The adapter count changes before the rows are laid out, so the child count is awaited
        // too before any row text is read.
        waitFor { rows.adapter!!.itemCount == 2 && rows.childCount == 2 }
        assertTrue(textsOf(rows).toString(), textsOf(rows).containsAll(listOf("How to submit a sales claim", "Daily check-in tips")))
        search(list, "check-in")
        waitFor { rows.adapter!!.itemCount == 1 }
        assertTrue(textsOf(rows).toString(), textsOf(rows).contains("Daily check-in tips"))
        // getChildAt(0) is only the remaining match once the old rows are gone, so the child count
        // must drop to one first.
        waitFor { rows.childCount == 1 }
        pastClickThrottle()
        rows.getChildAt(0).performClick()
        // Each safe call yields null while the fragment, its view or the text view is missing, and
        // == true treats that null as not ready.
        waitFor { knowledge.fragments<KnowledgeFragment>().singleOrNull()?.view?.findViewById<TextView>(R.id.tv_content)?.text?.isNotEmpty() == true }
        val article = knowledge.fragments<KnowledgeFragment>().single().requireView()
        assertEquals("Daily check-in tips", article.findViewById<TextView>(R.id.tv_title).text.toString())
        assertTrue(article.findViewById<TextView>(R.id.tv_content).text.startsWith("Check in once a day"))
        // The article's pager must have at least one page.
        assertTrue(article.findViewById<androidx.viewpager.widget.ViewPager>(R.id.pager).adapter!!.count > 0)
    }

    @Test
    fun noResultShowsNoDataAndAnEmptySearchListsAll() {
        val knowledge = startedBy(mainAs("andi01", "andi12345"), KnowledgeActivity::class.java) { openKnowledge() }
        val list = knowledge.fragments<KnowledgeListFragment>().single().requireView()
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { rows.adapter!!.itemCount == 2 }
        search(list, "zzzz")
        waitFor { rows.adapter!!.itemCount == 0 }
        // With zero matches the list view shows the no-data alert string as visible text.
        assertTrue(textsOf(list).toString(), textsOf(list).contains(knowledge.getString(R.string.alert_no_data)))
        // An empty query restores all two seeded entries, not an empty list.
        search(list, "")
        waitFor { rows.adapter!!.itemCount == 2 }
    }
}
