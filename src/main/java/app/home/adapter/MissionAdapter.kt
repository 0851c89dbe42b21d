/*
 * RecyclerView adapter listing MissionModel items in one layout through BadgeHolder, with setItems
 * swapping the whole list and redrawing all rows.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapter.BadgeHolder
import app.base.PagingAdapter
import util.sizeOf
import com.xl.app.R
import mission.MissionModel

class MissionAdapter : PagingAdapter() {

    private var items = ArrayList<MissionModel>()

    fun setItems(items: ArrayList<MissionModel>) {
        this.items = items
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The nullable var is assigned before the return, so the result is never null.
        var vh: RecyclerView.ViewHolder? = null
        val layoutInflater = LayoutInflater.from(parent.context)
        val view: View = layoutInflater.inflate(R.layout.view_holder_mission_item, parent, false)
        vh = BadgeHolder(view)
        return vh
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BadgeHolder -> {
                val item = items[position]
                holder.bindItem(item, position)
                // The listener from PagingAdapter is reassigned on every bind, so recycled holders
                // never keep a stale one.
                holder.listener = listener
            }
        }
    }

    override fun getItemCount(): Int {
        return sizeOf(items)
    }

}
