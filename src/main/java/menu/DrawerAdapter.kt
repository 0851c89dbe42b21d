/*
 * Turns MenuItem rows into drawer views. Each item's MenuIcon ordinal is its view type and picks
 * the layout. Each holder is data-bound once when created. Binding sets the title and then the
 * flags of whichever binding class the layout produced.
 */
package menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextAlphaBinding
import app.databinding.ToggleTextBinding
import app.databinding.VisibilityBinding
import app.network.ItemClickListener
import com.xl.app.R
import model.MenuIcon
import model.MenuItem

/**
 * Rows of the drawer menu: plain rows (view_holder_drawer_menu_item), the language row with its
 * two flags (view_holder_drawer_menu_lang) and rows with an image (view_holder_drawer_menu_active_img).
 * A tap on a row's text reports R.id.text with the MenuItem.
 */
class DrawerAdapter : RecyclerView.Adapter<DrawerAdapter.MenuHolder>() {
    /**
     * Empty until setItems; getItemViewType and onBindViewHolder index it by adapter position.
     */
    private var items: List<MenuItem> = ArrayList()
    private var listener: ItemClickListener? = null

    /** The caller's list is kept by reference; notifyDataSetChanged shows later changes. */
    fun setItems(items: List<MenuItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun setClickListener(listener: ItemClickListener?) {
        this.listener = listener
    }

    /**
     * onCreateViewHolder decodes the ordinal through MenuIcon.values(), so both sides agree in any
     * enum order; an ActiveImg item gives type 2 and the active-img layout.
     */
    override fun getItemViewType(position: Int): Int = items[position].icon.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuHolder {
        val layout = when (MenuIcon.values()[viewType]) {
            MenuIcon.Lang -> R.layout.view_holder_drawer_menu_lang
            MenuIcon.ActiveImg -> R.layout.view_holder_drawer_menu_active_img
            MenuIcon.Text -> R.layout.view_holder_drawer_menu_item
        }
        return MenuHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: MenuHolder, position: Int) {
        val item = items[position]
        val text = holder.itemView.findViewById<TextView>(R.id.text)
        text.setText(item.title)
        // getBinding finds only what MenuHolder's init bound; a layout of none of these three
        // classes gets just its title and tap.
        when (val binding = DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(holder.itemView)) {
            is VisibilityBinding -> binding.setActive(true)
            is TextAlphaBinding -> binding.setVisible(item.checked)
            is ToggleTextBinding -> {
                item.overlayIcon?.let { binding.imgIcon.setImageResource(it) }
                binding.setExpanded(true)
            }
        }
        // adapterPosition is read at tap time, not bind time, so it follows a row that moved after
        // binding.
        text.setOnClickListener { listener?.clickItem(it, R.id.text, holder.adapterPosition, item) }
    }

    override fun getItemCount(): Int = items.size

    class MenuHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Binding here lets onBindViewHolder fetch the same binding with getBinding instead of
         * binding on every bind.
         */
        init {
            DataBindingUtil.bind<androidx.databinding.ViewDataBinding>(itemView)
        }
    }
}
