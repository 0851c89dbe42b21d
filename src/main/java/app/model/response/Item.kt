package app.model.response

import app.review.ReviewBase
import com.google.gson.Gson
import qb.a_2

open class Item: ReviewBase() {
    companion object {
        /**
         * A new Gson is built on each call. Malformed JSON throws rather than yielding an empty
         * list.
         */
        fun parseList(json: String): ArrayList<Item> =
            Gson().fromJson(json, object: a_2<ArrayList<Item>>(){}.b())
    }
}
