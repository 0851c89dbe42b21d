/*
 * Binds one campaign as a news card with an image, title and detail text. The image URL comes from
 * the campaign's full image URL and campaignId through FormatUtils.getCampaignPictureUrl, and it
 * shows a placeholder and is center-cropped. A tap anywhere on the card goes to the shared
 * listener.
 */
package adapter

import android.view.View
import app.base.BindingViewHolder
import app.databinding.BaseCardImageBinding
import app.campaign.model.Campaign
import app.util.FormatUtils
import com.xl.app.R
import com.pelleren.xl.utils.GlideApp

class NewsViewHolder(itemView: View) : BindingViewHolder<BaseCardImageBinding>(itemView) {

    fun bind(item: Campaign, position: Int) {
        binding?.let { binding ->
            GlideApp.with(context)
                    .load(FormatUtils.getCampaignPictureUrl(baseUrl = "https://api.loyalty.example/",
                            url = FormatUtils.formatValue(sourceValue = item.fullImageUrl),
                            id = FormatUtils.formatValue(sourceValue = item.campaignId)))
                    .placeholder(R.drawable.ic_place_holder_600x400)
                    .centerCrop()
                    .into(binding.imageView)

            binding.tvTitle.text = FormatUtils.formatValue(sourceValue = item.name)

            binding.tvContent.text = FormatUtils.formatValue(sourceValue = item.detail)

            // The whole card is clickable, but the listener always receives R.id.tv_content as the
            // id, whatever view was actually tapped.
            binding.root.setOnClickListener { view ->
                listener?.clickItem(view, R.id.tv_content, position, item)
            }
        }
    }
}
