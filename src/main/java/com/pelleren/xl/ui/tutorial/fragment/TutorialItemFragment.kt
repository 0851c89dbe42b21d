/*
 * Displays one tutorial image: initArguments reads its drawable id from the arguments, and
 * bindContent applies it to the icon view.
 */
package com.pelleren.xl.ui.tutorial.fragment

import com.xl.app.R
import com.pelleren.xl.base.CustomBaseFragmentBinding
import app.databinding.IconBinding

class TutorialItemFragment : CustomBaseFragmentBinding<IconBinding>() {
    private var itemImageRes: Int? = null

    override val layoutRes: Int
        get() = R.layout.fragment_tutorial_item

    override fun initArguments() {
        // Null only when no arguments bundle is set; a missing key yields 0 from getInt.
        itemImageRes = arguments?.getInt("tutorial_item")
    }

    override fun onPrepare() = Unit

    override fun setupView() = Unit

    override fun bindContent() {
        // With no id, the icon is left unchanged.
        itemImageRes?.let { res ->
            binding.iconView.setImageResource(res)
        }
    }
}
