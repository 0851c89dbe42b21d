/*
 * Shows a list of menu items in one market-menu row layout. setItems swaps the whole list and
 * redraws every row. Each bound row gets the adapter's listener.
 */
package app.dashboard3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.PagingAdapter
import app.menu.MenuItem
import app.util.sizeOf
import adapter.MarketMenuViewHolder
import com.xl.app.R

class MarketMenuAdapter : PagingAdapter() {

    private var items = ArrayList<MenuItem>()

    fun setItems(value: ArrayList<MenuItem>) {
        this.items = value
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_market_menu, parent, false)
        return MarketMenuViewHolder(view)
    }

    fun getItems(): ArrayList<MenuItem> {
        // Returns the adapter's own list, not a copy, so changing it alters the rows without any
        // notify call.
        return items
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? MarketMenuViewHolder)?.bind(items[position], sizeOf(items), position)
        (holder as? MarketMenuViewHolder)?.listener = listener

    }

    override fun getItemCount(): Int {
        return items.size
    }
}
