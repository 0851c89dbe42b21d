/*
 * Tests Facebook sign-in and account linking without Facebook's servers. ShadowGraphMe replaces
 * GraphRequest.executeAsync so that a request answers at once with the current token's user id.
 * signIn acts as FacebookActivity: it builds the SDK's login result through reflection and
 * delivers it as the activity result. Each test first sets up the SDK's provider, StandIn.await()
 * and deviceId(). The login tests then check which screen the splash starts, and the linking test
 * reads the backend's LoginType for the session.
 */
package com.xl.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookActivity
import com.facebook.GraphRequest
import com.facebook.GraphRequestAsyncTask
import com.facebook.GraphResponse
import com.pelleren.xl.ui.drawer.DrawerFragment
import com.pelleren.xl.ui.main.MainActivity
import com.pelleren.xl.ui.register.RegisterActivity
import com.pelleren.xl.ui.splash.SplashActivity
import com.pelleren.xl.ui.splash.fragment.LoginFragment
import app.prefs.SessionStore
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import java.net.URL
import java.time.Duration
import javax.net.ssl.HttpsURLConnection

/**
 * Facebook's Graph service is a sign-in service, not rebuilt here: a "me" request answers with the
 * signed-in token's user id, handed to the request's callback as the SDK does.
 */
@Implements(GraphRequest::class)
class ShadowGraphMe {
    @RealObject
    private lateinit var request: GraphRequest

    @Implementation
    fun executeAsync(): GraphRequestAsyncTask? {
        // me carries only id. With no current token the value is null, and org.json's put with a
        // null value leaves the key out.
        val me = JSONObject().put("id", AccessToken.getCurrentAccessToken()?.userId)
        // The callback runs synchronously, before executeAsync returns.
        request.callback?.onCompleted(GraphResponse(request, null, me.toString(), me))
        // No task is returned, because the work has already run.
        return null
    }
}

/** Log in with Facebook from the login form, and link / unlink Facebook from the More tab. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowGraphMe::class])
class FacebookTest {
    @Before
    fun start() {
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider::class.java)
        StandIn.await()
        deviceId()
    }

    /** Finishes the Facebook sign-in the app started from [host], as the SDK's FacebookActivity returns it. */
    private fun signIn(host: Activity, token: String) {
        // Peeked, not popped: the same intent is later passed to receiveResult to match the
        // pending request.
        val started = shadowOf(host).peekNextStartedActivityForResult().intent
        assertEquals(FacebookActivity::class.java.name, started.component?.className)
        // The user spends a while on Facebook's screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The login request is unpacked from the extras under the SDK's key so the result can be
        // built for that exact request.
        val request = started.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<Parcelable>("request")!!
        // The user id is id- plus the token, so fb-token-andi gives id-fb-token-andi;
        // ShadowGraphMe reports it as the Graph id.
        val accessToken = AccessToken(token, host.getString(R.string.fb_app_id), "id-$token", listOf("public_profile", "email"),
            null, null, AccessTokenSource.WEB_VIEW, null, null, null)
        // createTokenResult is not public, so it is found by reflection with the request's runtime
        // class; invoke gets null as the receiver because the method is static.
        val result = Class.forName("com.facebook.login.LoginClient\$Result")
            .getDeclaredMethod("createTokenResult", request.javaClass, AccessToken::class.java)
            .apply { isAccessible = true }.invoke(null, request, accessToken) as Parcelable
        shadowOf(host).receiveResult(started, Activity.RESULT_OK, Intent().putExtra("com.facebook.LoginFragment:Result", result))
    }

    private fun loginWithFacebook(token: String): SplashActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Advances the main looper's clock two seconds after the splash is set up and before the
        // login form is used.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        pastClickThrottle()
        // single fails unless exactly one LoginFragment is attached.
        splash.supportFragmentManager.fragments.single { it is LoginFragment }.requireView()
            .findViewById<View>(R.id.content_login_fb).performClick()
        signIn(splash, token)
        return splash
    }

    /**
     * Each check drains the recorded starts until one matches screen or the queue runs out; starts
     * of other screens are thrown away.
     */
    private fun waitForStart(host: Activity, screen: Class<*>) =
        waitFor { generateSequence { shadowOf(host).nextStartedActivity }.any { it.component?.className == screen.name } }

    @Test
    fun aLinkedFacebookAccountLogsInToTheMainScreen() {
        val splash = loginWithFacebook("fb-token-andi")
        waitForStart(splash, MainActivity::class.java)
        // The account in the stored login data carries the Facebook id fb1001, linked to andi01.
        assertEquals("fb1001", SessionStore.getLoginData()?.account?.facebookId)
    }

    @Test
    fun anUnknownFacebookAccountGoesToRegister() {
        val splash = loginWithFacebook("fb-token-nobody")
        // A token the backend links to no account sends the app to registration instead.
        waitForStart(splash, RegisterActivity::class.java)
    }

    @Test
    fun moreTabLinksAndUnlinksFacebookAtTheStandIn() {
        loginAs("budi01", "budi12345")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.content_more).performClick()
        /** The Facebook row, once it carries [title]. */
        fun facebookRow(title: Int): TextView {
            // The row is found by its current title, so each call also waits for the title to
            // switch between connect and disconnect.
            val list = main.supportFragmentManager.fragments.filterIsInstance<DrawerFragment>().single().requireView()
                .findViewById<RecyclerView>(R.id.recyclerView)
            fun rows() = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.text) }
            waitFor { rows().any { it.text == main.getString(title) } }
            return rows().single { it.text == main.getString(title) }
        }
        pastClickThrottle()
        facebookRow(R.string.more_connect).performClick()
        signIn(main, "fb-token-budi")
        waitFor { standInLoginType() == "facebook" }
        pastClickThrottle()
        facebookRow(R.string.more_disconnect).performClick()
        waitFor { standInLoginType() == "username" }
        // Waits until the row offers connect again after unlinking.
        facebookRow(R.string.more_connect)
    }

    /** How the stand-in holds the member signed in on the app: GET api/profile/me with the app's token. */
    private fun standInLoginType(): String {
        // Reads inputStream only, so a status of 400 or more throws here instead of returning a
        // login type.
        val c = URL("https://backend.sample.example/api/profile/me").openConnection() as HttpsURLConnection
        c.setRequestProperty("Authorization", "token ${SessionStore.getToken()}")
        return JSONObject(c.inputStream.bufferedReader().readText()).getString("LoginType")
    }
}
