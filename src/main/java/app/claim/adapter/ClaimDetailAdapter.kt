/*
 * Shows ClaimItem rows in one layout, together with a shared label string. The label is passed to
 * every holder at bind time along with the item and its position, and the listener comes from
 * PagingAdapter.
 */
package app.claim.adapter

import adapter.ClaimDetailHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.PagingAdapter
import app.claim.ClaimItem
import app.util.sizeOf
import com.xl.app.R

class ClaimDetailAdapter : PagingAdapter() {

    private var items = arrayListOf<ClaimItem>()
    /**
     * Starts empty until setLabel is called.
     */
    private var label: String = ""

    fun setItems(value: ArrayList<ClaimItem>) {
        items = value
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        LayoutInflater.from(parent.context).inflate(R.layout.view_holder_claim_detail, parent, false)
            .let { ClaimDetailHolder(it) }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ClaimDetailHolder)?.let {
            val item = items[position]
            it.bind(item, position, label)
            it.listener = listener
        }
    }

    /**
     * The label is only stored, with no notify call, so rows already on screen keep the old label
     * until they are next rebound; call this before setItems to apply it at once.
     */
    fun setLabel(label: String) {
        this.label = label
    }

    override fun getItemCount(): Int = items.sizeOf
}
