/*
 * Toggles the clear image and the label as the search text changes. Empty or null text shows the
 * label and hides the image, and any text does the reverse.
 */
package com.pelleren.xl.ui.knowledge.fragment

import android.text.Editable
import android.text.TextWatcher
import app.util.hideDelayed
import kotlin.text.isNullOrEmpty as isEmptyOrNull
import app.util.showDelayed
import app.databinding.BaseRefreshBinding

class SearchTextWatcher(private val binding: BaseRefreshBinding) : TextWatcher {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s.isEmptyOrNull()) {
            binding.image.hideDelayed()
            binding.label.showDelayed()
        } else {
            binding.image.showDelayed()
            binding.label.hideDelayed()
        }
    }

    /**
     * Only onTextChanged reacts; TextWatcher requires these two callbacks.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}
