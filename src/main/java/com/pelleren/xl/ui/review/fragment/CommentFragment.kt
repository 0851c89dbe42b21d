/*
 * Shows the comments of one campaign, lets the user attach a photo and post a comment, opens
 * tapped images in a viewer and opens a reply screen for a comment. Loading goes through the
 * presenter, which reports back through the CommentView callbacks showComments and onCommentAdded;
 * these update commentItems and hand that list to the adapter. Two observable flags, isPreview and
 * isAttach, change the input area by editing attachConstraints and animating the change. The
 * observers read binding and attachConstraints, so they should only fire after initView has cloned
 * the layout into the constraint sets.
 */
package com.pelleren.xl.ui.review.fragment

import android.Manifest
import android.transition.TransitionManager
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.GridLayoutManager
import app.dialog.PhotoPickerSheet
import com.xl.app.R
import com.pelleren.xl.base.CustomBaseFragmentBinding
import com.pelleren.xl.ui.RouteExActivity
import com.pelleren.xl.utils.GlideApp
import com.pelleren.xl.utils.TutorialExtras
import com.pelleren.xl.utils.newReplyCommentFragment
import com.stfalcon.frescoimageviewer.ImageViewer
import java.io.File
import kotlin.properties.Delegates
import app.prefs.SessionStore
import app.util.DensityUtils
import app.util.formatValue
import app.util.getFormattedText
import app.util.isTextNotEmpty as isValidInput
import app.network.ItemClickListener
import s6.CommentAdapter
import t2.CommentPresenter
import t2.CommentPresenterImpl
import t2.CommentView
import app.model3.Request
import app.databinding.PostListBaseBinding
import app.photo.PhotoPicker
import app.review.CommentItem

class CommentFragment : CustomBaseFragmentBinding<PostListBaseBinding>(), CommentView {

    /**
     * Lazy, so the arguments bundle is read on first use and not when the fragment is constructed;
     * the value passes through formatValue before it is sent with every fetch and post.
     */
    private val campaignId: String by lazy {
        arguments?.getString(TutorialExtras.id).formatValue()
    }

    /**
     * The fragment passes itself as the view, so fetch and post results come back through
     * showComments and onCommentAdded.
     */
    private val presenter: CommentPresenter by lazy {
        CommentPresenterImpl(hostActivity, this)
    }

    private var photoPicker: PhotoPicker? = null
    /**
     * Changed in place and passed to the adapter again after every change.
     */
    private var commentItems: ArrayList<CommentItem> = arrayListOf()
    private val commentAdapter: CommentAdapter = CommentAdapter()
    private var photoFile: File? = null
    /**
     * The input-area layout that both observers edit and apply.
     */
    private val attachConstraints = ConstraintSet()
    private val defaultConstraints = ConstraintSet()
    override fun getLayoutResId(): Int = R.layout.fragment_comment

    /**
     * Delegates.observable runs on every assignment, even when the value does not change. The
     * bottom margin of edt_post becomes 80dp for true and 8dp for false.
     */
    private var isAttach: Boolean by Delegates.observable(false) { _, _, attach ->
        TransitionManager.beginDelayedTransition(binding.constraintLayout)
        if (attach){
            attachConstraints.setMargin(R.id.edt_post,ConstraintSet.BOTTOM, DensityUtils.dpToPx(hostActivity, 80f))
            attachConstraints.applyTo(binding.constraintLayout)
        }else{
            attachConstraints.setMargin(R.id.edt_post,ConstraintSet.BOTTOM, DensityUtils.dpToPx(hostActivity, 8f))
            attachConstraints.applyTo(binding.constraintLayout)
        }
    }

    /**
     * True loads photoFile into the preview, shows it and moves edt_post 62dp from the start.
     * False drops photoFile, hides the preview and restores the 8dp start margin. Both cases end
     * by setting isAttach to false, which runs a second transition that sets the bottom margin to
     * 8dp.
     */
    private var isPreview: Boolean by Delegates.observable(false) { _, _, preview ->
        if (preview){
            GlideApp.with(this).load(photoFile).into(binding.imgPreview)
        }else{
            photoFile = null
        }
        TransitionManager.beginDelayedTransition(binding.constraintLayout)
        if (preview){
            attachConstraints.setVisibility(R.id.img_preview,View.VISIBLE)
            attachConstraints.setMargin(R.id.edt_post,ConstraintSet.START, DensityUtils.dpToPx(hostActivity, 62f))
            attachConstraints.setMargin(R.id.edt_post, ConstraintSet.BOTTOM, DensityUtils.dpToPx(hostActivity, 8f))
            attachConstraints.applyTo(binding.constraintLayout)
        }else{
            attachConstraints.setVisibility(R.id.img_preview,View.GONE)
            attachConstraints.setMargin(R.id.edt_post,ConstraintSet.START, DensityUtils.dpToPx(hostActivity, 8f))
            attachConstraints.setMargin(R.id.edt_post, ConstraintSet.BOTTOM, DensityUtils.dpToPx(hostActivity, 8f))
            attachConstraints.applyTo(binding.constraintLayout)
            photoFile = null
        }
        isAttach = false
    }

    /**
     * A span count of 1 gives a single-column list.
     */
    private var gridLayoutManager: GridLayoutManager = GridLayoutManager(
        activity,
        1
    )

    override fun initData() {

    }

    override fun initView() {
        // Without an activity no picker is created, and the camera and gallery buttons below do
        // nothing.
        activity?.let {
            photoPicker = PhotoPicker(it, getPermissionRequester())
        }
        ((hostActivity as? RouteExActivity)?.binding?.toolbar?.tvTitle)?.text = "Comment"
        // The constraint sets copy the layout as inflated, so later margin and visibility edits
        // start from it.
        defaultConstraints.clone(binding.constraintLayout)
        attachConstraints.clone(binding.constraintLayout)
        binding.recyclerView.run {
            layoutManager = gridLayoutManager
            adapter = commentAdapter
        }
    }

    override fun loadData() {
        presenter.fetchComments(campaignId = campaignId)
    }

    override fun setupView() {
        // Refreshing clears any attached photo and fetches again; showComments then replaces the
        // list, because this is not a load-more result.
        binding.swipeRefresh.setOnRefreshListener {
            isPreview = false
            presenter.fetchComments(campaignId = campaignId)
        }
        binding.attachImage.setOnClickListener {
            requestPermissions(
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                {
                    // The sheet opens only when the permissions were granted.
                    if (it) {
                        PhotoPickerSheet().apply {
                            setResultCallback { path ->
                                if (path != null) {
                                    // The observer runs before photoFile is set, so the load below
                                    // is the one that shows the newly picked file.
                                    isPreview = true
                                    photoFile = File(path.formatValue('-'))
                                    GlideApp.with(this@CommentFragment)
                                        .load(photoFile).into(binding.imgPreview)
                                }
                            }
                        }.showSafely(childFragmentManager)
                    }
                },
                true
            )
        }
        binding.captureImage.setOnClickListener {
            photoPicker?.openCamera()
        }
        binding.pickGalleryImage.setOnClickListener {
            photoPicker?.openGallery()
        }
        // Posts only input that passes isValidInput; photoFile is null when no photo is attached.
        // Setting isPreview to false afterwards clears photoFile, but postComment has already
        // received the file.
        binding.sendImage.setOnClickListener {
            binding.edtPost.getFormattedText().let {
                if (isValidInput(it)) {
                    presenter.postComment(campaignId = campaignId, message = it, image = photoFile)

                    binding.edtPost.setText("")
                    isPreview = false
                }
            }
        }
        commentAdapter.setItemClickListener(object : ItemClickListener {
            // viewId is the id of the clicked child view, position the index of the clicked image
            override fun clickItem(
                view: View?,
                viewId: Int,
                position: Int,
                model: Any?
            ) {
                // viewId tells which child view of the row was tapped.
                when(viewId){
                    R.id.image -> {
                        (model as? CommentItem)?.let {
                            // The viewer gets a one-element list built from the comment's
                            // imageUrl.
                            ImageViewer.Builder(
                                hostActivity,
                                listOf(
                                    it.imageUrl.formatValue()
                                )
                            ).apply {
                                setStartPosition(position)
                            }.show()
                        }
                    }
                    R.id.tv_comment -> {
                        (model as? CommentItem)?.let {
                            // Stores the tapped comment in SessionStore before the reply fragment,
                            // keyed by buzzKey, replaces this one in the container.
                            SessionStore.saveReviewData(it)
                            this@CommentFragment.replaceFragment(
                                R.id.container,
                                this@CommentFragment,
                                newReplyCommentFragment(it.buzzKey.formatValue()),
                                R.anim.enter,
                                R.anim.exit,
                                R.anim.pop_enter,
                                R.anim.pop_exit,
                                true
                            )
                        }
                    }
                }
            }
        })
    }

    override fun showComments(
        loading: Boolean,
        request: Request?,
        list: ArrayList<CommentItem>?,
        isLoadMore: Boolean
    ) {
        // The spinner stops even when the list is null.
        binding.swipeRefresh.isRefreshing = false
        list?.let {
            // A result that is not load-more replaces the list: 10 items plus a load-more page of
            // 10 gives 20, while a refresh with 10 gives 10.
            if (isLoadMore.not()) {
                commentItems.clear()
            }
            commentItems.addAll(it)
            commentAdapter.setItems(commentItems)
        }
    }

    override fun onCommentAdded(loading: Boolean, request: Request?, item: CommentItem?) {
        // Puts the new comment at the top: [a, b] with new item c becomes [c, a, b], then the list
        // scrolls to position 0.
        item?.let {
            photoFile = null
            val nItemList = commentItems.toList()
            commentItems.clear()
            commentItems.add(it)
            commentItems.addAll(nItemList)
            commentAdapter.setItems(commentItems)
            binding.recyclerView.smoothScrollToPosition(0)
        }

    }
}
