/*
 * A non-cancelable spinner dialog that, once at construction, shrinks its window to wrap its
 * content and tints the indeterminate progress drawable with the accent color.
 */
package app.dialog

import android.content.Context
import android.graphics.PorterDuff
import android.view.WindowManager
import androidx.core.content.ContextCompat
import app.base.BaseDialog
import com.xl.app.R
import databinding.DialogProgressAppBinding

class ProgressDialog(mContext : Context) : BaseDialog<DialogProgressAppBinding>(mContext,R.layout.dialog_progress_app,false,isCancelable = false) {

    init {
        // The attributes are edited and then reassigned so the window picks them up; a null dialog
        // or window skips the resize.
        val attributes = getDialog()?.window?.attributes
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT
        getDialog()?.window?.attributes = attributes
        binding.progress.indeterminateDrawable.setColorFilter(ContextCompat.getColor(mContext, R.color.colorAccent), PorterDuff.Mode.SRC_IN)
    }

}
