/*
 * Opens ReviewActivity directly from an intent carrying a campaign id under TutorialExtras.id,
 * signed in as andi01, and checks posting in its comment and reply fragments. One test posts on
 * campaign 1002, opens that comment's thread and replies. The other posts a whitespace-only
 * message on 1003 and checks that nothing changed. post fills edt_post and taps img_send in
 * whatever screen view it is given, so it serves both fragments.
 */
package com.xl.app

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.pelleren.xl.ui.review.ReviewActivity
import com.pelleren.xl.ui.review.fragment.CommentFragment
import com.pelleren.xl.ui.review.fragment.ReplyCommentFragment
import com.pelleren.xl.utils.TutorialExtras
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** ReviewActivity as the host starts it, with a campaign id. */
@RunWith(RobolectricTestRunner::class)
class CommentsTest {
    private lateinit var review: ReviewActivity

    /**
     * The intent is explicit, so each test chooses its own campaign; loginAs runs before the
     * activity is built.
     */
    private fun open(campaignId: String) {
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider::class.java)
        loginAs("andi01", "andi12345")
        val intent = Intent(RuntimeEnvironment.getApplication(), ReviewActivity::class.java).putExtra(TutorialExtras.id, campaignId)
        review = Robolectric.buildActivity(ReviewActivity::class.java, intent).setup().get()
    }

    private fun post(screen: View, text: String) {
        screen.findViewById<EditText>(R.id.edt_post).setText(text)
        pastClickThrottle()
        screen.findViewById<View>(R.id.img_send).performClick()
    }

    @Test
    fun postACommentAndAReplyAndSeeBoth() {
        open("1002")
        // single() fails the test if the activity holds no CommentFragment or more than one.
        val comments = review.fragments<CommentFragment>().single().requireView()
        val rows = comments.findViewById<RecyclerView>(R.id.recyclerView)
        post(comments, "Is this voucher valid on weekends?")
        waitFor { textsOf(rows).contains("Is this voucher valid on weekends?") }
        pastClickThrottle()
        // The comment text in row 0 opens that comment's replies in a ReplyCommentFragment.
        rows.getChildAt(0).findViewById<View>(R.id.tv_comment).performClick()
        waitFor { review.fragments<ReplyCommentFragment>().singleOrNull()?.view != null }
        val replies = review.fragments<ReplyCommentFragment>().single().requireView()
        // The reply screen shows the parent comment, so its text is present before any reply is
        // posted.
        waitFor { textsOf(replies).contains("Is this voucher valid on weekends?") }
        post(replies, "Yes, every day.")
        waitFor { textsOf(replies).contains("Yes, every day.") }
    }

    @Test
    fun anEmptyMessageIsNotPosted() {
        open("1003")
        val comments = review.fragments<CommentFragment>().single().requireView()
        val rows = comments.findViewById<RecyclerView>(R.id.recyclerView)
        // Three spaces: a message that is only whitespace.
        post(comments, "   ")
        // Gives a send, had one started, half a second of real time before its absence is checked.
        Thread.sleep(500)
        waitFor { true }
        // nothing sent: the text stays for the user to finish, no comment appears on campaign 1003
        assertEquals("   ", comments.findViewById<EditText>(R.id.edt_post).text.toString())
        assertEquals(0, rows.adapter!!.itemCount)
    }
}
