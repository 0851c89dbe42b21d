/*
 * Swaps one FrameLayout between a centred progress bar, a centred empty-state block and its own
 * content children. Both status views are added in the constructor, and every other child counts
 * as content. setMode makes exactly one of these groups visible and hides the rest.
 */
package com.pelleren.sdk.utils.widget.flow_layout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.xl.app.R

/**
 * Status page of a screen: shows a progress bar, an empty state (icon, title, subtitle, retry
 * button) or its content children, one at a time. StatusViewController drives it.
 */
class FlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    enum class Mode { PROGRESS, EMPTY, CONTENT }

    private var connectivityAware = true

    private val progressView = ProgressBar(context)

    /**
     * The ids let callers find the empty state's icon, texts and retry button with findViewById.
     */
    private val emptyView = LinearLayout(context).apply {
        id = R.id.layout_root
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        addView(ImageView(context).apply { id = R.id.img_empty })
        addView(TextView(context).apply { id = R.id.tv_empty_title })
        addView(TextView(context).apply { id = R.id.tv_empty_subtitle })
        addView(Button(context).apply { id = R.id.btn_retry })
    }

    /**
     * setMode uses this list to tell the two status views apart from the content children.
     */
    private val statusViews = listOf<View>(progressView, emptyView)

    init {
        addView(progressView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(emptyView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        // Content children from the layout are added after this runs, so here it only hides both
        // status views.
        setMode(Mode.CONTENT)
    }

    /**
     * Whether the page follows connectivity changes of its screen.
     */
    fun setConnectivityAware(connectivityAware: Boolean) {
        this.connectivityAware = connectivityAware
    }

    fun setMode(mode: Mode) {
        progressView.visibility = if (mode == Mode.PROGRESS) View.VISIBLE else View.GONE
        emptyView.visibility = if (mode == Mode.EMPTY) View.VISIBLE else View.GONE
        // For example, setMode(EMPTY) makes progress GONE, empty VISIBLE and each content child
        // GONE; content views are never set INVISIBLE.
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child !in statusViews) {
                child.visibility = if (mode == Mode.CONTENT) View.VISIBLE else View.GONE
            }
        }
    }
}
