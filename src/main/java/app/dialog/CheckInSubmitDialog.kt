/*
 * Shows a check-in confirmation with the captured photo and the location text. setCheckInDetails
 * fills the views and wires two taps, each closing the dialog before running the caller's optional
 * action, and returns the dialog so calls can chain.
 */
package app.dialog

import android.content.Context
import app.base.BaseDialog
import app.databinding.BaseStoreInfoBinding
import app.util.formatValue
import com.xl.app.R
import com.pelleren.xl.utils.GlideApp
import java.io.File

class CheckInSubmitDialog(mContext: Context): BaseDialog<BaseStoreInfoBinding>(mContext, R.layout.dialog_check_in_submit_app, false, false) {

	fun setCheckInDetails(
		image: File,
		location: String,
		primaryAction: (() -> Unit)?,
		secondaryAction: (() -> Unit)?
	): CheckInSubmitDialog {
		GlideApp.with(context!!).load(image).into(binding.logoImage)
		binding.tvContent.text = getString(R.string.check_in_txt_location, location.formatValue("-"))

		binding.subtitleText.setOnClickListener {
			dismissDialog()
			primaryAction?.invoke()
		}

		binding.footerText.setOnClickListener {
			dismissDialog()
			secondaryAction?.invoke()
		}

		return this
	}
}
