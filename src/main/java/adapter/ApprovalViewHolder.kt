/*
 * Binds one check-in approval record to an info card. The title is always the check-in tab text,
 * the doer name falls back to "-", and both the status badge text and its color come from
 * item.status. Taps on the card's frame go to the shared listener with the position and the item.
 */
package adapter

import android.view.View
import app.approval.ApprovalModel
import app.base.BindingViewHolder
import app.databinding.InfoCardBinding
import app.util.DateUtils
import app.util.FormatUtils
import com.xl.app.R
import com.pelleren.xl.utils.ApprovalType
import com.pelleren.xl.utils.buildPageStatusBadge
import com.pelleren.xl.utils.getClaimListColor

class ApprovalViewHolder(itemView: View) : BindingViewHolder<InfoCardBinding>(itemView) {

    fun bind(item: ApprovalModel, position: Int) {
        binding?.let { binding ->
            binding.titleText.setText(R.string.approval_txt_tab_check_in)
            binding.tvByValue.text = FormatUtils.formatValue(sourceValue = item.doerName, nullValue = "-")
            // item.date is read as epoch seconds and multiplied by 1000 for the parser. When it is
            // null, the current time in seconds is used instead, so a missing date renders as
            // today's date in "dd MMMM yyyy" form.
            binding.tvDateValue.text = DateUtils.parseTimestamp(
                    FormatUtils.formatValue(
                            sourceValue = item.date,
                            nullValue = System.currentTimeMillis() / 1000
                    ).toLong() * 1000L,
                    0,
                    "dd MMMM yyyy",
                    false
            )

            binding.tvStatusValue.text = context.buildPageStatusBadge(
                    page = ApprovalType.ApproveCheckIn,
                    status = item.status
            )
            binding.tvStatusValue.setTextColor(
                    context.getClaimListColor(status = item.status)
            )
            binding.frameLayout.setOnClickListener { v -> listener?.clickItem(v, v.id, position, item) }
        }
    }
}
