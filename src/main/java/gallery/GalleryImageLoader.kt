/*
 * Adapts the gallery picker's ImageLoader interface to Glide, so the picker's thumbnails load
 * through the app's GlideApp.
 */
package gallery

import android.app.Activity
import android.content.Context
import com.xl.app.R
import com.pelleren.xl.utils.GlideApp
import com.yancy.gallerypick.widget.GalleryImageView
import com.yancy.gallerypick.inter.ImageLoader as PickerImageLoader

class GalleryImageLoader : PickerImageLoader {

    companion object {

    }

    /**
     * Loads the given file path into the picker's image view, center-cropped, with the gallery
     * placeholder shown until the load finishes.
     */
    override fun loadImage(activity: Activity, context: Context, path: String, galleryImageView: GalleryImageView, width: Int, height: Int) {
        GlideApp.with(context)
                .load(path)
                .placeholder(R.mipmap.gallery_pick_photo)
                .centerCrop()
                .into(galleryImageView)
    }
}
