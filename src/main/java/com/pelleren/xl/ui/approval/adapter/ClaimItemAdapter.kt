/*
 * Binds the claim's lines into rows. setItems swaps the whole list and redraws, while setDate only
 * stores one timestamp that every row shows. onBindViewHolder passes the line, its index and that
 * timestamp to ClaimItemHolder.bind. setDate does not notify, so the date reaches the rows only if
 * it is set before they are next bound.
 */
package com.pelleren.xl.ui.approval.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapter.getString
import app.base.BindingViewHolder
import app.claim.ClaimItem
import app.databinding.TicketDetailBaseBinding
import app.util.FormatUtils
import app.util.formatTimestamp
import com.pelleren.xl.utils.buildClaimDetailBadge
import com.pelleren.xl.utils.formatPhoneNumber
import com.pelleren.xl.utils.getClaimDetailStatusColor
import com.xl.app.R

/**
 * MSISDN lines of the claim shown on the approval detail screen, each with the claim's
 * submission date ([setDate], milliseconds) and the line's own status.
 */
class ClaimItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items = arrayListOf<ClaimItem>()
    /**
     * Stays 0 until setDate runs; bind formats whatever is stored here when a row is bound.
     */
    private var date: Long = 0

    fun setDate(date: Long) {
        this.date = date
    }

    /**
     * A null list shows no lines.
     */
    fun setItems(value: ArrayList<ClaimItem>?) {
        // The caller's list is kept by reference, so later changes to it show only after another
        // notify.
        items = value ?: arrayListOf()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ClaimItemHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.view_holder_approval_detail_claim_item, parent, false))

    /**
     * A holder of any other type fails the as? cast and is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ClaimItemHolder)?.bind(items[position], position, date)
    }

    override fun getItemCount(): Int = items.size

    class ClaimItemHolder(itemView: View) : BindingViewHolder<TicketDetailBaseBinding>(itemView) {

        fun bind(item: ClaimItem, position: Int, date: Long) {
            // Without a binding the row is left as it is.
            val b = binding ?: return
            // Labels count from 1, so the row at position 0 reads as MSISDN 1.
            b.tvMsisdn.text = getString(R.string.add_claim_txt_msisdn, (position + 1).toString())
            b.tvMsisdnValue.text = formatPhoneNumber(FormatUtils.formatValue(item.msisdn))
            b.tvImeiValue.text = FormatUtils.formatValue(item.imei, "-")
            b.tvProduct.text = getString(R.string.add_claim_txt_product, (position + 1).toString())
            b.tvProductValue.text = FormatUtils.formatValue(item.name, "-")
            // Every row shows the same claim date, not a date of its own.
            b.tvSubmissionDateValue.text = formatTimestamp(date, 0, "dd MMMM yyyy", false)
            b.tvStatusValue.text = context.buildClaimDetailBadge(item.status)
            b.tvStatusValue.setTextColor(context.getClaimDetailStatusColor(item.status))
        }
    }
}
