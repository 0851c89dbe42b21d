/*
 * Binds one claim entry, a phone number and a product, to a product-detail row that has a remove
 * action. Clicks on the remove control go to the shared listener so the listener can act on that
 * entry.
 */
package adapter

import android.view.View
import app.base.BindingViewHolder
import app.databinding.BaseProductDetailBinding
import app.user.AddClaim
import app.util.FormatUtils
import com.xl.app.R
import com.pelleren.xl.utils.formatPhoneNumber

class ClaimActionViewHolder(itemView: View) : BindingViewHolder<BaseProductDetailBinding>(itemView) {

    fun bind(item: AddClaim, position: Int) {
        binding?.let { binding ->
            binding.tvMsisdn.text = getString(R.string.add_claim_txt_msisdn, (position + 1).toString())

            binding.tvMsisdnValue.text = formatPhoneNumber(FormatUtils.formatValue(item.msisdn))

            binding.tvProductDetail.text = getString(R.string.add_claim_txt_product, (position + 1).toString())

            binding.tvProductDetailValue.text = FormatUtils.formatValue(sourceValue = item.product?.name)

            // The listener receives tvRemove's id together with the position and the item, so it
            // can tell which entry to remove.
            binding.tvRemove.setOnClickListener { view -> listener?.clickItem(view, view.id, position, item) }
        }
    }
}
