/*
 * Parses review JSON with Gson into one ReviewModel or a list of them. ReviewListType subclasses
 * TypeToken so that listFromJson keeps the list's element type despite erasure.
 */
package app.review

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

open class ReviewModel : ReviewBase() {

    companion object {
        fun fromJson4(json: String): ReviewModel {
            return Gson().fromJson(json, ReviewModel::class.java)
        }

        fun listFromJson(json: String): ArrayList<ReviewModel> {
            val type = ReviewListType().type
            return Gson().fromJson<ArrayList<ReviewModel>>(json, type)
        }

        class ReviewListType : TypeToken<ArrayList<ReviewModel>>()
    }


}
