/*
 * Shows one claim entry, its phone number and product name, in a text grid. It uses the same
 * 1-based labels as ClaimActionViewHolder but sets no click handling, so the row is display-only.
 */
package adapter

import android.view.View
import app.base.BindingViewHolder
import app.databinding.BaseTextGridBinding
import app.user.AddClaim
import app.util.FormatUtils
import com.xl.app.R
import com.pelleren.xl.utils.formatPhoneNumber

class ClaimDetailViewHolder(itemView: View) : BindingViewHolder<BaseTextGridBinding>(itemView) {

    fun bind(item: AddClaim, position: Int) {
        binding?.let { binding ->
            binding.tvMsisdn.text = getString(R.string.add_claim_txt_msisdn, (position + 1).toString())

            binding.tvMsisdnValue.text = formatPhoneNumber(FormatUtils.formatValue(item.msisdn))

            binding.tvProductDetail.text = getString(R.string.add_claim_txt_product, (position + 1).toString())

            binding.tvProductDetailValue.text = FormatUtils.formatValue(item.product?.name)
        }
    }
}
