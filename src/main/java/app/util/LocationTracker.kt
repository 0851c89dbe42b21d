package app.util

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.IBinder

/**
 * Constructing this class registers for location updates at once, because init calls
 * requestLocation; it uses the passed context, not the Service's own. stopUpdates ends the
 * registration.
 */
class LocationTracker(private val context: Context) : Service(), LocationListener {
    private var gpsEnabled = false
    private var networkEnabled = false
    private var lastLocation: Location? = null
    private var latitude = 0.0
    private var longitude = 0.0
    private var locationManager: LocationManager? = null
    /**
     * Returns 0.0 until some location has been known.
     */
    fun getLatitude(): Double {
        if (lastLocation != null) {
            latitude = lastLocation!!.latitude
        }
        return latitude
    }

    fun getLongitude(): Double {
        if (lastLocation != null) {
            longitude = FormatUtils.formatValue(lastLocation?.longitude, 0, true, "###,###.################").toString()
                .toDouble()
        }
        return longitude
    }


    @SuppressLint("MissingPermission")
    fun requestLocation(): Location? {
        try {
            locationManager = context.getSystemService(LOCATION_SERVICE) as LocationManager

            // getting GPS status
            gpsEnabled = locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)

            // getting network status
            networkEnabled = locationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            if (!gpsEnabled && !networkEnabled) {
                // no network provider is enabled
                Logger.debug("GPS Enabled no network provider is enabled")
            } else {
                // When both providers are on, only the network provider is used; GPS is used only
                // when network is off.
                if (networkEnabled) {
                    locationManager!!.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER, minTime, minDistance.toFloat(), this
                    )
                    // getLastKnownLocation may return null; latitude and longitude then keep their
                    // previous values (0.0 at first).
                    lastLocation =
                        locationManager!!.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                    if (lastLocation != null) {
                        latitude = lastLocation!!.latitude
                        longitude = lastLocation!!.longitude
                    }
                } else {
                    locationManager!!.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER, minTime, minDistance.toFloat(), this
                    )
                    lastLocation =
                        locationManager!!.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                    if (lastLocation != null) {
                        latitude = lastLocation!!.latitude
                        longitude = lastLocation!!.longitude
                    }
                }
            }
        } catch (ex: Exception) {
            // Any failure, such as a missing permission, is only printed, and whatever
            // lastLocation held before is returned.
            ex.printStackTrace()
        }
        return lastLocation
    }

    /**
     * Function to check whether the GPS provider is enabled
     *
     * @return boolean
     */
    fun isGpsEnabled(activity: Activity): Boolean {
        val locationManager: LocationManager = activity.getSystemService(LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * Updates delivered here are ignored, so lastLocation changes only when requestLocation runs
     * again.
     */
    override fun onLocationChanged(location: Location) {}
    override fun onProviderDisabled(provider: String) {}
    override fun onProviderEnabled(provider: String) {}
    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {}
    override fun onBind(arg0: Intent): IBinder? {
        return null
    }

    /**
     * Ends the update registration that requestLocation made. The class is never started as a
     * Service, so its callers call this once they have read the position.
     */
    fun stopUpdates() {
        locationManager?.removeUpdates(this)
    }

    /**
     * Updates are throttled to at most one per 60000 ms (one minute) and to moves of at least 10
     * meters.
     */
    companion object {
        // The minimum distance to change Updates in meters
        private var minDistance = 10f // 10 meters

        // The minimum time between updates in milliseconds
        private var minTime = 60000L // 1 minute
    }

    /**
     * Runs after the fields above are initialised, so requestLocation sees them set.
     */
    init {
        requestLocation()
    }
}
