package adapter

import android.view.View
import app.base.BindingViewHolder
import app.databinding.CardImageBinding2
import app.network.ItemClickListener
import app.util.getCampaignPictureUrl
import campaign.CampaignPicture
import com.xl.app.R
import com.pelleren.xl.utils.GlideApp

/**
 * One page of the reward detail's picture pager (view_holder_market_detail_image).
 */
class MarketImageViewHolder(itemView: View, listener: ItemClickListener?) :
    BindingViewHolder<CardImageBinding2>(itemView) {

    init {
        this.listener = listener
    }

    /**
     * Loads the picture's full image URL (or the campaign picture endpoint by its id) with a
     * placeholder; a tap hands the picture and its position to the listener.
     */
    fun bind(item: CampaignPicture, position: Int) {
        val b = binding ?: return

        GlideApp.with(context)
            .load(getCampaignPictureUrl("https://api.example/", item.fullImageUrl, item.id))
            .placeholder(R.drawable.ic_place_holder_600x400)
            .centerCrop()
            .into(b.imgIcon)

        b.imgIcon.setOnClickListener {
            listener?.clickItem(view = it, position = position, item = item)
        }
    }
}
