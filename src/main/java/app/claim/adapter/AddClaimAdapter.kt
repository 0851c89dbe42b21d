/*
 * Backs a RecyclerView of AddClaim rows, with one of two row layouts used for the whole list,
 * chosen by the constructor flag. The setItems method swaps in the caller's list and redraws every
 * row. The holder type is picked when rows are created. Binding then dispatches on that type,
 * binds the item at the position, and hands over the listener inherited from PagingAdapter.
 */
package app.claim.adapter

import adapter.ClaimActionViewHolder
import adapter.ClaimDetailViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.PagingAdapter
import app.user.AddClaim
import app.util.sizeOf
import com.xl.app.R

class AddClaimAdapter(private val showDetail: Boolean = false) : PagingAdapter() {

    private var items = arrayListOf<AddClaim>()

    fun setItems(value: ArrayList<AddClaim>) {
        // The caller's list is kept by reference, so later edits to it only show after another
        // notify call.
        items = value
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (showDetail) {
            true -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_add_claim_detail, parent, false)
                ClaimDetailViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_add_claim, parent, false)
                ClaimActionViewHolder(view)
            }
        }

    override fun getItemCount(): Int = items.sizeOf

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder of any other type falls through both branches and is left unbound.
        when (holder) {
            is ClaimActionViewHolder -> {
                val item = items[position]
                holder.bind(item, position)
                holder.listener = listener
            }
            is ClaimDetailViewHolder -> {
                val item = items[position]
                holder.bind(item, position)
                holder.listener = listener
            }
        }
    }
}
