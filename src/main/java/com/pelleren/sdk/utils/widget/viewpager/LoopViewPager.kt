package com.pelleren.sdk.utils.widget.viewpager

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * A view pager that loops: moving past the last page goes back to the first, and before the first
 * to the last.
 */
class LoopViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    override fun setCurrentItem(item: Int) = super.setCurrentItem(wrap(item))

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) = super.setCurrentItem(wrap(item), smoothScroll)

    private fun wrap(item: Int): Int {
        val count = adapter?.count ?: 0
        return if (count > 0) ((item % count) + count) % count else item
    }
}
