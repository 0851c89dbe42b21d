/*
 * Shows the fragment_coming_soon layout and does nothing else, because every hook it overrides
 * from the base fragment has an empty body, so nothing is built, loaded or refreshed.
 */
package com.pelleren.xl.ui.coming_soon

import com.xl.app.R
import com.pelleren.xl.base.CustomBaseFragmentBinding
import app.databinding.BaseConstraintBinding

class ComingSoonFragment : CustomBaseFragmentBinding<BaseConstraintBinding>() {

    override val layoutRes: Int
        get() = R.layout.fragment_coming_soon

    // ==================== Initialization ====================

    override fun initAdapter() {
    }

    // ==================== Data Loading ====================

    override fun loadData() {
    }

    // ==================== View Setup ====================

    override fun setupView() {
    }

    override fun onResumeView() {
    }

}
