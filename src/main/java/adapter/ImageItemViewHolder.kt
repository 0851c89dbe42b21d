/*
 * Loads one campaign picture into an image view through Glide. The URL comes from
 * FormatUtils.getCampaignPictureUrl using a base URL, the picture's full image URL and its id. The
 * placeholder drawable shows until the load finishes, and the image is center-cropped.
 */
package adapter

import android.view.View
import app.base.BindingViewHolder
import app.databinding.BaseImageOnlyBinding
import app.util.FormatUtils
import campaign.CampaignPicture
import com.xl.app.R
import com.pelleren.xl.utils.GlideApp

class ImageItemViewHolder(itemView: View) : BindingViewHolder<BaseImageOnlyBinding>(itemView) {

    fun bind(item: CampaignPicture, position: Int) {
        binding?.let { binding ->
            GlideApp.with(context)
                    .load(FormatUtils.getCampaignPictureUrl(baseUrl = "https://api.loyalty.example/",
                            url = item.fullImageUrl,
                            id = FormatUtils.formatValue(sourceValue = item.id)))
                    .placeholder(R.drawable.ic_place_holder_600x400)
                    .centerCrop()
                    .into(binding.image)
        }
    }
}
