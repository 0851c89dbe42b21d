package request

import android.content.Context
import app.http.ApiRequest
import app.model3.CodeLabel
import app.prefs.SessionStore

/** Server-side download jobs of the member. */
class DownloadRequests : json.ApiClient() {
    /** A cancel request for the job whose id is [label].code; nothing is sent until execute. */
    fun cancelDownload(label: CodeLabel): CodeLabel = label
}

/** Sends the cancel of this download job: POST {base URL}api/download/{code}/cancel; the answer is not read. */
fun CodeLabel.execute(context: Context?) {
    ApiRequest.Builder(context, baseUrl + "api/download/" + code + "/cancel", json.ApiClient().wrapCallback(null)).apply {
        setToken(SessionStore.getToken())
        setAppId(callbackUrl)
        setMethod(ApiRequest.HttpMethod.POST)
        setUseCertificate(certificateEnabled)
        build()
    }
}
