/*
 * Builds a two-button alert on BaseDialog with the dialog_alert_app layout. setup fills the title,
 * the message and both buttons from whichever alias parameters are given. It hides any button that
 * has no label and wires each button to dismiss the dialog and then run its callback.
 * setupWithPinkTitle does the same with a pink title and with the content shown as given. Both
 * return the dialog itself, so a caller can chain showDialog() straight after, as
 * ApprovalRejectDialog does.
 */
package app.dialog

import android.content.Context
import app.base.BaseDialog
import com.xl.app.R
import app.databinding.BaseTextRowBinding
import util.choose
import util.formatValue
import util.getColorCompat
import util.hideDelayed
import util.isNotNullOrEmpty
import util.showOrHide

class AlertDialog(mContext: Context) : BaseDialog<BaseTextRowBinding>(
    mContext,
    R.layout.dialog_alert_app,
    false,
    false
) {

    /**
     * Example: setup(message = "Saved", okText = "OK") ends with content "Saved" and positive
     * label "OK"; no negative label is given under any name, so tvNegative goes through
     * hideDelayed.
     */
    fun setup(
        title: String? = null,
        content: String? = null,
        negativeText: String? = null,
        positiveText: String? = null,
        onNegative: (() -> Unit)? = null,
        onPositive: (() -> Unit)? = null,
        message: String? = null,
        error: String? = null,
        action: String? = null,
        textAction1: String? = null,
        okText: String? = null,
        positiveBtn: String? = null,
        negativeBtn: String? = null,
        onActionClick: (() -> Unit)? = null,
        okCallback: (() -> Unit)? = null,
        positiveAction: (() -> Unit)? = null,
        negativeAction: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null
    ): AlertDialog {
        // The callers name the same parts in several ways; each part takes the first one given.
        val content = content ?: message ?: error
        val negativeText = negativeText ?: negativeBtn
        val positiveText = positiveText ?: action ?: textAction1 ?: okText ?: positiveBtn
        val onNegative = onNegative ?: negativeAction ?: onCancel
        val onPositive = onPositive ?: onActionClick ?: okCallback ?: positiveAction

        // Set title
        binding.tvTitle.text = title.formatValue()

        // Handle content display logic
        binding.tvContent.text = title.isNotNullOrEmpty().choose(
            // If title is not null or empty, just show content
            content.formatValue(),
            // If title is null/empty, show content with newline
            "\n${content.formatValue()}"
        )
        // Title visibility follows the same isNotNullOrEmpty test that chose the content form
        // above.
        binding.tvTitle.showOrHide(title.isNotNullOrEmpty())

        when {
            // Only null hides a button; an empty string still counts as a label and leaves the
            // button showing with empty text.
            negativeText != null -> binding.tvNegative.text = negativeText
            else -> binding.tvNegative.hideDelayed()
        }

        when {
            positiveText != null -> binding.tvPositive.text = positiveText
            else -> binding.tvPositive.hideDelayed()
        }

        // Listeners are set even on hidden buttons, and a null callback makes the tap only
        // dismiss. Dismissal is requested before the callback runs.
        binding.tvNegative.setOnClickListener {
            dismissDialog()
            onNegative?.invoke()
        }
        binding.tvPositive.setOnClickListener {
            dismissDialog()
            onPositive?.invoke()
        }
        return this
    }

    /**
     * Unlike setup, onNegative has no alias here, and the content is set as given, without
     * formatValue or the leading-newline rule.
     */
    fun setupWithPinkTitle(
        title: String? = null,
        content: String? = null,
        negativeText: String? = null,
        positiveText: String? = null,
        onNegative: (() -> Unit)? = null,
        onPositive: (() -> Unit)? = null,
        message: String? = null,
        closeText: String? = null,
        positiveBtn: String? = null,
        positiveAction: (() -> Unit)? = null
    ): AlertDialog {
        val content = content ?: message
        val negativeText = negativeText ?: closeText
        val positiveText = positiveText ?: positiveBtn
        val onPositive = onPositive ?: positiveAction

        binding.tvTitle.text = title.formatValue()
        // The pink colour is applied only when context is non-null; otherwise the title keeps its
        // current colour.
        context?.getColorCompat(R.color.colorPink)?.let{ pinkColor ->
            binding.tvTitle.setTextColor(pinkColor)
        }

        binding.tvContent.text = content
        binding.tvTitle.showOrHide(title.isNotNullOrEmpty())

        when {
            negativeText != null -> binding.tvNegative.text = negativeText
            else -> binding.tvNegative.hideDelayed()
        }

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
            dismissDialog()
            onPositive?.invoke()
        }
        return this
    }
}
