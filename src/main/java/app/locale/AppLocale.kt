package app.locale

import android.content.Context
import java.util.Locale

/**
 * The language the user picked, kept in the app's preferences; until one is picked the device
 * default applies.
 */
object AppLocale {
    private const val PREFS = "app_locale"
    private const val KEY_LANGUAGE = "language"

    fun getLocale(context: Context): Locale {
        val language = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, null)
        return if (language != null) Locale(language) else Locale.getDefault()
    }

    fun setLocale(context: Context, locale: Locale) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_LANGUAGE, locale.language).apply()
    }
}
