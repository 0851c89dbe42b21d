package com.xl.app

import android.app.Activity
import android.os.Bundle
import android.util.Base64
import androidx.fragment.app.Fragment
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The app's analytics calls (screens, clicks, user id) sent to Firebase Analytics, plus the AES
 * helper used for the remembered password. Nothing is sent before App has created
 * App.firebaseAnalytics.
 */
object Analytics2 {

    @JvmStatic
    fun trackScreen(activity: Activity, screenName: String) {
        App.firebaseAnalytics?.setCurrentScreen(activity, screenName, null)
    }

    @JvmStatic
    fun trackFragmentScreen(fragment: Fragment, screenName: String) {
        fragment.activity?.let { trackScreen(it, screenName) }
    }

    /**
     * The event is named by the action; the screen and the optional label go along as parameters.
     */
    @JvmStatic
    fun trackEvent(EventName: String, EVENT_ACTION: String, EVENT_CATEGORY: String? = null) {
        App.firebaseAnalytics?.logEvent(EVENT_ACTION, Bundle().apply {
            putString("screen_name", EventName)
            EVENT_CATEGORY?.let { putString("label", it) }
        })
    }

    @JvmStatic
    fun sendEvent(screenName: String, eventName: String) = trackEvent(screenName, eventName)

    /**
     * A button that opens a screen, logged under the screen's event prefix.
     */
    @JvmStatic
    fun trackButtonClick(activity: Activity, prefix: String) {
        App.firebaseAnalytics?.logEvent(prefix, Bundle().apply {
            putString("screen_name", activity.javaClass.simpleName)
        })
    }

    @JvmStatic
    fun setUserId(userId: String) {
        App.firebaseAnalytics?.setUserId(userId)
    }

    /**
     * AES/CBC with a random IV; the result is Base64 of IV + cipher text. The key is the SHA-256
     * of the app's package name.
     */
    @JvmStatic
    fun encryptAes(text: String): String {
        val key = MessageDigest.getInstance("SHA-256").digest(R::class.java.`package`!!.name.toByteArray(Charsets.UTF_8))
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
        return Base64.encodeToString(iv + cipher.doFinal(text.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }
}

fun trackEvent(EventName: String, EVENT_ACTION: String, EVENT_CATEGORY: String? = null) =
    Analytics2.trackEvent(EventName, EVENT_ACTION, EVENT_CATEGORY)
