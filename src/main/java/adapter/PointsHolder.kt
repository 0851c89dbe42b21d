/*
 * Binds a reward item: image, title line and an optional points line. Each bind also schedules a
 * delayed longClickItem call with no view. Its request code is secondary when line2 is empty and
 * primary otherwise, so the listener learns which variant was displayed.
 */
package adapter

import android.view.View
import app.base.BindingViewHolder
import app.catalog.CatalogItem
import com.xl.app.R
import com.pelleren.xl.utils.AnalyticsEventNames
import com.pelleren.xl.utils.GlideApp
import app.databinding.BasePointItemBinding
import app.util.DelayedAction
import util.formatValue
import util.hideDelayed
import util.isEmpty
import util.showDelayed

class PointsHolder(itemView: View) : BindingViewHolder<BasePointItemBinding>(itemView) {

    fun bindItem(item: CatalogItem) {
        val b = binding ?: return
        val subcampaignDetails = item

        // Missing image URLs are formatted with "-" as the fallback before loading, and the
        // placeholder covers the wait.
        GlideApp.with(context)
            .load(formatValue(subcampaignDetails.imageUrl, "-"))
            .placeholder(R.drawable.ic_place_holder_600x300)
            .into(b.imageView)

        b.tvTitle.text = formatValue(subcampaignDetails.line1)

        // An empty line2 means there are no points to show, so both the action view and the point
        // label are hidden.
        if (isEmpty(subcampaignDetails.line2)) {
            b.actionView.hideDelayed()
            b.tvPoint.hideDelayed()
            // The callback runs after a delay of 1.0 through DelayedAction. A rebind schedules
            // another call rather than replacing this one.
            DelayedAction.schedule(
                {
                    listener?.longClickItem(
                        null,
                        AnalyticsEventNames.secondaryRequestCode,
                        0,
                        subcampaignDetails
                    )
                },
                1.0
            )
        } else {
            b.actionView.showDelayed()
            b.tvPoint.showDelayed()
            // line2 is inserted into the app_txt_point string as the points value.
            b.tvPoint.text = getString(R.string.app_txt_point, formatValue(subcampaignDetails.line2))
            DelayedAction.schedule(
                {
                    listener?.longClickItem(
                        null,
                        AnalyticsEventNames.primaryRequestCode,
                        0,
                        subcampaignDetails
                    )
                },
                1.0
            )
        }

        b.imageView.setOnClickListener {
            listener?.clickItem(it,R.id.img,0,subcampaignDetails)
        }
    }
}
