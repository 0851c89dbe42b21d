/*
 * Shows a rejection dialog that asks for a reason in the tvSign field before confirming. setup
 * fills the title, the message and the optional claim row as ApprovalApproveDialog does, and adds
 * a bottom divider to that row. It wires two buttons. The negative one dismisses and runs
 * onNegative. The positive one hands the typed reason to onPositive, but only after checking that
 * the reason is not empty.
 */
package app.dialog

import android.content.Context
import android.widget.EditText
import app.base.BaseDialog
import com.xl.app.R
import app.databinding.ApprovalRejectBinding
import util.applyEmojiFilter
import util.formatValue
import util.getFormattedText
import util.hideDelayed
import util.isEmptyValue
import util.isNotNullOrEmpty
import util.showOrHide

class ApprovalRejectDialog(mContext: Context) : BaseDialog<ApprovalRejectBinding>(
    mContext,
    R.layout.dialog_approval_reject_alert_app,
    false,
    false
) {

    fun setup(
        title: String,
        content: String? = null,
        claimValue: String? = null,
        negativeText: String? = null,
        positiveText: String? = null,
        onNegative: (() -> Unit)? = null,
        message: String? = null,
        header: String? = null,
        closeText: String? = null,
        confirmText: String? = null,
        onPositive: ((String) -> Unit)? = null
    ): ApprovalRejectDialog {
        // The caller names the content message, the claim value header and the buttons closeText
        // and confirmText.
        val content = content ?: message
        val claimValue = claimValue ?: header
        val negativeText = negativeText ?: closeText
        val positiveText = positiveText ?: confirmText
        binding.tvTitle.text = title.formatValue()
        binding.tvContent.text = content

        binding.dividerClaimBy.showOrHide(claimValue.isNotNullOrEmpty())
        binding.iconClaimBy.showOrHide(claimValue.isNotNullOrEmpty())
        binding.labelClaimBy.showOrHide(claimValue.isNotNullOrEmpty())
        binding.tvClaimByValue.showOrHide(claimValue.isNotNullOrEmpty())
        binding.dividerClaimByBottom.showOrHide(claimValue.isNotNullOrEmpty())

        binding.tvClaimByValue.text = claimValue.formatValue()
        binding.tvTitle.showOrHide(title.isNotNullOrEmpty())

        val editText: EditText = binding.tvSign
        // The emoji filter is applied to the reason field on every setup call.
        editText.applyEmojiFilter()

        when {
            negativeText != null -> binding.tvNegative.text = negativeText
            else -> binding.tvNegative.hideDelayed()
        }

        when {
            positiveText != null -> binding.tvPositive.text = positiveText
            else -> binding.tvPositive.hideDelayed()
        }

        binding.tvNegative.setOnClickListener {
            dismissDialog()
            onNegative?.invoke()
        }
        binding.tvPositive.setOnClickListener {
            when {
                // An empty reason keeps this dialog open and shows an information alert over it.
                // That alert is given no negative label, so only its OK button shows, and OK just
                // dismisses it. With no context, the tap does nothing.
                binding.tvSign.getFormattedText().isEmptyValue() -> {
                    context?.let {
                        AlertDialog(it).setupWithPinkTitle(getString(R.string.action_information),getString(R.string.approval_detail_dialog_txt_enter_reason), null, getString(R.string.action_ok), null, null).showDialog()
                    }
                }
                else -> {
                    // The text is read again here, after dismissal is requested, and is passed to
                    // onPositive in the same formatted form that was just tested.
                    dismissDialog()
                    onPositive?.invoke(binding.tvSign.getFormattedText())
                }
            }
        }
        return this
    }
}
