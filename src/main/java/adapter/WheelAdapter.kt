/*
 * Keeps its own copy of the wheel items and builds each row in code as a bare, centred TextView,
 * with no inflated layout. Binding colours each label by the item's selected flag and passes taps
 * to the listener set through setItemClickListener.
 */
package adapter

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.network.ItemClickListener
import app.user.WheelItem
import com.xl.app.R

/** The rank picker's rows: one label per page of the leaderboard, the selected one highlighted. */
class WheelAdapter : RecyclerView.Adapter<WheelAdapter.Holder>() {
    private val items = ArrayList<WheelItem>()
    private var listener: ItemClickListener? = null

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * The entries are copied into the adapter's own list, so later changes to the caller's list
     * show only after another setItems call. Every row is then redrawn.
     */
    fun setItems(items: ArrayList<WheelItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun setItemClickListener(listener: ItemClickListener?) {
        this.listener = listener
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val text = TextView(parent.context).apply {
            gravity = Gravity.CENTER
            // setPadding takes raw pixels, not dp, so the row height changes with screen density.
            setPadding(0, 32, 0, 32)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return Holder(text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.text.text = item.label
        holder.text.setTextColor(ContextCompat.getColor(holder.text.context,
            if (item.selected) R.color.colorPrimary else R.color.material_grey500))
        // The bound position is passed as both the second and the third argument of clickItem.
        holder.text.setOnClickListener { v: View -> listener?.clickItem(v, position, position, item) }
    }
}
