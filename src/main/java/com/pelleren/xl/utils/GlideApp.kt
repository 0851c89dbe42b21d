package com.pelleren.xl.utils

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide

/**
 * Entry point for image loads (Glide's request manager for the given host).
 */
object GlideApp {
    @JvmStatic fun with(context: Context) = Glide.with(context)
    @JvmStatic fun with(activity: Activity) = Glide.with(activity)
    @JvmStatic fun with(fragment: Fragment) = Glide.with(fragment)
    @JvmStatic fun with(view: View) = Glide.with(view)
}
