/*
 * Shows a list of Campaign items in a RecyclerView. Each row inflates the knowledge layout into a
 * NewsViewHolder, which gets the item, its position and the adapter's listener.
 */
package app.knowledge

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.PagingAdapter
import app.campaign.model.Campaign
import app.util.sizeOf
import adapter.NewsViewHolder
import com.xl.app.R

class KnowledgeAdapter() : PagingAdapter() {
	
	/**
	 * Only assigning a whole new list runs the setter and redraws every row; changing the list in
	 * place sends no notification.
	 */
	var items = arrayListOf<Campaign>()
		set(value) {
			field = value
			notifyDataSetChanged()
		}
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
			NewsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_knowledge, parent, false))
	
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		if (holder is NewsViewHolder) {
			holder.bind(items[position], position)
			holder.listener = listener
		}
	}
	
	override fun getItemCount(): Int = items.sizeOf
}
