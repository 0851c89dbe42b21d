/*
 * Receives the outcome of a zip code lookup and the regions it returned.
 */
package app.zipcode

import app.model3.Request
import region.Region

interface ZipCodeCallback {
    fun responseZipCode(isSuccess: Boolean = false, response: Request? = null, regions: ArrayList<Region>? = null)
}
