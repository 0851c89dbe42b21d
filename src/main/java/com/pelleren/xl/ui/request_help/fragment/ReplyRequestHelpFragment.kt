/*
 * Shows the replies to one help request and lets the user post a reply with an optional image.
 * readArguments takes the request key. setupRecyclerView copies the content layout into two
 * ConstraintSets and then wires up the list. setupView hooks up the text field, attach, refresh,
 * send and paging listeners. Network calls go through a ReplySender built with this fragment as
 * its ReplyListener, and its responses fill the shared replies list and push it to the adapter.
 * The isAttach and isPreview flags are delegated to observers that reshape the layout through
 * defaultConstraints.
 */
package com.pelleren.xl.ui.request_help.fragment

import android.Manifest
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import app.alert.showResult
import app.reply.ReplyApi
import app.reply.ReplyListener
import app.reply.ReplySender
import app.dialog.AlertDialog
import app.dialog.PhotoPickerSheet
import com.xl.app.R
import com.pelleren.xl.base.CustomBaseFragmentBinding
import com.pelleren.xl.utils.TutorialExtras
import com.pelleren.xl.utils.runIfConnected
import java.io.File
import app.model.response.Item
import app.util.ClickThrottle
import app.util.formatValue
import app.util.getFormattedText
import app.util.showOrHide
import app.network.LoadMoreListener
import app.help.HelpAdapter
import app.model3.Request
import app.databinding.BaseHelpCodeBinding
import json.JsonType
import json.detectJsonType

class ReplyRequestHelpFragment : CustomBaseFragmentBinding<BaseHelpCodeBinding>(), ReplyListener {

    /**
     * This is the adapter's backing list, and each change to it is followed by setItems so the
     * screen stays in step.
     */
    private var replies = arrayListOf<Item>()
    /**
     * Built on first use, so hostActivity is read at that moment rather than at construction.
     */
    private val presenter: ReplyApi by lazy {
        ReplySender(hostActivity, this)
    }

    /**
     * The key of the request being shown, set in readArguments and sent with every reply call.
     */
    private var requestId = ""
    private val adapter = HelpAdapter(true)
    private val layoutManager = LinearLayoutManager(context)
    internal var attachment: File? = null
    /**
     * Both observers edit and apply this set, so it must be cloned from the layout before either
     * flag changes.
     */
    val defaultConstraints = ConstraintSet()
    private val previewConstraints = ConstraintSet()

    /**
     * Each assignment runs the observer's afterChange and lays out the post field again.
     */
    internal var isAttach: Boolean by AttachStateObserver(false, false, this)
    private var isPreview: Boolean by PreviewStateObserver(false, false, this)

    /**
     * Asks for camera and storage permissions, and on grant opens the photo picker, whose result
     * either sets a new attachment with a preview or clears it.
     */
    private fun pickAttachment() {
        if (!ClickThrottle.tryClick()) return
        requestPermissions(permissions = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ), callback = {
            if (it) {
                val photoPickerFragment = PhotoPickerSheet()
                photoPickerFragment.arguments = Bundle().apply {
                    // Tells the picker, under the "cancel" key, whether a preview is already
                    // showing.
                    putBoolean("cancel", isPreview)
                }
                photoPickerFragment.apply {
                    setResultCallback {
                        if (it == null) return@setResultCallback
                        // A "-" result clears the preview
                        if (it == "-") {
                            isPreview = false
                        } else {
                            // The attachment is set before isPreview so the observer loads this
                            // new file and not the previous one.
                            attachment = File(it.formatValue('-'))
                            isPreview = true
                        }
                        // The attach button is shown only after a clear and hidden while a picture
                        // is previewed.
                        binding.btnAttach.showOrHide(it == "-")
                    }
                }
                photoPickerFragment.showSafely(childFragmentManager)
            }
        }, true)
    }

    override fun setupRecyclerView() {
        // Both sets start from the layout as inflated, which is the state the observers then
        // modify.
        previewConstraints.clone(binding.layoutContent)
        defaultConstraints.clone(binding.layoutContent)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
    }

    override fun refreshReplies() {
        presenter.callApiReply(buzzKey = requestId, anonymous = true)
    }

    override fun setupView() {
        binding.edtPost.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // The send label dims to 0.3 alpha when the field is empty and is fully opaque
            // otherwise; it stays clickable, and the empty check happens in the send handler.
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                if (!sequence.isNullOrEmpty()) {
                    binding.tvSend.alpha = 1f
                } else {
                    binding.tvSend.alpha = 0.3f
                }
            }

            override fun afterTextChanged(editable: Editable?) {
            }

        })
        binding.btnAttach.setOnClickListener {
            pickAttachment()
        }
        binding.imgPreview.setOnClickListener {
            pickAttachment()
        }
        binding.swipeRefresh.setOnRefreshListener {
            // Pull to refresh empties the visible list first and then reloads from the start, with
            // no replyId.
            replies.clear()
            adapter.setItems(replies)
            refreshReplies()
        }
        binding.tvSend.setOnClickListener {
            if (ClickThrottle.tryClick()) {
                hostActivity.runIfConnected {
                    val message = binding.edtPost.getFormattedText()
                    // After posting, the field is cleared and isPreview is set to false, which
                    // drops the attachment, so the next message starts without one.
                    if (message.isNotEmpty()) {
                        presenter.callApiPostReply(message = message, buzzKey = requestId, file = attachment)
                        binding.edtPost.setText("")
                        isPreview = false
                        binding.btnAttach.showOrHide(true)
                    } else {
                        // An empty message is not sent; an information dialog with only a close
                        // button is shown instead.
                        AlertDialog(hostActivity).apply {
                            setupWithPinkTitle(
                                getString(R.string.action_information),
                                getString(R.string.request_help_alert_insert_msg),
                                negativeText = getString(R.string.action_close)
                            )
                        }.showDialog()
                    }
                }
            }
        }
        val loadMoreListener = object : LoadMoreListener {
            override fun onLoadMore() {
                // Paging asks for the replies after the last one shown. Nothing is requested when the
                // list is empty or the head has no rowKey.
                replies.firstOrNull()?.let {
                    if (it.rowKey != null) {
                        presenter.callApiReply(
                            buzzKey = requestId,
                            replyId = replies.lastOrNull()?.rowKey,
                            anonymous = true
                        )
                    }
                }
            }
        }
        adapter.attachScrollListener(
            loadMoreListener,
            binding.recyclerView
        )
        adapter.listener = ReplyItemListener()
    }

    override fun readArguments() {
        // formatValue turns the nullable argument into the non-null String that requestId needs.
        requestId = arguments?.getString(TutorialExtras.buzzKey).formatValue()
    }

    override fun onReplyListResponse(
        success: Boolean,
        request: Request?,
        items: ArrayList<Item>?,
        append: Boolean
    ) {
        // The refresh spinner stops whatever the outcome, even when items is null.
        binding.swipeRefresh.isRefreshing = false
        items?.let {
            // A response that is not an append replaces the list, while an append adds to it.
            if (!append) replies.clear()
            // finishLoading is called only when the last received item has a rowKey, the same key
            // paging later sends as replyId.
            if (it.lastOrNull()?.rowKey != null) adapter.finishLoading()
            replies.addAll(it)
            adapter.setItems(replies)
        }
    }

    override fun onReplyResponse(success: Boolean, request: Request?, item: Item?) {
        if (success) {
            item?.let {
                replies.add(it)
                adapter.setItems(replies)
                // Scrolls to replies.size, one past the last index; for example, with 5 replies it
                // targets 5 while the new item sits at index 4.
                binding.recyclerView.smoothScrollToPosition(replies.size)
            }
        } else {
            // The label is shown as an error only when it holds a JSON object.
            request?.label?.let {
                if (detectJsonType(it) == JsonType.Object) {
                    request.showResult(hostActivity, "", okText = getString(R.string.action_ok))
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_request_help_reply
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
