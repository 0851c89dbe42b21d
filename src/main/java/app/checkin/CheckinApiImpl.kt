/*
 * Uploads a check-in made of latitude and longitude parameters plus a photo file. It takes the
 * session token, certificate setting and app id from global config. It then passes true or false,
 * with the resulting Request, to the optional listener.
 */
package app.checkin

import android.content.Context
import app.callback.ApiCallback
import app.config.AppConfig
import app.http.ApiRequest
import app.http.ParamList
import app.json.JsonUtils
import app.model3.Request
import app.prefs.SessionStore
import com.google.android.gms.maps.model.LatLng
import java.io.File

class CheckinApiImpl(
    private val context: Context,
    val listener: CheckinListener?
) : CheckinApi {
    override fun checkIn(latLng: LatLng, photo: File) {
        val params = ParamList().apply {
            // Coordinates are passed as the LatLng's latitude and longitude values, with no
            // formatting here.
            add("latitude", latLng.latitude)
            add("longitude", latLng.longitude)
        }

        val url = "https://api.example/modules/app/user/checkin"

        ApiRequest.Builder(context, url,
            JsonUtils.createCallback(object : ApiCallback<String>() {
                override fun onSuccess(response: Request, data: String?) {
                    listener?.onCheckinResult(true, response)
                }

                override fun onFailure(error: Request?) {
                    // The base failure handling runs before the listener hears false.
                    super.onFailure(error)
                    listener?.onCheckinResult(false, error)
                }
            }, String::class.java)
        ).apply {
            setToken(SessionStore.token)
            setUseCertificate(AppConfig.ApiHost.instance.certificateEnabled)
            setAppId(AppConfig.ApiHost.appInfo().appId())
            setParams(params)
            // The photo goes under the part name "photo", passed on as given with no check that
            // the file exists.
            setFile("photo", photo)
            setConnectTimeout(60)
            build()
        }
    }
}
