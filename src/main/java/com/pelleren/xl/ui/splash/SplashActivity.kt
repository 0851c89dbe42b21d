/*
 * Launch screen that sets a transparent status bar, then waits 2.0 (in DelayedAction's units)
 * before routing the user. If both the stored profile and the token are non-empty it opens main;
 * otherwise it adds the login fragment to the container. The other lifecycle hooks are left empty.
 */
package com.pelleren.xl.ui.splash

import android.os.Bundle
import app.databinding.ContainerBinding
import app.prefs.SessionStore
import app.util.DelayedAction
import app.util.ValidationUtils
import app.util.WindowUtils
import com.xl.app.R
import com.pelleren.xl.base.CustomBaseActivityBinding
import com.pelleren.xl.utils.newLoginFragment
import com.pelleren.xl.utils.openMain

class SplashActivity : CustomBaseActivityBinding<ContainerBinding>() {
    override fun layoutId(): Int = R.layout.activity_splash

    override fun initBundle(savedInstanceState: Bundle?) {
    }

    override fun setupView() {

    }

    override fun initObserver() {
    }

    override fun loadData() {

    }

    override fun initView() {
        WindowUtils.setStatusBarTransparent(this)
        DelayedAction.runAfterDelay({
            // Both values must be present; LoginFragment.onMemberFetched stores the profile after
            // a successful login.
            if (ValidationUtils.isNotEmpty(SessionStore.getProfileData()) && ValidationUtils.isNotEmpty(
                    SessionStore.getBzbsToken()
                )
            ) {
                openMain()
            } else {

                addFragment(
                    R.id.container,
                    newLoginFragment(Bundle().apply {
                        // Forwards any "username" extra from the launching intent; when the extra
                        // is absent, null is stored under the key.
                        putString("username", intent?.getStringExtra("username"))
                    })
                )
            }
        }, 2.0)
    }


}
