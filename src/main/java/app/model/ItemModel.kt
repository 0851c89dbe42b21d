/*
 * Models an item with a privately set count and parses JSON arrays of items via Gson.
 */
package app.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

open class ItemModel {
    var count: Int = 0
        private set

    companion object Parser {
        fun parseList(json: String): ArrayList<ItemModel> {
            val type = ItemListType().type
            return Gson().fromJson(json, type)
        }

        /**
         * Keeps the generic element type past erasure.
         */
        private class ItemListType : TypeToken<ArrayList<ItemModel>>()
    }
}
