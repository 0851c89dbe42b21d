/*
 * Binds a claim row: invoice title, doer name, formatted date, a status badge and its colour, and
 * a reject button. The row and the button report taps through the same listener call.
 */
package adapter

import android.view.View
import app.base.BindingViewHolder
import app.claim.Claim
import app.config.AppConfig.Companion.instance as ProfileStatusResolver
import com.xl.app.R
import com.pelleren.xl.utils.ApprovalType
import com.pelleren.xl.utils.buildPageStatusBadge
import com.pelleren.xl.utils.getClaimDetailColor
import app.databinding.BaseRankItemBinding
import app.user.RoleLevel
import util.formatTimestamp
import util.formatValue
import util.showOrInvisible

class ClaimHolder(itemView: View) : BindingViewHolder<BaseRankItemBinding>(itemView) {

    fun bindItem(item: Claim) {
        binding?.let { b ->
            b.tvTitle.text = getString(R.string.claim_txt_invoice, formatValue(item.invoiceNo))
            b.tvMsisdnValue.text = formatValue(item.doerName)
            // The claim date is in seconds
            b.tvDateValue.text = formatTimestamp(item.date * 1000L, 0, "dd MMMM yyyy", false)
            b.tvStatusValue.text = context.buildPageStatusBadge(ApprovalType.ApproveClaim, item.status)
            b.tvStatusValue.setTextColor(context.getClaimDetailColor(item.status))

            // The status code is resolved to a role level. The reject button is visible only when
            // that level is Reject.
            val status = ProfileStatusResolver.roleFromCode(item.status)
            b.rejectButton.showOrInvisible(status == RoleLevel.Reject)

            b.rejectButton.setOnClickListener {
                // Both handlers pass the tapped view's own id, which is how the listener tells a
                // reject tap from a row tap.
                listener?.clickItem(it,it.id,0,item)
            }

            b.itemLayout.setOnClickListener {
                listener?.clickItem(it,it.id,0,item)
            }
        }
    }
}
