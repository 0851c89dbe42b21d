/*
 * Builds a server-error alert from a status code and an optional sub-code. showError sets the
 * title, message and button text, then wires the button so that a 409 with sub-code 1905 or 2076
 * logs the activity out before dismissing, while every other case only dismisses. It returns the
 * same instance for chaining.
 */
package app.dialog

import android.app.Activity
import app.base.BaseDialog
import com.xl.app.R
import com.pelleren.xl.utils.logout
import app.databinding.DialogBinding

class AlertServerDialog(private val mActivity: Activity) : BaseDialog<DialogBinding>(mActivity,R.layout.dialog_alert_server_app,true,isCancelable = true) {

    fun showError(title : String,subCode: Int?, code : Int) : AlertServerDialog {
        binding.tvTitle.text = title
        // For codes other than 500 and 409, and for a 409 with any other sub-code, the content and
        // button text are left as the layout sets them.
        when (code) {
            500 -> {
                binding.tvContent.text = "การชื่อมต่อมีปัญหา"
                binding.tvPositive.text = "ปิด"
            }
            409 -> {
                if(subCode != null && subCode == 1905){
                    binding.tvContent.text = "ข้อมูลการเข้าใช้งานของคุณหมดอายุ กรุณาลงชื่อเข้าใช้อีกครั้ง"
                    binding.tvPositive.text = "ปิด"
                }else if(subCode != null && subCode == 2076){
                    binding.tvContent.text = "คุณไม่ได้เข้าใช้งานเกินเวลาที่กำหนด กรุณาออกจากระบบและเข้าสู่ระบบใหม่อีกครั้ง"
                    binding.tvPositive.text ="ปิด"
                }
            }
        }

        binding.tvPositive.setOnClickListener {
            when (code) {
                409 -> {
                    if((subCode != null && subCode == 1905) || (subCode != null && subCode == 2076))
                    {
                        mActivity.logout()
                        dismissDialog()
                    } else
                        dismissDialog()
                }
                else -> {
                    dismissDialog()
                }
            }
        }
        return this
    }
}
