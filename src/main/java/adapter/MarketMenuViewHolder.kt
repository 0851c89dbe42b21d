package adapter

import android.view.View
import app.base.BindingViewHolder
import app.databinding.ConstraintMenuBinding
import app.menu.MenuItem
import app.util.formatValue
import com.xl.app.R

/**
 * One entry of a category strip (view_holder_market_menu): the name, underlined when selected; a
 * tap reports R.id.tv_menu with the category.
 */
class MarketMenuViewHolder(itemView: View) : BindingViewHolder<ConstraintMenuBinding>(itemView) {

    fun bind(item: MenuItem, size: Int, position: Int) {
        val b = binding ?: return
        b.captionView.text = item.name.formatValue()
        b.captionView.isSelected = item.selected == "true"
        b.dividerView.visibility = if (item.selected == "true") View.VISIBLE else View.INVISIBLE
        b.containerLayout.setOnClickListener {
            listener?.clickItem(it, R.id.tv_menu, position, item)
        }
    }
}
