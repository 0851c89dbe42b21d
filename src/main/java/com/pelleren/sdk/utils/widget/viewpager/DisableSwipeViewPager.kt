/*
 * A ViewPager that starts with swiping off: while disabled, both touch hooks return false without
 * reaching the base class, and setCurrentItem jumps straight to the page without animating.
 */
package com.pelleren.sdk.utils.widget.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class DisableSwipeViewPager : ViewPager {
    private var pagingEnabled: Boolean

    /**
     * Paging is false after inflation, so a pager built from layout ignores swipes until
     * setPagingEnabled(true) is called.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        pagingEnabled = false
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return pagingEnabled && super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return pagingEnabled && super.onTouchEvent(event)
    }

    override fun setCurrentItem(index: Int) {
        if (pagingEnabled) {
            super.setCurrentItem(index)
        } else {
            // Jump without the smooth scroll while paging is disabled
            super.setCurrentItem(index, false)
        }
    }

    fun setPagingEnabled(pagingEnabled: Boolean) {
        this.pagingEnabled = pagingEnabled
    }
}
