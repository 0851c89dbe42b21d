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
 * A screen's status page: it holds the screen's content and shows one of three states over it,
 * the content itself, an empty/error state (icon, title, subtitle, action button, found by
 * StatusViewController through their ids) or a progress spinner.
 */
class FlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    enum class Mode { CONTENT, EMPTY, PROGRESS }

    private val stateView = LinearLayout(context).apply {
        id = R.id.layout_root
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        addView(ImageView(context).apply { id = R.id.img_empty })
        addView(TextView(context).apply { id = R.id.tv_empty_title; gravity = Gravity.CENTER })
        addView(TextView(context).apply { id = R.id.tv_empty_subtitle; gravity = Gravity.CENTER })
        addView(Button(context).apply { id = R.id.btn_retry })
    }
    private val progressView = ProgressBar(context)
    private var mode = Mode.CONTENT

    /** Whether the owner reacts to connectivity changes with this page (read by its owner). */
    var isConnectivityAware = false
        private set

    fun setConnectivityAware(aware: Boolean) {
        isConnectivityAware = aware
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        addView(stateView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(progressView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        setMode(mode)
    }

    fun setMode(mode: Mode) {
        this.mode = mode
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.visibility = when (child) {
                stateView -> if (mode == Mode.EMPTY) View.VISIBLE else View.GONE
                progressView -> if (mode == Mode.PROGRESS) View.VISIBLE else View.GONE
                else -> if (mode == Mode.CONTENT) View.VISIBLE else View.GONE
            }
        }
    }
}
