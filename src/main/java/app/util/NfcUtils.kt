/*
 * Supported means the device has a default NFC adapter; enabled also needs that adapter switched
 * on.
 */
package app.util

import android.content.Context
import android.nfc.NfcAdapter

object NfcUtils {
    @JvmStatic fun isNfcSupported(context: Context?) = context != null && NfcAdapter.getDefaultAdapter(context) != null

    @JvmStatic fun isNfcEnabled(context: Context?) = context != null && NfcAdapter.getDefaultAdapter(context)?.isEnabled == true
}
