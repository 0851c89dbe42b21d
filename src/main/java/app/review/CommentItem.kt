package app.review

/**
 * One campaign comment or reply (the ReviewBase keys); `parser` reads it from raw JSON.
 */
open class CommentItem : ReviewBase() {

    companion object {
        val parser = Parser

        object Parser {
            fun fromJson4(json: String?): CommentItem =
                com.google.gson.Gson().fromJson(json, CommentItem::class.java)

            fun listFromJson(json: String?): ArrayList<CommentItem> =
                com.google.gson.Gson().fromJson(json, object : com.google.gson.reflect.TypeToken<ArrayList<CommentItem>>() {}.type)
        }
    }
}
