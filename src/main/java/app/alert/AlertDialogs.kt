/*
 * Turns a server error into a dialog, or into a fallback callback when no usable error is present.
 * showResult reads a Request's label, parses it into an ErrorResponse only if it is valid JSON,
 * and passes it to showApiError with all display options and callbacks. showApiError picks one of
 * two dialog styles: three id and code pairs get an information dialog with a fixed title, and any
 * other error gets a standard dialog whose text is swapped for a localized string when the error
 * id is known. The Request? extension uses the first non-null of its four button text aliases.
 */
package app.alert

import android.content.Context
import app.dialog.AlertDialog
import app.errors.ErrorResponse
import app.model3.Request
import app.util.ValidationUtils
import com.xl.app.R
import java.util.Locale

object AlertDialogs {

    /**
     * Shows the error carried by [response] in a dialog, or runs [onFallback] when it has no error message.
     */
    @JvmStatic
    fun showApiError(
        response: ErrorResponse?,
        context: Context,
        title: String?,
        msg: String?,
        subtitle: String?,
        buttonText: String?,
        onPositive: (() -> Unit)?,
        onNegative: (() -> Unit)?,
        onFallback: (() -> Unit)?
    ) {
        // The error object and its message must both be present. If either is missing, onFallback
        // runs and no dialog is shown; past this check errorMessage is smart-cast to non-null.
        val error = response?.error
        val errorMessage = error?.message
        if (error == null || errorMessage == null) {
            run {
                onFallback?.invoke()
            }
            return
        }

        // The pairs 409/409, 2021/409 and 404/404 take this information path and return early, and
        // the title argument is not used on this path.
        if ((error.id == 409 && error.code == 409) || (error.id == 2021 && error.code == 409) || (error.id == 404 && error.code == 404)) {
            val infoDialog = AlertDialog(context)
            val infoTitle = context.getString(R.string.action_information)
            val infoMessage = if (error.id == 409 && error.code == 409)
                context.getString(R.string.alert_error_409_409)
            else if (error.id == 404 && error.code == 404)
                context.getString(R.string.alert_error_404_404)
            else if (error.id == 2021 && error.code == 409)
                context.getString(R.string.alert_error_2021_409)
            else
                msg ?: errorMessage
            // Null or empty text falls back to the OK string here, while the standard path below
            // passes buttonText through even when it is null.
            val infoButton = if (buttonText.isNullOrEmpty())
                context.getString(R.string.action_ok)
            else
                buttonText
            infoDialog.setupWithPinkTitle(
                infoTitle, infoMessage, subtitle, infoButton, onPositive, onNegative
            )
            infoDialog.show()
            return
        }

        val dialog = AlertDialog(context)
        val okButton = buttonText
        // A null title falls back to the app name.
        val alertTitle = title ?: context.getString(R.string.app_name)
        val messageText = errorMessage
        // The text is lowercased with the default locale so the literal comparison below ignores
        // case; for example, "This Username Has Already Been Taken." matches.
        val lowerMessage = messageText.lowercase(Locale.getDefault())

        // Branches are tested in order and the first match wins, so id 401 gives the
        // username-taken text whatever its code. msg replaces the server text only when no known
        // id matches.
        val displayMessage = when {
            lowerMessage == "this username has already been taken."
                    || error.id == 401 -> context.getString(R.string.register_2_alert_user_already)

            error.id == 2089 -> context.getString(R.string.register_2_alert_email_already)
            error.id == 2090 -> context.getString(R.string.edit_profile_alert_wrong_pwd)
            error.id == 1904 -> context.getString(R.string.alert_error_1904)
            error.id == 1403 -> context.getString(R.string.alert_error_1403)
            error.id == 409 && error.code == 409 -> context.getString(R.string.alert_error_409_409)
            error.id == 404 && error.code == 404 -> context.getString(R.string.alert_error_404_404)
            error.id == 401 && error.code == 401 -> context.getString(R.string.alert_error_404_404)
            error.id == 2021 && error.code == 409 -> context.getString(R.string.alert_error_2021_409)
            msg != null -> msg
            else -> messageText
        }

        dialog.setup(alertTitle, displayMessage, subtitle, okButton, onPositive, onNegative)
        dialog.show()
    }

    /**
     * Only a non-null label that is valid JSON is parsed. A null res, a null label or a non-JSON
     * label runs onFallback; a parsed response without an error message also runs it, through
     * showApiError.
     */
    @JvmStatic
    fun showResult(
        res: Request?,
        context: Context,
        title: String? = null,
        msg: String? = null,
        subtitle: String? = null,
        buttonText: String? = null,
        onPositive: (() -> Unit)? = null,
        onNegative: (() -> Unit)? = null,
        onFallback: (() -> Unit)? = null
    ) {
        val label = res?.label
        if (label != null && ValidationUtils.isValidJson(label)) {
            val errorResponse = ErrorResponse.parse(label)
            showApiError(
                errorResponse, context, title, msg, subtitle, buttonText, onPositive, onNegative, onFallback
            )
        } else {
            run {
                onFallback?.invoke()
            }
        }
    }
}

/**
 * [AlertDialogs.showResult] called on the response itself. The button text goes by the name each
 * screen gives it (buttonText, action, okText or positiveText), as does the OK callback.
 */
fun Request?.showResult(
    context: Context,
    title: String? = null,
    msg: String? = null,
    subtitle: String? = null,
    buttonText: String? = null,
    action: String? = null,
    okText: String? = null,
    positiveText: String? = null,
    onPositiveClick: (() -> Unit)? = null,
    onNegative: (() -> Unit)? = null,
    onFallback: (() -> Unit)? = null
) = AlertDialogs.showResult(
    this, context, title, msg, subtitle, buttonText ?: action ?: okText ?: positiveText,
    onPositiveClick, onNegative, onFallback
)
