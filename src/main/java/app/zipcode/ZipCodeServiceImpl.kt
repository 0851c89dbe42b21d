/*
 * Looks up regions for a zip code through ZipCodeClient and reports the result to the optional
 * callback.
 */
package app.zipcode

import android.content.Context
import app.callback.ApiCallback
import app.config.AppConfig
import app.model3.Note
import app.model3.Request
import region.Region

class ZipCodeServiceImpl(
    private val context: Context,
    private val callback: ZipCodeCallback?
) : ZipCodePresenter {
    override fun callApiZipCode(label: String?, zipcode: String) {
        // The label becomes the note's baseUrl and the zip code becomes its text.
        ZipCodeClient().sendRequest(Note().apply { baseUrl = label; text = zipcode })
            .enqueue(context, object : ApiCallback<ArrayList<Region>>() {
                override fun onSuccess(response: Request, regions: ArrayList<Region>?) {
                    // Success is reported as true even when the region list is null.
                    callback?.responseZipCode(true, response, regions)
                }

                override fun onFailure(response: Request?) {
                    // Base failure handling runs first, then the callback gets false and no
                    // regions.
                    super.onFailure(response)
                    callback?.responseZipCode(false, response)
                }
            }, Region::class.java)
    }
}
