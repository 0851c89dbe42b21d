/*
 * Binds a menu item to an icon-and-label toggle row, sets the expanded state from the
 * English-locale check, and forwards row taps to the listener with R.id.text and the bound
 * position.
 */
package adapter

import android.view.View
import app.base.BindingViewHolder
import app.databinding.BaseToggleBinding
import app.user.MenuItem
import app.util.isEnglish
import com.xl.app.R

/**
 * ViewHolder สำหรับแสดง icon + label แบบ expandable
 */
class IconTextViewHolder(itemView: View) :
    BindingViewHolder<BaseToggleBinding>(itemView) {

    /**
     * A null icon leaves whatever image the recycled view already shows.
     */
    fun bind(item: MenuItem, position: Int) {
        val b = binding ?: return

        // expand / collapse ขึ้นกับภาษา
        b.setExpanded(isEnglish(context))

        // ตั้ง label
        b.tvLabel.text = item.label

        // ตั้ง icon
        item.icon?.let { resId ->
            b.imgIcon.setImageResource(resId)
        }

        // click
        b.rootLayout.setOnClickListener { view ->
            listener?.clickItem(view, R.id.text, position, item)
        }
    }
}
