package app.alert

import android.content.Context
import app.model3.Request

/**
 * The result dialog of [AlertDialogs.showResult] for this response: the server's error message
 * when the body is an error JSON, otherwise nothing.
 */
fun Request?.showResult(
    context: Context,
    title: String? = null,
    msg: String? = null,
    subtitle: String? = null,
    buttonText: String? = null
) = AlertDialogs.showResult(this, context, title, msg, subtitle, buttonText)
