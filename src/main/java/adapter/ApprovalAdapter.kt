package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.approval.ApprovalModel
import app.base.PagingAdapter
import app.util.sizeOf
import approval.ApprovalAction
import com.xl.app.R

/**
 * Rows of one approval queue ([type]: check-in, claim, data change or new sign-up). A row tap goes
 * to the listener with the tapped view's id and the ApprovalModel of the row.
 */
class ApprovalAdapter(val type: ApprovalAction) : PagingAdapter() {

    private var items = arrayListOf<ApprovalModel>()

    /**
     * Replaces the whole list and redraws every row.
     */
    fun setItems(value: ArrayList<ApprovalModel>) {
        items = value
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ApprovalViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_approval_item, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ApprovalViewHolder)?.let {
            it.bind(items[position], position)
            it.listener = listener
        }
    }

    override fun getItemCount(): Int = items.sizeOf
}
