/*
 * A click handler for reply rows. It casts the extra to Item and returns early when the extra is
 * not one.
 */
package com.pelleren.xl.ui.request_help.fragment

import android.view.View
import app.model.response.Item
import app.network.ItemClickListener

class ReplyItemListener : ItemClickListener {
    override fun clickItem(
        itemView: View?,
        position: Int,
        subItem: Int,
        extra: Any?
    ) {
        extra as? Item ?: return
    }
}
