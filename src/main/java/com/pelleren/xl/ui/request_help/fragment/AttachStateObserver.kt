/*
 * A property delegate for the fragment's isAttach flag. After every assignment, even of the same
 * value, it animates the content layout and sets the post field's bottom margin in the fragment's
 * shared defaultConstraints to 80 dp for true or 8 dp for false, then applies those constraints.
 * PreviewStateObserver edits and applies the same set, so its later changes carry over this
 * margin.
 */
package com.pelleren.xl.ui.request_help.fragment

import android.transition.TransitionManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.xl.app.R
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import app.util.DensityUtils.dpToPx

class AttachStateObserver(
    initialValue: Boolean,
    add: Boolean,
    private val fragment: ReplyRequestHelpFragment
) : ObservableProperty<Boolean>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        val isOnBottom = fragment.binding.edtPost.layoutParams is ConstraintLayout
        // The transition has to start before applyTo so the margin change is animated instead of
        // jumping.
        TransitionManager.beginDelayedTransition(fragment.binding.layoutContent)
        if (newValue) {
            fragment.defaultConstraints.setMargin(
                R.id.edt_post,
                ConstraintSet.BOTTOM,
                dpToPx(fragment.hostActivity, 80f)
            )
            fragment.defaultConstraints.applyTo(fragment.binding.layoutContent)
        } else {
            fragment.defaultConstraints.setMargin(
                R.id.edt_post,
                ConstraintSet.BOTTOM,
                dpToPx(fragment.hostActivity, 8f)
            )
            fragment.defaultConstraints.applyTo(fragment.binding.layoutContent)
        }
    }
}
