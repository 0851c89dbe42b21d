/*
 * Shows a list of menu items in one text-row layout. setItems replaces the list and redraws every
 * row. Each bound row gets its entry, the list size, its position and the adapter's listener.
 */
package app.dashboard3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.PagingAdapter
import app.menu.MenuItem
import app.util.sizeOf
import adapter.MenuTextViewHolder
import com.xl.app.R

class MenuAdapter : PagingAdapter() {

    private var items = ArrayList<MenuItem>()

    fun setItems(value: ArrayList<MenuItem>) {
        this.items = value
        // The list object passed in is kept as is and not copied.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_menu_text, parent, false)
        return MenuTextViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? MenuTextViewHolder)?.bind(items[position], sizeOf(items), position)
        (holder as? MenuTextViewHolder)?.listener = listener

    }

    override fun getItemCount(): Int {
        return items.size
    }
}
