/*
 * Wraps an Android Dialog around a data-binding layout. The binding is inflated at construction,
 * then the init block builds the dialog with the given theme, no title bar, a transparent
 * background and 90% of the screen width. show, dismiss and hide forward to the dialog and print
 * any exception instead of throwing it. Without a context no dialog is built, so these calls do
 * nothing and isShowing returns false.
 */
package app.base

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.xl.app.R
import app.util.WindowUtils

open class BaseDialog<B : ViewDataBinding>(
    val context: Context? = null,
    layoutId: Int,
    private val cancelable: Boolean = false,
    private val isCancelable: Boolean = false,
    private val themeResId: Int = R.style.CustomDialog
) {
    protected val binding: B = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false)
    private var dialog: Dialog? = null

    fun showDialog() {
        try {
            dialog?.show()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun show() = showDialog()

    fun dismiss() = dismissDialog()

    fun hide() = dismissDialog()

    fun dismissDialog() {
        try {
            dialog?.dismiss()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun getString(
        resId: Int, vararg args: Any?
    ): String {
        context?.let {
            val txt = context.resources?.getString(resId, *args)
            txt?.let { return txt }
        }
        // Falls back to an empty string when there is no context or no resources.
        return ""
    }

    protected fun getDialog(): Dialog? {
        return dialog
    }

    private fun setupDialog() {
        context?.let {
            dialog = Dialog(context, themeResId)
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog?.setContentView(binding.root)
            dialog?.setCanceledOnTouchOutside(isCancelable)
            dialog?.setCancelable(cancelable)
            val lp = dialog?.window?.attributes
            lp?.let {
                val screenWidth: Int = WindowUtils.getScreenWidth(context)
                // On a 1080-pixel-wide screen this sets the width to 972.
                lp.width = (screenWidth * 0.9).toInt()
            }
            dialog?.window?.attributes = lp
            dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog?.setOnDismissListener {
                dismissDialog()
            }
        }
    }

    fun isShowing(): Boolean =
        if (dialog != null) dialog!!.isShowing else false

    /**
     * This block runs after the binding and dialog initializers because Kotlin runs them in source
     * order; placed earlier, the dialog = null initializer would discard the built dialog.
     */
    init {
        setupDialog()
    }
}
