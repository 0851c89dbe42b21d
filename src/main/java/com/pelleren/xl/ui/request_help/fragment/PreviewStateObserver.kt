/*
 * A property delegate for the fragment's isPreview flag that keeps the image preview in step with
 * the attachment. On true it loads the fragment's attachment file into the preview image with
 * Glide and makes the preview visible. On false it drops the attachment and hides the preview.
 * Either way it animates the change, sets the post field's start and bottom margins to 8 dp in the
 * shared defaultConstraints and applies them. It then sets isAttach to false, which runs
 * AttachStateObserver and sets the bottom margin to 8 dp once more.
 */
package com.pelleren.xl.ui.request_help.fragment

import android.transition.TransitionManager
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.xl.app.R
import com.pelleren.xl.utils.GlideApp
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import app.util.DensityUtils.dpToPx

class PreviewStateObserver(
    initialValue: Boolean,
    add: Boolean,
    private val fragment: ReplyRequestHelpFragment
) : ObservableProperty<Boolean>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        if (newValue) {
            // This reads attachment as it stands, so callers must assign the file before setting
            // isPreview to true.
            GlideApp.with(fragment).load(fragment.attachment).into(fragment.binding.imgPreview)
        } else {
            fragment.attachment = null
        }
        val isOnBottom = fragment.binding.edtPost.layoutParams is ConstraintLayout
        TransitionManager.beginDelayedTransition(fragment.binding.layoutContent)
        // Both branches set the same 8 dp margins; only the preview's visibility differs between
        // them.
        if (newValue) {
            fragment.defaultConstraints.setVisibility(R.id.img_preview, View.VISIBLE)
            fragment.defaultConstraints.setMargin(
                R.id.edt_post,
                ConstraintSet.START,
                dpToPx(fragment.hostActivity, 8f)
            )
            fragment.defaultConstraints.setMargin(
                R.id.edt_post,
                ConstraintSet.BOTTOM,
                dpToPx(fragment.hostActivity, 8f)
            )
            fragment.defaultConstraints.applyTo(fragment.binding.layoutContent)
        } else {
            fragment.defaultConstraints.setVisibility(R.id.img_preview, View.GONE)
            fragment.defaultConstraints.setMargin(
                R.id.edt_post,
                ConstraintSet.START,
                dpToPx(fragment.hostActivity, 8f)
            )
            fragment.defaultConstraints.setMargin(
                R.id.edt_post,
                ConstraintSet.BOTTOM,
                dpToPx(fragment.hostActivity, 8f)
            )
            fragment.defaultConstraints.applyTo(fragment.binding.layoutContent)
            fragment.attachment = null
        }
        fragment.isAttach = false

    }
}
