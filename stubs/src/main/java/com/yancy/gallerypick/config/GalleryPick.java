// Stand-in for the GalleryPick library (not served by any registry here): only the members this app calls.
package com.yancy.gallerypick.config;

import android.app.Activity;
import android.util.Log;

/** Opens the picker described by the current GalleryConfig. */
public class GalleryPick {
    private static final GalleryPick INSTANCE = new GalleryPick();
    private GalleryConfig galleryConfig;

    private GalleryPick() {
    }

    public static GalleryPick getInstance() {
        return INSTANCE;
    }

    public GalleryPick setGalleryConfig(GalleryConfig galleryConfig) {
        this.galleryConfig = galleryConfig;
        return this;
    }

    GalleryConfig getGalleryConfig() {
        return galleryConfig;
    }

    /**
     * Lets the user take a photo (isOpenCamera) or pick an image from the device; the chosen
     * files' paths go to the config's IHandlerCallBack.
     */
    public void open(Activity activity) {
        if (galleryConfig == null) {
            Log.e(GalleryPickFragment.TAG, "open() called without a GalleryConfig");
            return;
        }
        if (activity == null) {
            Log.e(GalleryPickFragment.TAG, "open() called without an Activity");
            return;
        }
        GalleryPickFragment.start(activity, galleryConfig);
    }
}
