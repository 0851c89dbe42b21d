/*
 * Receives reply outcomes: one call per posted reply and one per loaded list, each with a success
 * flag and the request.
 */
package app.reply

import app.model.response.Item
import app.model3.Request

interface ReplyListener {
    fun onReplyResponse(
        success: Boolean = false,
        response: Request? = null,
        item: Item? = null
    )

    fun onReplyListResponse(
        success: Boolean = false,
        response: Request? = null,
        list: ArrayList<Item>? = null,
        isFirstPage: Boolean = false
    )
}
