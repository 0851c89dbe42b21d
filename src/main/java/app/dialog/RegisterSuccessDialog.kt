/*
 * A non-cancelable one-button dialog: setOnConfirmListener makes the button dismiss the dialog and
 * then run the given callback, or only dismiss when the callback is null.
 */
package app.dialog

import android.content.Context
import app.base.BaseDialog
import com.xl.app.R
import app.databinding.DialogOneButtonBaseBinding

class RegisterSuccessDialog(mContext : Context) : BaseDialog<DialogOneButtonBaseBinding>(mContext,R.layout.dialog_register_success_app,false,isCancelable = false) {

    fun setOnConfirmListener(listener : (() -> Unit)?) : RegisterSuccessDialog{
        binding.positiveText.setOnClickListener {
            dismissDialog()
            listener?.invoke()
        }
        return this
    }

}
