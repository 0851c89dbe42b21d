/*
 * Tests that the main screen's tab bar drives one four-page ViewPager and that the toolbar icon
 * opens the notification inbox. The before-method registers the provider and logs in before the
 * activity is built. The test clicks the leader tab, checks the page and the label colour,
 * switches to the reward page through the activity, and then checks which activity the toolbar
 * icon starts.
 */
package com.xl.app

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pelleren.xl.ui.main.MainActivity
import com.pelleren.xl.ui.notification.NotificationActivity
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The main screen's four tabs over one pager. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @Before
    fun login() {
        // On a phone the system starts the Facebook SDK's provider before the app; the host doesn't.
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider::class.java)
        loginAs("andi01", "andi12345")
    }

    @Test
    fun tabsSwitchThePages() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { true }
        assertEquals(4, main.findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager).adapter!!.count)
        main.findViewById<android.view.View>(R.id.content_leader).performClick()
        waitFor { true }
        // The leader tab maps to pager index 2, and its label turns the primary colour.
        assertEquals(2, main.findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager).currentItem)
        assertEquals(ContextCompat.getColor(main, R.color.colorPrimary), main.findViewById<TextView>(R.id.tv_leader).currentTextColor)
        main.showRewardPage()
        // showRewardPage sets the pager to index 1.
        assertEquals(1, main.findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager).currentItem)
        // The toolbar's bell opens the notification inbox.
        while (shadowOf(main).nextStartedActivity != null) continue
        // The loop above drains every intent started so far, so the intent read after the click is
        // the click's own.
        pastClickThrottle()
        // The image view is looked up inside the toolbar layout, so the toolbar's own img_logo is
        // the one clicked.
        main.findViewById<android.view.View>(R.id.layout_toolbar).findViewById<android.view.View>(R.id.img_logo).performClick()
        assertEquals(NotificationActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }
}
