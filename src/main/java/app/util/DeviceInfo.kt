/*
 * Reads the device's ANDROID_ID setting and this app's version name as strings, returning "" for a
 * null context. getDeviceId returns the same value as getAndroidId. The DeviceInfo object only
 * forwards to these extensions so Java callers can use them as static methods.
 */
package app.util

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

@SuppressLint("HardwareIds")
fun Context?.getAndroidId(): String {
    if (this != null) {
        return Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID)
    }
    return ""
}

fun Context?.getVersionName(): String{
    if (this == null) return ""
    // Any exception from the package lookup, including a missing package, gives "".
    return try {
        packageManager.getPackageInfo(
            packageName,
            0
        ).versionName
    } catch (ex: Exception) {
        ""
    }
}

@SuppressLint("HardwareIds")
fun Context?.getDeviceId(): String {
    return getAndroidId()
}

object DeviceInfo {
    @JvmStatic fun getAndroidId(context: Context?) = context.getAndroidId()
    @JvmStatic fun getDeviceId(context: Context?) = context.getDeviceId()
    @JvmStatic fun getVersionName(context: Context?) = context.getVersionName()
}
