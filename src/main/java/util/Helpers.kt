package util

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.util.AppSubscription
import app.util.CollectionUtils
import app.util.DecimalPrecision
import app.util.isTextEmpty
import app.util.isTextNotEmpty
import app.util.selectIf
import app.util.disabledEmoji
import app.util.setLanguage
import app.util.getFormattedText as formattedTextOf
import app.util.formatValue as formatAny
import app.util.formatNumber as formatDouble
import app.util.dpToPx as dpToPxOf
import app.util.hideDelayed as hideOf
import app.util.showDelayed as showOf
import app.util.makeInvisibleDelayed as makeInvisibleOf
import app.util.showOrHide as showOrHideOf
import app.util.showOrInvisible as showOrInvisibleOf
import app.util.isThai as isThaiOf
import app.util.isEnglish as isEnglishOf
import java.util.Locale

// The app.util helpers under the package and the forms (plain call or extension) the screens
// and adapters import them by.

fun String?.formatValue(default: Any = "", formatNumber: Boolean = false, format: String = "#,###,##0.##") =
    formatAny(default, formatNumber, format)

fun Any?.formatValue() = formatAny()

@JvmName("formatValueOf")
fun formatValue(value: Any?, default: Any = "") = value.formatAny(default)

fun Number.formatNumber(format: DecimalPrecision = DecimalPrecision.ZERO) = toDouble().formatDouble(format)

fun formatTimestamp(timeStamp: Long, GMT: Any = 0, format: String = "dd MMM yy, HH:mm", thai: Boolean = app.util.isThaiLcid) =
    app.util.formatTimestamp(timeStamp, GMT, format, thai)

fun parseDate(mDate: String, format: String) = app.util.parseDate(mDate, format)

/**
 * The time is shown relative to now ("… ago", then the day once three and a half weeks have
 * passed); showAgo names that form for the callers.
 */
fun formatRelativeTime(timestampMillis: Long, ctx: Context? = null, timeZoneOffset: Any = 7, showAgo: Boolean = true) =
    app.util.formatRelativeTime(tsDate = timestampMillis, context = ctx, GMT = timeZoneOffset)

fun isThaiLcid() = app.util.isThaiLcid

fun isThai(context: Context) = context.isThaiOf()

fun isEnglish(context: Context) = context.isEnglishOf

fun setLanguageEn(context: Context, locale: Locale) = context.setLanguage(locale)

fun isEmpty(value: Any?) = isTextEmpty(value)

fun Any?.isEmptyValue() = isTextEmpty(this)

@JvmName("isNotEmptyOf")
fun isNotEmpty(value: Any?) = isTextNotEmpty(value)

fun Any?.isNotEmpty() = isTextNotEmpty(this)

fun Any?.isNotNullOrEmpty() = isTextNotEmpty(this)

fun Any?.toStringOrEmpty() = this?.toString() ?: ""

fun <T : Any> selectValue(predicate: Boolean, nullValue: T, notNullValue: T) = selectIf(predicate, nullValue, notNullValue)

fun <T : Any> Boolean.choose(ifTrue: T, ifFalse: T) = selectIf(this, ifTrue, ifFalse)

fun sizeOf(list: List<*>?) = CollectionUtils.sizeOf(list)

fun Context?.dpToPx(dp: Float) = dpToPxOf(dp)

fun Context.getColorCompat(colorId: Int) = ContextCompat.getColor(this, colorId)

/**
 * The two-argument form the comment rows call with a commenter's user id: that user's picture.
 */
fun getCampaignPictureUrl(baseUrl: String, userId: String?) = app.util.getProfilePictureUrl(baseUrl, userId ?: "")

/**
 * The user's picture on the app's API host (or the Facebook picture while a Facebook session is
 * open).
 */
fun String?.getProfilePictureUrl(baseUrl: String = "https://api.example/") = app.util.getProfilePictureUrl(baseUrl, this ?: "")

fun TextView?.getFormattedText() = formattedTextOf()

@get:JvmName("formattedTextOf")
val TextView?.formattedText get() = formattedTextOf()

fun View?.hideDelayed(delay: Double? = null) = hideOf(delay)

fun View?.showDelayed(delay: Double? = null) = showOf(delay)

fun View?.makeInvisibleDelayed(delay: Double? = null) = makeInvisibleOf(delay)

fun View?.showOrHide(flag: Boolean = true, delay: Double? = null) = showOrHideOf(flag, delay)

fun View?.showOrInvisible(flag: Boolean = true, delay: Double? = null) = showOrInvisibleOf(flag, delay)

fun EditText.applyEmojiFilter() = disabledEmoji()

/**
 * Events go to the app's one subject (AppSubscription).
 */
object EventBusRegistry {
    @JvmStatic fun publish(event: Any) = AppSubscription.getInstance().publish(event)
}
