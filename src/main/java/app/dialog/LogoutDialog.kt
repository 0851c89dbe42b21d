/*
 * Shows a confirmation with a message and up to two buttons. setContent takes either of two sets
 * of parameter names for the texts, hides a button whose text is missing, and wires each button to
 * close the dialog before running its action.
 */
package app.dialog

import android.content.Context
import app.base.BaseDialog
import app.databinding.TextViewsBinding
import app.util.hideDelayed
import com.xl.app.R

class LogoutDialog(mContext: Context): BaseDialog<TextViewsBinding>(mContext, R.layout.dialog_logout_app, true, true) {

	fun setContent(
		content: String? = null,
		negativeText: String? = null,
		positiveText: String? = null,
		negativeAction: (() -> Unit)? = null,
		title: String? = null,
		neutral: String? = null,
		positive: String? = null,
		positiveAction: (() -> Unit)? = null
	): LogoutDialog {
		// Callers name the text title and the buttons neutral and positive.
		val content = content ?: title
		// Each first-named parameter wins when both are given, e.g. negativeText "No" with neutral
		// "Cancel" shows "No".
		val negativeText = negativeText ?: neutral
		val positiveText = positiveText ?: positive
		binding.tvContent.text = content

		// A null text hides the button, but its click listener below is still set.
		negativeText?.let {
			binding.tvNegative.text = it
		} ?: run {
			binding.tvNegative.hideDelayed()
		}

		positiveText?.let {
			binding.tvPositive.text = it
		} ?: run {
			binding.tvPositive.hideDelayed()
		}

		binding.tvNegative.setOnClickListener {
			dismissDialog()
			negativeAction?.invoke()
		}

		binding.tvPositive.setOnClickListener {
			dismissDialog()
			positiveAction?.invoke()
		}

		return this
	}
}
