/*
 * Parses a JSON array into a list of Item; the anonymous TypeToken keeps the element type that
 * erasure would otherwise lose.
 */
package app.model.response

import app.review.ReviewBase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

open class Item: ReviewBase() {
    companion object {
        fun parseList(json: String): ArrayList<Item> =
            Gson().fromJson(json, object: TypeToken<ArrayList<Item>>(){}.type)
    }
}
