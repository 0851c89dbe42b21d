package com.xl.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.webview.WebViewController
import com.pelleren.xl.ui.RouteExActivity
import com.pelleren.xl.ui.crash.CustomCrashActivity
import com.pelleren.xl.ui.splash.SplashActivity
import com.pelleren.xl.ui.tutorial.TutorialActivity
import com.pelleren.xl.ui.tutorial.fragment.TutorialFragment
import com.pelleren.xl.ui.webview.WebViewActivity
import com.pelleren.xl.ui.welcome_page.WelcomePageActivity
import com.pelleren.xl.utils.openWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.security.Permission

/** The web page, the tutorial and welcome pagers, RouteExActivity, the crash screen. */
@RunWith(RobolectricTestRunner::class)
class PagesTest {
    private fun webPage(title: String?, url: String): WebViewActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        host.openWebView(title, url)
        return Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    /** openWebView (the FAQ row's call) shows its title, loads its URL, and the page's JS back hook. */
    @Test
    fun webPageShowsTitleAndUrl() {
        val page = webPage("FAQ", "https://misc.example/app/FAQ.aspx")
        val web = shadowOf(page.findViewById<WebView>(R.id.web_view))
        assertEquals("FAQ", page.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("https://misc.example/app/FAQ.aspx", web.lastLoadedUrl)
        (web.getJavascriptInterface("WebViewJavaScriptInterface") as WebViewController.JsBridge).nativeBack(true)
        page.onBackPressed()
        assertEquals("javascript:clickExitSurvey();", web.lastEvaluatedJavascript)
    }

    /** A payment page that finishes at the return URL hands it back to the caller. */
    @Test
    fun paymentReturnUrlIsHandedBack() {
        val page = webPage(null, "https://misc.example/pay")
        val view = page.findViewById<WebView>(R.id.web_view)
        val back = "https://misc.example/payment/bzbs_buy_return_url?result=success"
        shadowOf(view).webViewClient.onPageFinished(view, back)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        assertEquals(back, shadowOf(page).resultIntent.getStringExtra("bzbs_buy_return_url"))
    }

    /** The page's file input opens the photo picker once the permissions are granted. */
    @Test
    fun fileInputOpensThePhotoPicker() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val page = webPage("Upload", "https://misc.example/app/FAQ.aspx")
        val view = page.findViewById<WebView>(R.id.web_view)
        shadowOf(view).webChromeClient!!.onShowFileChooser(view, { }, object : android.webkit.WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT)
        })
        waitFor { page.supportFragmentManager.fragments.any { it is app.dialog.PhotoPickerSheet } }
    }

    /** The tutorial pager shows its four images; the welcome carousel pages the stand-in's welcome campaigns. */
    @Test
    fun tutorialAndWelcomePagesPage() {
        val tutorial = Robolectric.buildActivity(TutorialActivity::class.java).setup().get()
        waitFor { true }
        val pager = tutorial.findViewById<ViewPager>(R.id.view_pager)
        assertEquals(4, pager.adapter!!.count)
        pager.currentItem = 1
        waitFor { true }
        val page = (tutorial.supportFragmentManager.fragments.single() as TutorialFragment).childFragmentManager.fragments[1]
        assertEquals(R.drawable.splash_logo, shadowOf(page.requireView().findViewById<ImageView>(R.id.img_tutorial).drawable).createdFromResId)

        loginAs("andi01", "andi12345")
        val welcome = Robolectric.buildActivity(WelcomePageActivity::class.java).setup().get()
        waitFor { (welcome.findViewById<ViewPager>(R.id.view_pager).adapter?.count ?: 0) > 0 }
    }

    /** RouteExActivity shows the fragment its intent's tag names (5 = tutorial). */
    @Test
    fun routeShowsTheFragmentItsTagNames() {
        val intent = Intent(RuntimeEnvironment.getApplication(), RouteExActivity::class.java).putExtra("tag", 5)
        val route = Robolectric.buildActivity(RouteExActivity::class.java, intent).setup().get()
        waitFor { true }
        assertTrue(route.supportFragmentManager.findFragmentById(R.id.container) is TutorialFragment)
    }

    /** An uncaught error opens the crash screen, whose button restarts the app at the splash. */
    @Test
    fun uncaughtErrorShowsTheCrashScreen() {
        val hostHandler = Thread.getDefaultUncaughtExceptionHandler()
        try {
            // On a phone the system starts the crash library's provider (it installs the handler) before the app.
            Robolectric.setupContentProvider(cat.ereza.customactivityoncrash.provider.CaocInitProvider::class.java)
            // The handler ends the process after starting the screen; the test JVM must survive that.
            System.setSecurityManager(object : SecurityManager() {
                override fun checkPermission(perm: Permission?) {}
                override fun checkExit(status: Int) = throw SecurityException("exit $status")
            })
            val crash = Thread { throw IllegalStateException("boom") }
            crash.start()
            crash.join()
            System.setSecurityManager(null)
            shadowOf(Looper.getMainLooper()).idle()
            val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(CustomCrashActivity::class.java.name, started.component!!.className)
            val screen = Robolectric.buildActivity(CustomCrashActivity::class.java, started).setup().get()
            screen.findViewById<TextView>(R.id.customactivityoncrash_error_activity_restart_button).performClick()
            assertEquals(SplashActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        } finally {
            System.setSecurityManager(null)
            // The handler is JVM-wide: later tests must not end the JVM on a background thread's error.
            Thread.setDefaultUncaughtExceptionHandler(hostHandler)
        }
    }
}
