// Stand-in for the GalleryPick library (not served by any registry here): only the members this app calls.
package com.yancy.gallerypick.inter;

import android.app.Activity;
import android.content.Context;

import com.yancy.gallerypick.widget.GalleryImageView;

/** Loads an image file into a view of the picker. */
public interface ImageLoader {
    void loadImage(Activity activity, Context context, String path, GalleryImageView galleryImageView, int width, int height);
}
