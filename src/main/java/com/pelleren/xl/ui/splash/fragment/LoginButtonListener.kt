/*
 * Click handler for LoginFragment's login button. It checks the username, then the password, then
 * the password length, and shows the first failing message in tvError. When all checks pass it
 * runs, inside runIfConnected's block, an analytics event, shows the fragment's progress dialog
 * and starts the username login through the fragment's loginPresenter. The result arrives in
 * LoginFragment.responseLogin.
 */
package com.pelleren.xl.ui.splash.fragment

import android.view.View
import app.databinding.BaseFormBinding2
import app.prefs.SessionStore
import app.util.ClickThrottle
import app.util.DeviceInfo
import app.util.ValidationUtils
import app.util.ViewVisibility
import com.xl.app.Analytics2
import com.xl.app.R
import com.pelleren.xl.utils.LoginEventNames
import com.pelleren.xl.utils.runIfConnected

internal class LoginButtonListener(
    private val binding: BaseFormBinding2,
    private val fragment: LoginFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Hides the previous error first so a stale message does not linger while the new click is
        // validated.
        ViewVisibility.hideDelayed(binding.tvError)
        // A throttled click stops here, after the error has already been hidden.
        if (!ClickThrottle.tryClick()) return
        // Only the first failing branch runs. For example, an empty username with a 5-character
        // password shows only the username message.
        when {
            ValidationUtils.isEmpty(ViewVisibility.formattedText(binding.etUsername)) -> {
                binding.tvError.setText(R.string.login_txt_alert_input_username)
                ViewVisibility.showDelayed(binding.tvError)
            }

            ValidationUtils.isEmpty(ViewVisibility.formattedText(binding.etPassword)) -> {
                binding.tvError.setText(R.string.login_txt_alert_input_password)
                ViewVisibility.showDelayed(binding.tvError)
            }

            // Measures the raw EditText content, not the formattedText value checked above; for
            // example, 7 characters fails and 8 passes.
            binding.etPassword.length() < 8 -> {
                binding.tvError.setText(R.string.login_txt_alert_password_lessthan)
                ViewVisibility.showDelayed(binding.tvError)
            }

            else -> {
                fragment.baseActivity().runIfConnected {
                    Analytics2.sendEvent(
                        LoginEventNames.getLogInEvent(),
                        LoginEventNames.getLogInButtonClick()
                    )
                    fragment.loginProgressDialog.show()

                    // Arguments in order: the client name literal, the Facebook app id resource,
                    // the Android id, the device id, the stored FCM token, the username and the
                    // password, with useCertificate off.
                    fragment.loginPresenter.callApiUsername(
                        "android_xl",
                        fragment.getString(R.string.fb_app_id),
                        DeviceInfo.getAndroidId(fragment.baseActivity()),
                        DeviceInfo.getDeviceId(fragment.baseActivity()),
                        SessionStore.getTokenFcm(),
                        ViewVisibility.formattedText(binding.etUsername),
                        ViewVisibility.formattedText(binding.etPassword),
                        useCertificate = false
                    )

                }
            }
        }

    }
}
