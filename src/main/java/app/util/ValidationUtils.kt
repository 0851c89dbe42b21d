/*
 * Provides validation predicates for text, null-guard helpers, a toast helper and many aliases.
 * Emptiness is always decided by isTextEmpty, where a value is empty when it is null or its
 * toString() is blank, and every empty or not-empty alias routes there. The numeric, digit and
 * JSON checks first pass the value through formatValue, so they see trimmed text and treat null as
 * "".
 */
package app.util

import android.content.Context
import android.widget.Toast
import org.json.JSONException
import org.json.JSONObject
import java.util.regex.Pattern

fun isAlphanumeric(value: String?): Boolean{
    value?.let {
        // The match is anchored, so one or more ASCII letters or digits are required and "" gives
        // false.
        return isMatchedPattern(it,"^[0-9a-zA-Z]+$")
    }?: return false

}

fun isEmail(email: Any?): Boolean {
    var result = false
    email?.let {
        val pattern = Pattern.compile("^\\w+([.-]\\w+)*@\\w+([.-]\\w+)*(\\.\\w{2,3})+$")
        val matcher = pattern.matcher(it.toString())
        result = matcher.matches()
    }
    return result
}

fun isValidJson (jsonString: Any?): Boolean {
    var result = false
    jsonString?.let {
        try {
            // Only JSON objects pass: "[1]" makes JSONObject throw, which gives false.
            JSONObject(jsonString.formatValue())
            result = true
        } catch (e: JSONException) {
            result = false
        }
    }

    return result
}

fun containsDigit(value: Any?): Boolean {
    val input = value.formatValue()
    // Each character is tested through isNumeric, which counts only 0–9, and null becomes "",
    // which gives false.
    for (i in input.toCharArray()) {
        if(i.toString().isNumeric()){
            return true
        }
    }

    return false
}

fun isTextNotEmpty(value: Any?): Boolean {
    return !isTextEmpty(value)
}

fun Any?.isNumeric(): Boolean {
    val text = this.formatValue()
    // The pattern allows an optional minus, digits and an optional fraction, so "1e3", "+1", ".5"
    // and "1." all fail.
    val matches = text.matches("-?\\d+(\\.\\d+)?".toRegex())
    return matches
}

/**
 * The whole string must match, not just a part of it, and the pattern is compiled on every call.
 */
fun isMatchedPattern(first: String?,format: String): Boolean{
    if(first != null){
        val pattern= Pattern.compile(format)
        val matcher = pattern.matcher(first)
        return matcher.matches()
    }

    return false
}

/**
 * For example, null and "  " are empty, while 0 and " a" are not.
 */
fun isTextEmpty(value: Any?): Boolean{
    var result: String? = null
    value?.let{
        result = value?.toString()
        if(result!!.trim().isNotEmpty())
        {
            return false
        }

        return true
    }?: return true


}

fun Context?.showToast(message: Any?){
    this?.let {
        // A null message shows an empty toast.
        Toast.makeText(it,message.formatValue(),Toast.LENGTH_SHORT).show()
    }
}

/**
 * The block runs only when every argument is non-null, and it receives them smart-cast to non-null
 * types.
 */
inline fun <T1 : Any, T2 : Any> ifBothNotNull(p1: T1?, p2: T2?, bothNotNull: (T1, T2) -> Unit) {
    if (p1 != null && p2 != null) bothNotNull(p1, p2)
}

inline fun <T1 : Any, T2 : Any, T3 : Any> ifAllNotNull(p1: T1?, p2: T2?,p3: T3?, bothNotNull: (T1, T2, T3) -> Unit) {
    if (p1 != null && p2 != null && p3 != null) bothNotNull(p1, p2, p3)
}

inline fun <T1 : Any, T2 : Any, T3 : Any,T4 : Any> ifAllNotNull(p1: T1?, p2: T2?,p3: T3?,p4: T4?, bothNotNull: (T1, T2, T3, T4) -> Unit) {
    if (p1 != null && p2 != null && p3 != null && p4 != null) bothNotNull(p1, p2, p3,p4)
}

/**
 * Both x and y are evaluated before the call, whatever c is.
 */
inline fun <T : Any> selectIf(c: Boolean, x: T, y: T): T {
    if (c){
        return x
    }else{
        return y
    }
}

// Extension forms the register form calls.
fun Any?.isNullOrEmptyOrBlank(): Boolean = isTextEmpty(this)

fun String?.matchesPattern(format: String): Boolean = isMatchedPattern(this, format)

@JvmName("containsDigitOf") fun Any?.containsDigit() = containsDigit(this)

@JvmName("isEmailOf") fun Any?.isEmail() = isEmail(this)

@JvmName("isAlphanumericOf") fun String?.isAlphanumeric() = isAlphanumeric(this)

object ValidationUtils {
    @JvmStatic fun isEmpty(value: Any?) = isTextEmpty(value)
    @JvmStatic fun isEmptyValue(value: Any?) = isTextEmpty(value)
    @JvmStatic fun isNullOrEmpty(value: Any?) = isTextEmpty(value)
    @JvmStatic fun isNotEmpty(value: Any?) = isTextNotEmpty(value)
    @JvmStatic fun hasValue(value: Any?) = isTextNotEmpty(value)
    /** The extension form used inside with(ValidationUtils) { ... }. */
    @JvmName("isValueNotEmpty") fun Any?.isNotEmpty() = isTextNotEmpty(this)
    @JvmStatic fun isEmail(email: Any?) = app.util.isEmail(email)
    @JvmStatic fun isAlphanumeric(value: String?) = app.util.isAlphanumeric(value)
    @JvmStatic fun isValidJson(jsonString: Any?) = app.util.isValidJson(jsonString)
    @JvmStatic fun showToast(context: Context?, message: Any?) = context.showToast(message)
    // selectValue and choose return nullValue when predicate is true, because they pass their
    // arguments straight to selectIf.
    @JvmStatic fun <T : Any> selectValue(predicate: Boolean, nullValue: T, notNullValue: T) = selectIf(predicate, nullValue, notNullValue)
    @JvmStatic fun <T : Any> choose(predicate: Boolean, nullValue: T, notNullValue: T) = selectIf(predicate, nullValue, notNullValue)
    inline fun <T1 : Any, T2 : Any> ifBothNotNull(p1: T1?, p2: T2?, bothNotNull: (T1, T2) -> Unit) = app.util.ifBothNotNull(p1, p2, bothNotNull)
    inline fun <T1 : Any, T2 : Any, T3 : Any> ifAllNotNull(p1: T1?, p2: T2?, p3: T3?, bothNotNull: (T1, T2, T3) -> Unit) = app.util.ifAllNotNull(p1, p2, p3, bothNotNull)
    inline fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any> ifAllNotNull(p1: T1?, p2: T2?, p3: T3?, p4: T4?, bothNotNull: (T1, T2, T3, T4) -> Unit) = app.util.ifAllNotNull(p1, p2, p3, p4, bothNotNull)
}

/**
 * These top-level aliases all route to isTextEmpty, isTextNotEmpty or selectIf.
 */
fun isValid(value: Any?) = isTextNotEmpty(value)

fun isEmpty(value: Any?) = isTextEmpty(value)

fun Any?.isEmptyOrNull() = isTextEmpty(this)

fun isValidInput(value: Any?) = isTextNotEmpty(value)

fun <T : Any> ifElse(c: Boolean, x: T, y: T) = selectIf(c, x, y)
