/*
 * Crash screen. In setupView it reads the crash config that the CustomActivityOnCrash library puts
 * on the launching intent, and closes at once when there is none. Otherwise it tags AppCenter with
 * the logged-in user's formatted id, if there is one. A tap on the title starts SplashActivity
 * with an intent passed through clearActivity. The other lifecycle hooks are left empty.
 */
package com.pelleren.xl.ui.crash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import com.xl.app.R
import com.pelleren.xl.base.CustomBaseActivityBinding
import com.pelleren.xl.ui.splash.SplashActivity
import app.prefs.SessionStore
import app.util.clearActivity
import app.util.formatValue
import app.databinding.BaseSimpleBinding

class CustomCrashActivity : CustomBaseActivityBinding<BaseSimpleBinding>() {

    override val layoutRes: Int
        get() = R.layout.activity_custom_crash

    override fun onPreCreate(savedInstanceState: Bundle?) {
    }

    @SuppressLint("RestrictedApi")
    override fun setupView() {
        cat.ereza.customactivityoncrash.CustomActivityOnCrash.install(baseContext)
        val crashData = cat.ereza.customactivityoncrash.CustomActivityOnCrash.getConfigFromIntent(intent)
        // A null config means this activity was not opened with crash data from the library, so it
        // finishes before showing anything.
        if (crashData == null) {
            finish()
            return
        }

        val userId = SessionStore.getLoginData()?.userId
        val formattedUserId = userId.formatValue()
        // userId is null when no login data is stored, and AppCenter is tagged only when
        // formatValue returns a non-null string.
        if (formattedUserId != null) {
            com.microsoft.appcenter.AppCenter.setUserId(formattedUserId)
        }

        binding.tvTitle.setOnClickListener {
            self.startActivity(
                Intent(this, SplashActivity::class.java).clearActivity()
            )
        }
    }

    override fun setupStatusPage() {
    }

    override fun onResumeView() {
    }

    override fun onPauseView() {
    }
}
