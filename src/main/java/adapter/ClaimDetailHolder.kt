package adapter

import android.view.View
import app.base.BindingViewHolder
import app.claim.ClaimItem
import app.databinding.MsisdnDetailBinding
import app.util.FormatUtils
import com.pelleren.xl.utils.buildClaimDetailBadge
import com.pelleren.xl.utils.formatPhoneNumber
import com.pelleren.xl.utils.getClaimDetailStatusColor
import com.xl.app.R

/**
 * One MSISDN line of a claim on the claim detail screen: number, IMEI, product, the claim's
 * submission date ([label]) and the line's own status.
 */
class ClaimDetailHolder(itemView: View) : BindingViewHolder<MsisdnDetailBinding>(itemView) {

    fun bind(item: ClaimItem, position: Int, label: String) {
        val b = binding ?: return
        b.tvMsisdn.text = getString(R.string.add_claim_txt_msisdn, (position + 1).toString())
        b.tvMsisdnValue.text = formatPhoneNumber(FormatUtils.formatValue(item.msisdn))
        b.tvImeiValue.text = FormatUtils.formatValue(item.imei, "-")
        b.tvProduct.text = getString(R.string.add_claim_txt_product, (position + 1).toString())
        b.tvProductDetailValue.text = FormatUtils.formatValue(item.name, "-")
        b.tvSubmissionDateValue.text = label
        b.tvStatusValue.text = context.buildClaimDetailBadge(item.status)
        b.tvStatusValue.setTextColor(context.getClaimDetailStatusColor(item.status))
    }
}
