/*
 * Shows a swipeable pager of tutorial images: bindContent builds a pager adapter from a fixed list
 * of drawable ids and the child fragment manager, then sets it on the view pager.
 */
package com.pelleren.xl.ui.tutorial.fragment

import com.xl.app.R
import com.pelleren.xl.base.CustomBaseFragmentBinding
import app.tutorial.TutorialPagerAdapter
import app.databinding.BasePagerBinding

class TutorialFragment : CustomBaseFragmentBinding<BasePagerBinding>() {
    override val layoutRes: Int
        get() = R.layout.fragment_tutorial
    /**
     * A getter, not a stored list, so each read builds a fresh list of four ids with the two
     * drawables alternating.
     */
    private val images: ArrayList<Int>
        get() = arrayListOf(
            R.drawable.splash_bg,
            R.drawable.splash_logo,
            R.drawable.splash_bg,
            R.drawable.splash_logo
        )

    override fun initArguments() {

    }

    override fun setupView() {
    }

    override fun bindContent() {
        val adapter = TutorialPagerAdapter(childFragmentManager, images)
        binding.viewPager.adapter = adapter
        // The offscreen limit equals the adapter's page count, so pages are kept alive rather than
        // rebuilt while swiping.
        binding.viewPager.offscreenPageLimit = adapter.count
    }

    override fun onPrepare() = Unit
}
