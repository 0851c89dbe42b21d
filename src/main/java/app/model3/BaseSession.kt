/*
 * Base for the model classes, holding session state. When base URL, callback URL or language code
 * are unset, it fills them from AppConfig.ApiHost.instance or the locale.
 */
package app.model3

import android.content.Context
import app.config.AppConfig
import java.util.Locale

open class BaseSession {
    val userId: String? = null
    var accessToken: String? = null
    var context: Context? = null
    var loggedIn: Boolean = false
    /**
     * Copied from the app config once, when the object is built, so later config changes don't
     * reach it.
     */
    var certificateEnabled: Boolean = AppConfig.ApiHost.instance.certificateEnabled
    /**
     * The setter ignores null and keeps the old value, and it appends a slash, so "api" is stored
     * as "api/". An empty value reads back as the config base URL.
     */
    var baseUrl: String? = null
        get() = if (field.isNullOrEmpty()) AppConfig.ApiHost.instance.baseUrl else field
        set(value) {
            value?.let {
                field = if (value.isNotEmpty() && value.last().toString() != "/") value + "/" else value
            }
        }
    var callbackUrl: String? = null
        get() = if (field.isNullOrEmpty()) AppConfig.ApiHost.instance.callbackUrl else field
    /**
     * A non-empty stored code wins, so the default applies until it is set to "". Then a config
     * context defers to resolveLocaleCode, and otherwise the default Locale decides, so "lo_LA"
     * gives "1108".
     */
    var languageCode: String = "1033"
        get() {
            val langCode = AppConfig.ApiHost.instance.context?.let {
                if (field.isNotEmpty()) field else resolveLocaleCode(it)
            }
            return langCode ?: if (field.isNotEmpty()) field else when {
                Locale.getDefault().toString().contains("th", true) -> "1054"
                Locale.getDefault().toString().contains("en", true) -> "1033"
                Locale.getDefault().toString().contains("lo", true) -> "1108"
                else -> "1054"
            }
        }

    // Maps the current locale to a language id: Thai 1054, Lao 1108, otherwise English 1033.
    private fun resolveLocaleCode(context: Context): String {
        val current = context.resources.configuration.locale
        return when {
            current.toString().contains("th") -> "1054"
            current.toString().contains("lo") -> "1108"
            else -> "1033"
        }
    }
}
