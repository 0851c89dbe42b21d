package app.callback

import app.model3.Request
import app.errors.ErrorResponse
import app.util.RxUtils

/**
 * Raw listener of one ApiRequest. ApiRequest calls onSuccess, onError, onCacheData and onProgress;
 * listeners override either name of a pair, because each call falls through to its partner:
 * onSuccess to onResponse, onError to onFailure(Request?), onCacheData to onFailure(String?).
 */
abstract class ErrorListener {
    open fun onSuccess(response: Request) {
        onResponse(response)
    }

    open fun onResponse(response: Request) {}

    /** A null request means there was no network. */
    open fun onError(response: Request?) {
        onFailure(response)
    }

    /** A server error that ErrorResponse.handleError flags (500, or 409 with 1905/2076) goes to App's conflict dialog. */
    open fun onFailure(response: Request?) {
        ErrorResponse.handleError(response) { flagged, _, _, error -> if (flagged && error != null) RxUtils.publish(error) }
    }

    /** The raw body kept from an earlier response of the same URL. */
    open fun onCacheData(data: String) {
        onFailure(data)
    }

    open fun onFailure(message: String?) {}

    /** Upload progress of a multipart request: bytes sent, of total, as a percentage. */
    open fun onProgress(bytes: Long, total: Long, percent: Float) {}
}
