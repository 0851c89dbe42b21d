/*
 * Loads a catalog item's image center-cropped to screen width by two thirds of that width, and
 * reports taps on the image to the listener.
 */
package adapter

import android.view.View
import app.base.BindingViewHolder
import app.catalog.CatalogItem
import app.databinding.CardImageBaseBinding
import app.util.WindowUtils
import app.util.formatValue
import com.xl.app.R
import com.pelleren.xl.utils.GlideApp

/**
 * ViewHolder สำหรับแสดงภาพสินค้า พร้อม click
 */
class ProductImageViewHolder(itemView: View) :
    BindingViewHolder<CardImageBaseBinding>(itemView) {

    /**
     * The height multiplies before it divides. A 1080 px screen gives 1080 x 720, and a 1000 px
     * screen gives 1000 x 666 after integer truncation.
     */
    fun bind(item: CatalogItem) {
        val b = binding ?: return

        // โหลดภาพ (กว้างเท่าหน้าจอ สูง 2/3 ของความกว้าง)
        GlideApp.with(context)
            .load(item.imageUrl.formatValue("-"))
            .centerCrop()
            .placeholder(R.drawable.ic_place_holder_600x400)
            .override(
                WindowUtils.getScreenWidth(context),
                WindowUtils.getScreenWidth(context) * 2 / 3
            )
            .into(b.image)

        // click
        b.image.setOnClickListener {
            if (listener != null) {
                // The view id goes in the position argument, and subPosition is always 0.
                listener!!.clickItem(view = it, position = R.id.img, subPosition = 0, item = item)
            }
        }
    }
}
