package com.xl.app

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.pelleren.xl.ui.splash.SplashActivity
import com.pelleren.xl.ui.splash.fragment.LoginFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Logs in through the app's own login form against the stand-in backend (seed users: stubs/backend/README.md). */
fun loginAs(username: String, password: String) {
    val splash = submitLogin(username, password)
    waitFor { shadowOf(splash).peekNextStartedActivity() != null }
}

/** Fills the login form of a new start and taps Login; returns the splash screen that holds the form. */
fun submitLogin(username: String, password: String): SplashActivity {
    StandIn.await()
    deviceId()
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    val form = splash.supportFragmentManager.fragments.single { it is LoginFragment }.requireView()
    form.findViewById<EditText>(R.id.edt_username).setText(username)
    form.findViewById<EditText>(R.id.edt_password).setText(password)
    pastClickThrottle()
    form.findViewById<View>(R.id.tv_login).performClick()
    return splash
}

/** A request straight to the stand-in (setting up a member, reading an inbox or the mail outbox); form fields are posted. */
fun standInCall(url: String, token: String?, vararg form: Pair<String, String>): String {
    val c = java.net.URL(url).openConnection() as java.net.HttpURLConnection
    token?.let { c.setRequestProperty("Authorization", "token $it") }
    if (form.isNotEmpty()) {
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.use { out ->
            out.write(form.joinToString("&") { (k, v) -> k + "=" + java.net.URLEncoder.encode(v, "UTF-8") }.toByteArray())
        }
    }
    check(c.responseCode in 200..299) { "$url: ${c.responseCode}" }
    return c.inputStream.bufferedReader().readText()
}

/** Signs up a member of the test's own at the stand-in (partner 1, location 11), so that no seed user changes; returns its userId. */
fun registerMember(username: String, password: String, name: Pair<String, String>, roleId: String, managerUserId: String): String =
    com.google.gson.JsonParser.parseString(standInCall("https://backend.sample.example/api/auth/register", null,
        "username" to username, "password" to password, "firstname" to name.first, "lastname" to name.second,
        "email" to "$username@mitra.co.id", "contact_number" to "081234567892", "birthdate" to "1994-08-17",
        "ktp" to "3171011708940002", "npwp" to "223344556677889", "partnerId" to "1", "locationId" to "11",
        "roleId" to roleId, "managerUserId" to managerUserId)).asJsonObject["userId"].asString

/** Waits for the shown dialog with a text that holds [text] and taps its OK. */
fun tapOk(text: String, timeoutMs: Long = 10_000) {
    fun texts(v: View): List<String> = when (v) {
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        is android.widget.TextView -> listOf(v.text.toString())
        else -> emptyList()
    }
    fun showing() = org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { d -> d.isShowing && texts(d.window!!.decorView).any { it.contains(text) } }
    waitFor(timeoutMs) { showing().isNotEmpty() }
    showing().last().findViewById<View>(R.id.tv_positive).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** A phone has an ANDROID_ID, which the app sends as its device id; the host has none until it is set. */
fun deviceId() {
    val app = org.robolectric.RuntimeEnvironment.getApplication()
    android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
}

private var lastClickAt = 0L

/**
 * The app drops a tap that comes within 1.5 s of the last one (ClickThrottle keeps that time across
 * screens, and across tests, while each test's clock starts anew): waits until 2 s after the last tap.
 */
fun pastClickThrottle() {
    val wait = maxOf(2_000L, lastClickAt + 2_000L - android.os.SystemClock.elapsedRealtime())
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(wait))
    lastClickAt = android.os.SystemClock.elapsedRealtime()
}

/** Lets answers still under way reach this test's screens, before the host resets itself for the next test. */
fun settle() = repeat(20) {
    Thread.sleep(100)
    shadowOf(Looper.getMainLooper()).idle()
}
