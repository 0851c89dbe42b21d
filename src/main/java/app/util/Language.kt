/*
 * Reads and switches the app's language. The Context checks read the locale stored by AppLocale,
 * while the LCID helpers read the JVM default Locale. setLanguage updates AppLocale, the default
 * Locale and the resource configuration together.
 */
package app.util

import android.content.Context
import android.content.res.Configuration
import app.locale.AppLocale
import java.util.Locale

val Context.isEnglish: Boolean
    get() = FormatUtils.formatValue(
        AppLocale.getLocale(this)
    ).contains("en", true)

val isEnglishLcid: Boolean
    get() = getLcid().contains("1033")

val isThaiLcid: Boolean
    get() = getLcid().contains("1054")

fun Context.setLanguage(locale: Locale) {
    AppLocale.setLocale(this, locale)
    Locale.setDefault(locale)
    val config = Configuration()
    config.locale = locale
    // Pushes the locale into this context's resources so later resource lookups use it.
    resources.updateConfiguration(config, null)
}

fun Context.isThai(): Boolean {
    return FormatUtils.formatValue(
        AppLocale.getLocale(this)
    ).contains("th", true)
}

fun Context.setLanguageThai(callback: (() -> Unit)? = null) {
    val locale = Locale("th")
    // The callback runs only after the locale has been stored and applied.
    AppLocale.setLocale(this, locale)
    setLanguage(locale)
    callback?.invoke()
}

fun Context.setLanguageEn(callback: (() -> Unit)? = null) {
    val locale = Locale("en")
    AppLocale.setLocale(this, locale)
    setLanguage(locale)
    callback?.invoke()
}

fun getLcid(): String {
    // Falls back to 1108 when the default locale matches neither th nor en; Thai is checked first.
    var lcid = "1108"
    if (FormatUtils.formatValue(
            Locale.getDefault(),
            "th"
        ).contains("th", true)
    ) {
        lcid = "1054"
    } else if (FormatUtils.formatValue(
            Locale.getDefault(),
            "en"
        ).contains("en", true)
    ) {
        lcid = "1033"
    }
    return lcid
}

@JvmName("isThaiOf")
fun isThai(context: Context) = context.isThai()

@JvmName("isEnglishOf")
fun isEnglish(context: Context) = context.isEnglish
