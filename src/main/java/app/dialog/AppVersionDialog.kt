/*
 * Fills a version alert from a VersionInfo and shows it when the app version is blocked or
 * outdated. A blocked version hides the cancel button and may store a time for the next resume. An
 * outdated version shows an update prompt. Both buttons run the callback first. The positive
 * button opens the store listing for this package, with a web page as the fallback.
 */
package app.dialog

import account.UserProfile
import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.base.BaseDialog
import app.databinding.DialogBinding
import app.prefs.SessionStore
import app.util.DateUtils
import app.util.ViewVisibility
import com.xl.app.R

class AppVersionDialog(private val mActivity : Activity) : BaseDialog<DialogBinding>(mActivity,R.layout.dialog_alert_server_app, false, false) {

    fun bindVersion(version: UserProfile.VersionInfo, callback : (() -> Unit)?) : AppVersionDialog {

        val appName = getString(R.string.app_name)
        var allowUse = true
        // The allowUse check wins over hasNewVersion. When neither case applies, the content is
        // empty and showDialog is not called here.
        val strContent: String = if(!version.allowUse) {
            allowUse = false
            showDialog()
            getString(R.string.version_app_content_allow_use,appName,appName)
        }else {
        if(version.hasNewVersion) {
            showDialog()
            getString(R.string.version_app_content_new_version,appName)
        }else ""
        }
        binding.tvTitle.text  = getString(R.string.app_name)
        binding.tvContent.text  = strContent
        binding.tvNegative.text  = getString(R.string.action_cancel)
        binding.tvPositive.text  = getString(R.string.action_ok)

        if(allowUse){
            ViewVisibility.showDelayed(binding.tvNegative)
        }else{
            ViewVisibility.hideDelayed(binding.tvNegative)
            if(version.resumeTimerMinutes > 0)
                // Converts minutes to milliseconds from now: for example, 5 minutes gives
                // 5*60*1000 = 300000 ms added to the current time.
                SessionStore.saveNextResume(DateUtils.currentTimeMillis() + version.resumeTimerMinutes * 60 * 1000)
        }
        binding.tvNegative.setOnClickListener {
            callback?.invoke()
            dismissDialog()
        }
        // Opens the store page, falling back to the web page when no market app can handle it
        binding.tvPositive.setOnClickListener {
            callback?.invoke()
            // When use is blocked, the dialog is not dismissed, so it is still there after the
            // user comes back from the store.
            if(allowUse){
                dismissDialog()
                try
                {
                    mActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mActivity.packageName)))
                }
                catch (e: java.lang.Exception)
                {
                    mActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + mActivity.packageName)))
                }
            }else{
                try
                {
                    mActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mActivity.packageName)))
                }
                catch (e: java.lang.Exception)
                {
                    mActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + mActivity.packageName)))
                }
            }
        }
        // Returns the dialog itself so the caller can chain further calls.
        return this
    }

}
