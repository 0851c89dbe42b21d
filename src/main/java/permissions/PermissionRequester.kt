package permissions

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import callbacks.BooleanCallback
import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * Asks for runtime permissions through RxPermissions; the callback set on the returned request gets
 * true when all were granted.
 */
class PermissionRequester(activity: FragmentActivity) {

    private val rxPermissions = RxPermissions(activity)

    fun request(vararg permissions: String): PermissionRequest = PermissionRequest(rxPermissions, permissions)

    fun requestPermissions(vararg permissions: String): PermissionRequest = request(*permissions)

    class PermissionRequest(private val rxPermissions: RxPermissions, private val permissions: Array<out String>) {
        @SuppressLint("CheckResult")
        fun setCallback(callback: BooleanCallback<Boolean>) {
            rxPermissions.request(*permissions).subscribe { granted -> callback.onResult(granted) }
        }
    }
}
