package adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BindingViewHolder
import app.dashboard3.MarketMenuAdapter
import app.databinding.RecyclerLayoutBindingImpl
import app.menu.MenuItem
import app.network.ItemClickListener

/**
 * The dashboard's tab strip: a horizontal list of the menu's categories. Taps are handed on to the
 * row's listener as they come (R.id.tv_menu with the category).
 */
class MenuListHolder(itemView: View) : BindingViewHolder<RecyclerLayoutBindingImpl>(itemView) {
    private val menuAdapter = MarketMenuAdapter()

    fun bindItem(items: ArrayList<MenuItem>) {
        val b = binding ?: return
        if (b.recyclerView.adapter == null) {
            b.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            b.recyclerView.adapter = menuAdapter
        }
        menuAdapter.listener = object : ItemClickListener {
            override fun clickItem(view: View?, position: Int, subPosition: Int, item: Any?) {
                listener?.clickItem(view, position, subPosition, item)
            }
        }
        menuAdapter.setItems(items)
    }
}
