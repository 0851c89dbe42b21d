/*
 * Shows a full-width catalog banner image sized to a 3:2 box and reports taps on it to the
 * holder's listener.
 */
package adapter

import android.view.View
import app.base.BindingViewHolder
import app.catalog.CatalogItem
import com.xl.app.R
import com.pelleren.xl.utils.GlideApp
import databinding.QueueItemBinding5
import app.util.WindowUtils
import util.formatValue

class BannerHolder(itemView: View) : BindingViewHolder<QueueItemBinding5>(itemView) {

    fun bindItem(item: CatalogItem) {
        val b = binding ?: return
        val subCampaignDetailsBean = item

        // The decode size is the screen width by two-thirds of it, so a 1080 px wide screen
        // requests 1080×720.
        GlideApp.with(context).load(formatValue(subCampaignDetailsBean.imageUrl, "-"))
            .placeholder(R.drawable.ic_place_holder_600x400)
            .override(WindowUtils.getScreenWidth(context), (WindowUtils.getScreenWidth(context) * 2) / 3)
            .into(b.imageView)

        b.imageView.setOnClickListener {
            // Taps are reported with the fixed id R.id.img and position 0, not the view's own id.
            listener?.clickItem(it,R.id.img,0,subCampaignDetailsBean)
        }
    }
}
