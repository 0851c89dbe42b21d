/*
 * Shows the forgot-password message with two taps. The title only closes the dialog, while the
 * subtitle closes it and then runs the caller's action.
 */
package app.dialog

import android.content.Context
import app.base.BaseDialog
import app.databinding.TitleSubtitleBinding
import com.xl.app.R

class ForgotPasswordDialog(mContext: Context): BaseDialog<TitleSubtitleBinding>(mContext, R.layout.dialog_forgot_app, false, false) {

	/**
	 * The action run after the subtitle closes the dialog; assigning it calls setActions.
	 */
	var actions: (() -> Unit)? = null
		@JvmName("putActions") set(value) {
			field = value
			setActions(value)
		}

	/**
	 * Each call replaces both click listeners, so the action from the last call wins.
	 */
	fun setActions(action: (() -> Unit)?): ForgotPasswordDialog {
		binding.let {
			it.titleView.setOnClickListener { dismissDialog() }
			it.subtitleView.setOnClickListener {
				dismissDialog()
				action?.invoke()
			}
		}
		return this
	}
}
