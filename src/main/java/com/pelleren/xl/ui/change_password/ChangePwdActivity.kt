/*
 * Screen that either resets a forgotten password or changes the current one, chosen by the
 * isResetPwd extra. In both modes the submit listener validates the fields, shows the loading
 * dialog and calls one of two APIs. The API answers arrive through responseResetPassword or
 * responseChangePassword, which dismiss the dialog, save the encrypted new password and show a
 * success popup. Validation results are held in three observable properties whose setters update
 * the matching error text views. In change mode phoneEdit holds the old password; in both modes
 * emailEdit holds the new password and nameEdit its confirmation.
 */
package com.pelleren.xl.ui.change_password

import app.alert.showResult
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.xl.app.Analytics2
import com.xl.app.R
import com.pelleren.xl.base.CustomBaseActivityBinding
import com.pelleren.xl.utils.PasswordEventNames
import com.pelleren.xl.utils.ProfileEventNames
import com.pelleren.xl.utils.getSaveUsername
import com.pelleren.xl.utils.logout
import com.pelleren.xl.utils.runIfConnected
import com.pelleren.xl.utils.setSavePassword
import app.customer.MemberProfile
import app.databinding.CheckoutBinding
import app.dialog.AlertDialog
import app.password.api.PasswordApi
import app.password.api.PasswordApiClient
import app.password.api.PasswordChangeListener
import app.model3.Request
import app.reset.ResetPasswordApi
import app.reset.ResetPasswordApiImpl
import app.reset.ResetPasswordListener
import app.model4.ApiStatusModel
import app.user.ViewAccessGuard
import app.util.ValidationUtils
import util.dpToPx
import util.formatValue
import util.formattedText
import util.makeInvisibleDelayed
import util.showDelayed
import kotlin.properties.Delegates

class ChangePwdActivity : CustomBaseActivityBinding<CheckoutBinding>(), ResetPasswordListener, PasswordChangeListener {

	/**
	 * Defaults to true, so an intent without this extra, such as a deep link, opens in reset mode.
	 */
	private val isResetPwd by lazy { intent.getBooleanExtra("isResetPwd", true) }

	private val presenter: ResetPasswordApi by lazy { ResetPasswordApiImpl(this, this) }
	private val changePwdPresenter: PasswordApi by lazy { PasswordApiClient(this, this) }

	/**
	 * Holds -1 for no error, or a string resource id; each assignment hides and clears the label
	 * or shows that text.
	 */
	private var errorPwd by Delegates.observable(-1) { p, old, new ->
		if (new == -1) {
			binding.tvErrorPwd.makeInvisibleDelayed()
			binding.tvErrorPwd.setText("")
		}
		else {
			binding.tvErrorPwd.showDelayed()
			binding.tvErrorPwd.setText(new)
		}
	}

	private var errorNewPwd by Delegates.observable(-1) { p, old, new ->
		if (new == -1) {
			binding.tvErrorNewPwd.makeInvisibleDelayed()
			binding.tvErrorNewPwd.setText("")
		}
		else {
			binding.tvErrorNewPwd.showDelayed()
			binding.tvErrorNewPwd.setText(new)
		}
	}

	private var errorConfirmNewPwd by Delegates.observable(-1) { p, old, new ->
		if (new == -1) {
			binding.tvErrorConfirmNewPwd.makeInvisibleDelayed()
			binding.tvErrorConfirmNewPwd.setText("")
		}
		else {
			binding.tvErrorConfirmNewPwd.showDelayed()
			binding.tvErrorConfirmNewPwd.setText(new)
		}
	}

	/**
	 * Assigned only by parseIntentData for a forgetpassword link, so reading them in reset mode
	 * without such a link throws UninitializedPropertyAccessException.
	 */
	private lateinit var refcode: String
	private lateinit var email: String
	/**
	 * Set by the first submit; the text watcher re-validates only after that, so errors do not
	 * appear while the user is still typing the first time.
	 */
	private var submitted = false

	// Re-validates the form on typing once it has been submitted
	private val changePwdEdittextListener = object : TextWatcher {
		override fun afterTextChanged(s: Editable?) {}
		override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
		override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
			if (submitted) {
				validateInputs()
			}
		}
	}

	/**
	 * All three errors are reset first, then each when keeps only the first rule that fails. For
	 * example, a new password "abc123" has length 6 and gets the lessthan message. A confirmation
	 * "abcdefg1" for a new password "abcdefgh" passes the length and character checks but gets
	 * not_match. The mismatch is reported only when the new password has no error of its own.
	 */
	private fun validateInputs() {
		binding.run {
			errorPwd = -1
			errorNewPwd = -1
			errorConfirmNewPwd = -1

			// The old password is checked only in change mode; reset mode has no old-password
			// input to validate.
			if (!isResetPwd) {
				when {
					ValidationUtils.isEmpty(phoneEdit.formattedText) -> errorPwd = R.string.change_pwd_alert_input_pwd
					// Lengths under 8 and non-alphanumeric input share the same message.
					phoneEdit.length() < 8 -> errorPwd = R.string.change_pwd_alert_input_pwd_lessthan
					!ValidationUtils.isAlphanumeric(phoneEdit.formattedText) -> errorPwd = R.string.change_pwd_alert_input_pwd_lessthan
				}
			}

			when {
				ValidationUtils.isEmpty(emailEdit.formattedText) -> errorNewPwd = R.string.change_pwd_alert_input_new_pwd
				emailEdit.length() < 8 -> errorNewPwd = R.string.change_pwd_alert_input_new_pwd_lessthan
				!ValidationUtils.isAlphanumeric(emailEdit.formattedText) -> errorNewPwd = R.string.change_pwd_alert_input_new_pwd_lessthan
			}

			when {
				ValidationUtils.isEmpty(nameEdit.formattedText) -> errorConfirmNewPwd = R.string.change_pwd_alert_input_confirm_pwd
				nameEdit.length() < 8 -> errorConfirmNewPwd = R.string.change_pwd_alert_input_confirm_pwd_lessthan
				!ValidationUtils.isAlphanumeric(nameEdit.formattedText) -> errorConfirmNewPwd = R.string.change_pwd_alert_input_confirm_pwd_lessthan
				nameEdit.formattedText != emailEdit.formattedText && errorNewPwd == -1 -> errorConfirmNewPwd = R.string.change_pwd_alert_pwd_not_match
			}
		}

	}

	/**
	 * "forgetpassword" is matched ignoring case, but "//home" is matched case-sensitively. Any
	 * other URI logs out, and an intent with no data changes nothing.
	 */
	override fun parseIntentData() {
		val data = intent.data
		data?.let {
			val dataStr = it.toString()
			if (dataStr.contains("forgetpassword", true)) {
				val uri = Uri.parse(dataStr)
				email = uri.getQueryParameter("email").formatValue()
				refcode = uri.getQueryParameter("refcode").formatValue()
			}
			else if (dataStr.contains("//home")) {
				logout(getSaveUsername())
			}
			else {
				logout()
			}
		}
	}

	override fun initArguments(bundle: Bundle) {
	}

	override fun setupListeners() {
	}

	override fun initViews() {
		if (isResetPwd) {
			Analytics2.trackScreen(this, PasswordEventNames.forgotPasswordScreen)
		}

		binding.toolbar?.let { setupToolbar(it.toolbar) {
			hideKeyboard()
			closeScreen()
		} }

		binding.run {
			setViewModel(ViewAccessGuard().apply {
				showBack = true
				showTitle = false
			})
			setAccepted(isResetPwd)
			statusViewController.attach(statusPage, true)
			statusViewController.showContent()

			// The 48dp padding goes on all sides in reset mode and only on the top and bottom in
			// change mode.
			val padding = self.dpToPx(48f)
			if (isResetPwd) {
				logoImage.setPadding(padding, padding, padding, padding)
			}
			else {
				logoImage.setPadding(0, padding, 0, padding)
			}
		}
	}

	/**
	 * In reset mode Back logs out instead of returning to the previous screen.
	 */
	override fun onBackPressed() {
		if (isResetPwd) {
			self.logout()
		}
		else {
			super.onBackPressed()
		}
	}

	override fun setupView() {
		binding.run {
			actionText.setOnClickListener(SubmitClickListener(binding))
		}
	}

	/**
	 * The analytics event is sent before the connectivity check, so it is recorded even when
	 * offline. Reset mode ignores errorPwd, because validateInputs leaves it at -1 there.
	 */
	private inner class SubmitClickListener(val binding: CheckoutBinding): View.OnClickListener {
		override fun onClick(v: View?) {

			if (isResetPwd) {
				Analytics2.sendEvent(PasswordEventNames.resetPasswordEvent, PasswordEventNames.confirmNewPasswordEvent)
			}
			else {
				Analytics2.trackEvent(ProfileEventNames.editProfileEvent, ProfileEventNames.confirmNewPasswordEvent)
			}

			runIfConnected(self) {
				validateInputs()


				if (isResetPwd) {
					submitted = true

					if (errorNewPwd == -1 && errorConfirmNewPwd == -1) {

						// Connectivity is checked again just before the loading dialog is shown
						// and the request is sent.
						runIfConnected(self) {
							loadingDialog.show()
							presenter.callApiResetPassword(
								email = email, refcode = refcode, newPassword = this@ChangePwdActivity.binding.emailEdit.formattedText)
						}
					}
				}
				else {
					submitted = true

					if (errorPwd == -1 && errorNewPwd == -1 && errorConfirmNewPwd == -1) {

						runIfConnected(self) {
							loadingDialog.show()
							changePwdPresenter.callApiChangePassword(
								oldPwd = binding.phoneEdit.formattedText, newPwd = binding.emailEdit.formattedText)
						}
					}
				}
			}
		}
	}

	/**
	 * On success the new password from emailEdit is stored encrypted, and OK on the popup logs
	 * out. On failure the request result is shown instead.
	 */
	override fun responseResetPassword(
			isSuccess: Boolean,
			request: Request?,
			response: MemberProfile?) {
		loadingDialog.dismiss()

		if (isSuccess) {
			setSavePassword(Analytics2.encryptAes(binding.emailEdit.formattedText))

			AlertDialog(self).apply {
				setup(
						content = getString(R.string.edit_profile_alert_new_pwd_success_content),
						action = getString(R.string.action_ok),
						onActionClick = {
							Analytics2.sendEvent(PasswordEventNames.resetPasswordEvent, PasswordEventNames.okPopupSuccessEvent)
							self.logout()
						})
			}.show()

			return
		}

		request.showResult(self, "", action = getString(R.string.action_ok))
	}

	override fun responseChangePassword(isSuccess: Boolean, request: Request?, response: ApiStatusModel?) {
		loadingDialog.dismiss()

		// Success here depends on whether response is non-null; isSuccess is not checked. OK on
		// the popup closes only this screen.
		response?.let {
			setSavePassword(Analytics2.encryptAes(binding.emailEdit.formattedText))

			AlertDialog(self).apply {
				setup(
						title = getString(R.string.change_pwd_alert_success_title),
						content = getString(R.string.change_pwd_alert_success_content),
						action = getString(R.string.action_ok),
						onActionClick = {
							Analytics2.trackEvent(ProfileEventNames.editProfileEvent, ProfileEventNames.okPopupChangePasswordSuccessEvent)
							finish()
						})
			}.show()

			return
		}

		request.showResult(self, "", action = getString(R.string.action_ok))
	}


	override fun getLayoutId(): Int = R.layout.activity_change_pwd
}
