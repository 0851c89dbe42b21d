package app.network

/**
 * The fragments' form of [NetworkListener]; [NetworkReceiver] takes either.
 */
interface ConnectivityListener {
    fun onConnectivityChange(hasConnectivity: Boolean)
}
