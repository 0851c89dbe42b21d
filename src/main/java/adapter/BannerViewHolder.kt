/*
 * Binds one catalog item to a single image card, loading its image URL through GlideApp into the
 * binding's image view with the launcher icon as the placeholder.
 */
package adapter

import android.view.View
import app.base.BindingViewHolder
import app.catalog.CatalogItem
import app.databinding.CardImageSecondBaseBinding
import app.util.formatValue
import com.xl.app.R
import com.pelleren.xl.utils.GlideApp

/**
 * ViewHolder สำหรับแสดง banner อันเดียว
 */
class BannerViewHolder(itemView: View) :
    BindingViewHolder<CardImageSecondBaseBinding>(itemView) {

    fun bind(item: CatalogItem) {
        // With no binding instance the holder is left untouched and no image load starts.
        val b = binding ?: return

        // โหลดภาพ banner
        GlideApp.with(context)
            .load(item.imageUrl.formatValue("-"))
            .placeholder(R.mipmap.ic_launcher)
            .override(Int.MIN_VALUE)
            .into(b.image)
    }
}
