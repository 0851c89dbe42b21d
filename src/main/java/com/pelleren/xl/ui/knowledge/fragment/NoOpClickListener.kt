package com.pelleren.xl.ui.knowledge.fragment

import android.view.View

/**
 * Shared stateless listener that only makes its view absorb taps.
 */
internal object NoOpClickListener : View.OnClickListener {

    override fun onClick(view: View) {
        // Consumes the click without doing anything.
    }
}
