package adapter

import android.view.View
import app.base.BindingViewHolder
import app.databinding.MenuTextBinding
import app.menu.MenuItem
import app.util.formatValue
import com.xl.app.R

/**
 * One entry of the catalogue's main category strip (view_holder_menu_text): the name, selected
 * when it is the active category; a tap reports R.id.tv_menu with the category.
 */
class MenuTextViewHolder(itemView: View) : BindingViewHolder<MenuTextBinding>(itemView) {

    fun bind(item: MenuItem, size: Int, position: Int) {
        val b = binding ?: return
        b.menu.text = item.name.formatValue()
        b.menu.isSelected = item.selected == "true"
        b.menu.setOnClickListener {
            listener?.clickItem(it, R.id.tv_menu, position, item)
        }
    }
}
