package failure

import app.model3.Request

/**
 * Turns the raw body a callback receives through onFailure(String?) (the body kept from an earlier
 * response of the same URL) back into a Request, so it can be parsed like a fresh response.
 */
object FailureHandler {
    fun handleFailure(message: String?, onRecovered: (Request) -> Unit) {
        if (message.isNullOrEmpty()) return
        onRecovered(Request().apply { label = message })
    }
}
