/*
 * Shows an approval confirmation with a title, a message, an optional claim row and a single
 * positive button, on BaseDialog with the dialog_approval_approve_alert_app layout; setup fills
 * the views and returns the dialog for chaining.
 */
package app.dialog

import android.content.Context
import app.base.BaseDialog
import com.xl.app.R
import app.databinding.ApprovalApproveBinding
import util.formatValue
import util.hideDelayed
import util.isNotNullOrEmpty
import util.showOrHide

class ApprovalApproveDialog(mContext: Context) : BaseDialog<ApprovalApproveBinding>(
    mContext,
    R.layout.dialog_approval_approve_alert_app,
    false,
    false
) {

    /**
     * onPositive has no default, so every call must pass it. Null is allowed, and then the button
     * only dismisses.
     */
    fun setup(
        title: String,
        content: String? = null,
        claimValue: String? = null,
        positiveText: String? = null,
        detail: String? = null,
        header: String? = null,
        buttonText: String? = null,
        onPositive: (() -> Unit)?
    ): ApprovalApproveDialog {
        // The caller names the content detail, the claim value header and the button buttonText.
        val content = content ?: detail
        val claimValue = claimValue ?: header
        val positiveText = positiveText ?: buttonText
        binding.tvTitle.text = title.formatValue()
        binding.tvContent.text = content

        // The claim row's divider, icon, label and value are shown or hidden together, from the
        // same null-or-empty test on claimValue.
        binding.dividerClaimBy.showOrHide(claimValue.isNotNullOrEmpty())
        binding.iconClaimBy.showOrHide(claimValue.isNotNullOrEmpty())
        binding.labelClaimBy.showOrHide(claimValue.isNotNullOrEmpty())
        binding.tvClaimByValue.showOrHide(claimValue.isNotNullOrEmpty())
        binding.tvClaimByValue.text = claimValue.formatValue()

        // title is non-null here, yet an empty string still hides tvTitle.
        binding.tvTitle.showOrHide(title.isNotNullOrEmpty())

        when {
            positiveText != null -> binding.tvPositive.text = positiveText
            else -> binding.tvPositive.hideDelayed()
        }

        binding.tvPositive.setOnClickListener {
            dismissDialog()
            onPositive?.invoke()
        }

        return this
    }
}
