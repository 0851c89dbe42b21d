/*
 * Declares a single check-in call that takes a map position and a photo file.
 */
package app.checkin

import com.google.android.gms.maps.model.LatLng
import java.io.File

interface CheckinApi {
    fun checkIn(latLng: LatLng, photo: File)
}
