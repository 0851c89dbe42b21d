/*
 * Shows a RecyclerView of Claim rows, all in one layout. The setItems method replaces the backing
 * list and redraws every row. Each bind passes the item and the PagingAdapter listener to a
 * ClaimHolder.
 */
package app.claim.adapter

import adapter.ClaimHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.PagingAdapter
import app.claim.Claim
import app.util.sizeOf
import com.xl.app.R

class ClaimAdapter : PagingAdapter() {

    private var items = arrayListOf<Claim>()

    fun setItems(value: ArrayList<Claim>) {
        items = value
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        LayoutInflater.from(parent.context).inflate(R.layout.view_holder_claim, parent, false).let { ClaimHolder(it) }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ClaimHolder)?.let {
            val item = items[position]
            it.bindItem(item)
            it.listener = listener
        }
    }

    override fun getItemCount(): Int = items.sizeOf
}
