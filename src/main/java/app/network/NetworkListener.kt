package app.network

/**
 * Told by [NetworkReceiver] of every connectivity change.
 */
interface NetworkListener {
    fun onConnectivityChanged(connected: Boolean)
}
