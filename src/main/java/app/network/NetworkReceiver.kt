/*
 * A broadcast receiver that checks network availability on each broadcast and forwards true or
 * false to its one listener.
 */
package app.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import app.util.NetworkChecker

class NetworkReceiver(private val listener: NetworkListener) : BroadcastReceiver() {

    /**
     * Wraps a ConnectivityListener as a NetworkListener, so both listener types reach onReceive
     * through the same path.
     */
    constructor(listener: ConnectivityListener) : this(object : NetworkListener {
        override fun onConnectivityChanged(connected: Boolean) = listener.onConnectivityChange(connected)
    })

    companion object {
        private val TAG = NetworkReceiver::class.java.simpleName
    }

    override fun onReceive(context: Context, intent: Intent) {
        val isConnected = NetworkChecker.isNetworkAvailable(context)
        Log.d(TAG, if (isConnected) "connected" else "disconnected")
        listener.onConnectivityChanged(isConnected)
    }
}
