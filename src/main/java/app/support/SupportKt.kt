/*
 * Offers a lazy delegate factory backed by LazyProperty and a Gson-based JSON serializer for any
 * object.
 */
package app.support

import com.google.gson.Gson
import kotlin.properties.ReadWriteProperty

fun <T> lazy(initializer: () -> T): ReadWriteProperty<Any?, T> = LazyProperty(initializer)

fun Any.json(): String {
    val gson: Gson = Gson()
    return gson.toJson(this)
}
