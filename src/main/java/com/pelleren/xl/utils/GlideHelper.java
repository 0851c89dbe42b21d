/*
 * Static entry points that obtain Glide's request manager for a Context, an Activity, a Fragment
 * or a View and cast it to GlideRequestManager, so callers get the typed builders that class
 * returns.
 */
package com.pelleren.xl.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

public final class GlideHelper {

    /**
     * The cast succeeds only when Glide hands back a GlideRequestManager instance; otherwise it
     * throws ClassCastException.
     */
    public static GlideRequestManager with(Context context) {
        return (GlideRequestManager) Glide.with(context);
    }

    public static GlideRequestManager with(Activity activity) {
        return (GlideRequestManager) Glide.with(activity);
    }

    public static GlideRequestManager with(Fragment fragment) {
        return (GlideRequestManager) Glide.with(fragment);
    }

    public static GlideRequestManager with(View view) {
        return (GlideRequestManager) Glide.with(view);
    }

}
