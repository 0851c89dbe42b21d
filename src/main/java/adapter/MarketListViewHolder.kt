package adapter

import android.view.View
import app.base.BindingViewHolder
import app.config.AppConfig
import app.databinding.CampaignItemBinding
import app.util.formatValue
import app.util.getCampaignPictureUrl
import campaign.Campaign
import com.bumptech.glide.Glide
import com.xl.app.R

/**
 * One reward row of a campaign list (catalogue grid and dashboard tab list): picture, name and
 * points; a tap reports R.id.content_view with the campaign.
 */
class MarketListViewHolder(itemView: View) : BindingViewHolder<CampaignItemBinding>(itemView) {

    fun bind(item: Campaign, showPoints: Boolean = true) {
        val b = binding ?: return
        Glide.with(context)
            .load(getCampaignPictureUrl(AppConfig.ApiHost.instance.baseUrl.formatValue(), null, item.id))
            .placeholder(R.drawable.ic_place_holder_600x400)
            .into(b.badgeIcon)
        b.badgeTitle.text = item.name.formatValue()
        b.badgeCount.text = context.getString(R.string.app_txt_point, item.pointPerUnit.formatValue(formatNumber = true))
        b.badgeCount.visibility = if (showPoints) View.VISIBLE else View.GONE
        b.badgeLayout.setOnClickListener {
            listener?.clickItem(it, R.id.content_view, adapterPosition, item)
        }
    }
}
