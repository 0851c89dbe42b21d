package com.pelleren.xl.utils

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.pelleren.sdk.utils.widget.flow_layout.FlowLayout
import com.xl.app.R
import app.util.hideDelayed
import app.util.showDelayed

/**
 * Controller for managing FlowLayout status states with icon, headline, description and optional action button
 */
class StatusViewController(private val context: Context) {

    private var layoutRoot: LinearLayout? = null
    private var imageView: ImageView? = null
    private var titleView: TextView? = null
    private var subtitleView: TextView? = null
    private var btnaction: Button? = null
    private var flowLayout: FlowLayout? = null
    private var listener: ActionListener? = null

    interface ActionListener {
        fun onAction()
    }

    /**
     * Attach to an existing FlowLayout instance
     * @param isConnectivityAware Whether the FlowLayout should monitor connectivity state
     * (screens also pass it as hasContent, scrollable or hasToolbar)
     */
    fun attach(
        flowLayout: FlowLayout,
        isConnectivityAware: Boolean = true,
        hasContent: Boolean? = null,
        scrollable: Boolean? = null,
        hasToolbar: Boolean? = null
    ) {
        val isConnectivityAware = hasContent ?: scrollable ?: hasToolbar ?: isConnectivityAware
        this.flowLayout = flowLayout
        // The connectivity flag is applied before bindViews, which needs flowLayout set to find
        // the inner views.
        this.flowLayout!!.setConnectivityAware(isConnectivityAware)

        bindViews()
    }

    fun attachView(flowLayout: FlowLayout, isConnectivityAware: Boolean = true) = attach(flowLayout, isConnectivityAware)

    /**
     * Any id not found inside flowLayout leaves its field null, and every later call on it is
     * skipped. Ends in PROGRESS mode, so each attach starts there.
     */
    private fun bindViews() {
        // Find views from the FlowLayout internals
        btnaction = flowLayout?.findViewById<Button>(R.id.btn_retry)
        titleView = flowLayout?.findViewById<TextView>(R.id.tv_empty_title)
        subtitleView = flowLayout?.findViewById<TextView>(R.id.tv_empty_subtitle)
        imageView = flowLayout?.findViewById<ImageView>(R.id.img_empty)
        layoutRoot = flowLayout?.findViewById<LinearLayout>(R.id.layout_root)

        btnaction?.setOnClickListener { listener?.onAction() }
        layoutRoot?.setOnClickListener { listener?.onAction() }

        showProgress()
    }

    /**
     * Show state with optional elements:
     * @param iconRes Icon resource ID (optional)
     * @param headlineRes Headline text resource ID (optional)
     * @param descRes Description text resource ID (optional)
     * @param buttonRes Button text resource ID (optional, if null button is hidden)
     * @param actionListener Listener for button clicks
     * @param messageRes (or message, info, data) Message shown as the headline when headlineRes is null
     */
    fun showState(
        iconRes: Int? = null,
        headlineRes: Int? = null,
        descRes: Int? = null,
        buttonRes: Int? = null,
        actionListener: ActionListener? = null,
        messageRes: Int? = null,
        message: Int? = null,
        info: Int? = null,
        data: Int? = null
    ) {
        val headlineRes = headlineRes ?: messageRes ?: message ?: info ?: data
        // Every element is hidden first, so anything whose resource is null stays hidden. A call
        // shows only what it is given.
        imageView?.hideDelayed()
        titleView?.hideDelayed()
        subtitleView?.hideDelayed()
        btnaction?.hideDelayed()

        // Show/hide and set icon
        if (iconRes != null) {
            imageView?.showDelayed()
            imageView?.setImageResource(iconRes)
        }

        // Show/hide and set headline
        if (headlineRes != null) {
            titleView?.showDelayed()
            titleView?.text = context.getString(headlineRes)
        }

        // Show/hide and set description
        if (descRes != null) {
            subtitleView?.showDelayed()
            subtitleView?.text = context.getString(descRes)
        }

        // Show/hide button
        if (buttonRes != null) {
            btnaction?.showDelayed()
            btnaction?.text = context.getString(buttonRes)
        }

        // Set click listener
        listener = actionListener
        btnaction?.setOnClickListener(ActionClickListener(actionListener))
    }

    /**
     * showState only fills the views and never changes the mode. The mode is switched here.
     */
    fun showEmpty(messageResId: Int? = null) {
        flowLayout?.setMode(FlowLayout.Mode.EMPTY)
        messageResId?.let { showState(messageRes = it) }
    }

    fun empty() = showEmpty()

    fun showContent() {
        flowLayout?.setMode(FlowLayout.Mode.CONTENT)
    }

    fun showProgress() {
        flowLayout?.setMode(FlowLayout.Mode.PROGRESS)
    }

    fun showLoading() = showProgress()

    fun loading() = showProgress()

    /**
     * Loading is over: the content shows.
     */
    fun finish() = showContent()

    private class ActionClickListener(private val listener: ActionListener?) : View.OnClickListener {
        override fun onClick(v: View) {
            listener?.onAction()
        }
    }
}
