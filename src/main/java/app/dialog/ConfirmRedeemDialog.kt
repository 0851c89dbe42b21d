/*
 * Asks for an input code before a redeem goes ahead. setContent sets the message and wires cancel
 * and confirm; confirm checks the input and only closes the dialog and hands the text to
 * confirmAction once it passes.
 */
package app.dialog

import android.content.Context
import app.base.BaseDialog
import app.databinding.DialogContentBinding
import app.util.getFormattedText
import app.util.isEmpty
import app.util.showDelayed
import com.xl.app.R

class ConfirmRedeemDialog(mContext: Context): BaseDialog<DialogContentBinding>(mContext, R.layout.dialog_confirm_redeem_app, true, true) {

	fun setContent(
		content: String,
		cancelAction: (() -> Unit)? = null,
		confirmAction: ((String?) -> Unit)? = null
	): ConfirmRedeemDialog {
		binding.tvContent.text = content
		binding.tvNegative.setOnClickListener {
			dismissDialog()
			cancelAction?.invoke()
		}
		binding.tvPositive.setOnClickListener {
			// Checks run in order: empty input shows the redeem alert, fewer than 8 characters
			// shows the length alert, anything else is accepted. For example "abc" has length 3,
			// so the error shows and the dialog stays open.
			when {
				isEmpty(binding.edtInput.getFormattedText()) -> {
					binding.tvError.setText(R.string.market_detail_alert_redeem)
					binding.tvError.showDelayed()
				}

				binding.edtInput.length() < 8 -> {
					binding.tvError.setText(R.string.login_txt_alert_password_lessthan)
					binding.tvError.showDelayed()
				}

				else -> {
					dismissDialog()
					confirmAction?.invoke(binding.edtInput.getFormattedText())
				}
			}
		}
		return this
	}
}
