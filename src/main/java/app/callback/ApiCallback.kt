package app.callback

import app.model3.Request
import app.errors.ErrorResponse
import app.util.RxUtils

/**
 * Parsed result of one request. The parsers call onSuccess, onError(Request?) and
 * onFailure(String?); each falls through to the other name callers override:
 * onSuccess to onResponse, onError(Request?) to onFailure(Request?), and the raw body path
 * onFailure(String?) to onError(String?) and then onRawResponse.
 */
abstract class ApiCallback<T> {
    open fun onSuccess(response: Request, data: T?) {
        onResponse(response, data)
    }

    open fun onResponse(response: Request, data: T?) {}

    /** A null request means there was no network. */
    open fun onError(response: Request?) {
        onFailure(response)
    }

    /** A server error that ErrorResponse.handleError flags (500, or 409 with 1905/2076) goes to App's conflict dialog. */
    open fun onFailure(response: Request?) {
        ErrorResponse.handleError(response) { flagged, _, _, error -> if (flagged && error != null) RxUtils.publish(error) }
    }

    open fun onFailure(message: String?) {
        onError(message)
    }

    open fun onError(message: String?) {
        onRawResponse(message)
    }

    open fun onRawResponse(message: String?) {}
}
