/*
 * Binds a menu item to a toggle-and-text row, marking it active only when its type is
 * MenuItemType.Item, and forwards root taps to the listener with R.id.text and the position.
 */
package adapter

import android.view.View
import app.base.BindingViewHolder
import app.databinding.BaseToggleTextBinding
import app.user.MenuItem
import app.user.MenuItemType
import com.xl.app.R

/**
 * ViewHolder สำหรับ toggle + text
 */
class TextViewHolder(itemView: View) :
    BindingViewHolder<BaseToggleTextBinding>(itemView) {

    fun bind(item: MenuItem, position: Int) {
        val b = binding ?: return

        // ตั้งสถานะ active
        b.setActive(item.type == MenuItemType.Item)

        // ตั้งข้อความ
        b.text.text = item.label

        // click listener
        b.root.setOnClickListener { view ->
            listener?.clickItem(view, R.id.text, position, item)
        }
    }
}
