/*
 * Renders one approval record as a claim status row. It formats the record's timestamp into a date
 * line and a check-in time line, styles the status badge by the sign of the status code, and
 * forwards taps on the row to the shared listener along with the bound position and record.
 */
package adapter

import android.view.View
import androidx.core.content.ContextCompat
import app.approval.ApprovalModel
import app.base.BindingViewHolder
import app.databinding.BaseStatusBinding
import app.util.DateUtils
import com.xl.app.R

/**
 * ViewHolder สำหรับแสดงสถานะการ claim (history / check-in)
 */
class ClaimStatusViewHolder(itemView: View) :
    BindingViewHolder<BaseStatusBinding>(itemView) {

    /**
     * The click lambda captures position at bind time, so the listener gets the position passed in
     * the latest bind call.
     */
    fun bind(item: ApprovalModel, position: Int) {
        val b = binding ?: return

        // --- basic info ---
        b.tvDate.text = DateUtils.formatTimestamp(
            item.date * 1000L,
            0,
            "yyyy-MM-dd",
            false
        )
        // As in the date line above, item.date is multiplied by 1000 before formatting, for
        // example 1700000000 becomes 1700000000000; here only hours and minutes go into the
        // check-in string.
        b.tvName.text =
            getString(
                R.string.check_in_txt_check_in_on,
                DateUtils.formatTimestamp(
                    item.date * 1000L,
                    0,
                    "HH:mm",
                    false
                )
            )

        // --- status style ---
        when {
            // Status is split by sign: any negative value is rejected, exactly 0 is waiting, and
            // every positive value is approved, so -2 is rejected and 3 is approved. Each branch
            // sets background, label and color together, so a recycled row never keeps the
            // previous record's style.
            item.status < 0 -> {
                // Rejected
                b.contentStatus.background =
                    getDrawable(R.drawable.round_reject)
                b.tvStatus.text =
                    getString(R.string.app_history_txt_status_rejected)
                b.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.status_claim_reject
                    )
                )
            }

            item.status == 0 -> {
                // Waiting
                b.contentStatus.background =
                    getDrawable(R.drawable.round_waiting)
                b.tvStatus.text =
                    getString(R.string.app_history_txt_status_waiting)
                b.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.status_claim_waiting
                    )
                )
            }

            else -> {
                // Approved
                b.contentStatus.background =
                    getDrawable(R.drawable.round_approved)
                b.tvStatus.text =
                    getString(R.string.app_history_txt_status_approve)
                b.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.status_claim_approved
                    )
                )
            }
        }

        // --- click listener ---
        b.contentView.setOnClickListener { view ->
            listener?.clickItem(view, R.id.content_view, position, item)
        }
    }
}
