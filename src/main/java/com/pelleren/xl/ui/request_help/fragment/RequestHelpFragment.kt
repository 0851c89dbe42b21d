/*
 * Shows a help-request feed with a composer: a one-column list of posted requests, a help code
 * header, and a text box that can carry one photo. Data comes from the lazily built API client,
 * and its results return through the ResponseListener callbacks. Those callbacks rewrite the
 * shared items list and hand it to the adapter. Layout changes around the composer come from two
 * observable flags, isPreview and isAttach, which edit a ConstraintSet cloned from the root layout
 * in initViews, so neither flag should change before initViews runs. Refreshing and paging both go
 * through callApiRequestHelp, and paging passes the last row's key.
 */
package com.pelleren.xl.ui.request_help.fragment

import android.Manifest
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.transition.TransitionManager
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.GridLayoutManager
import app.api.ApiClient
import app.api.DefaultApiClient
import app.api.ResponseListener
import app.dialog.AlertDialog
import app.dialog.PhotoPickerSheet
import app.databinding.BaseFormBinding
import app.decoration.SpaceItemDecoration
import app.help.HelpAdapter
import app.model.response.ApiResponse
import app.model.response.Item
import app.model3.Request
import app.network.ItemClickListener
import app.network.LoadMoreListener
import app.photo.PhotoPicker
import app.util.ClickThrottle
import app.util.DelayedAction
import app.util.dpToPx
import app.util.formatValue
import app.util.getFormattedText
import util.isNotEmpty
import app.util.showOrHide
import app.util.sizeOf
import app.alert.showResult
import com.xl.app.R
import com.pelleren.xl.base.CustomBaseFragmentBinding
import com.pelleren.xl.ui.request_help.RequestHelpActivity
import com.pelleren.xl.utils.GlideApp
import com.pelleren.xl.utils.newReplyRequestHelpFragment
import com.pelleren.xl.utils.runIfConnected
import java.io.File
import kotlin.properties.Delegates

class RequestHelpFragment : CustomBaseFragmentBinding<BaseFormBinding>(), ResponseListener {

    /**
     * One list that the load, refresh, paging and post callbacks all edit in place and then pass
     * whole to the adapter. The parameter of responseRequestHelp shadows it, hence the this.items
     * there.
     */
    private var items = ArrayList<Item>()
    /**
     * Built on first use, so the fragment must be attached to an activity by then. This fragment
     * is the listener, so every call's result comes back through the response methods below.
     */
    private val presenter: ApiClient by lazy { DefaultApiClient(requireActivity(), this) }
    private val adapter = HelpAdapter(false)
    /**
     * Working copy that both flags edit and apply to the root layout; baseConstraints is a second
     * clone taken at the same moment in initViews.
     */
    private val searchConstraints = ConstraintSet()
    private val baseConstraints = ConstraintSet()
    private var layoutManager = GridLayoutManager(activity, 1)
    /**
     * Photo to send with the next post; set to null when the preview is turned off and after a
     * post returns an item.
     */
    private var imageFile: File? = null

    // Moves the input field up while an attachment is being chosen
    private var isAttach by Delegates.observable(false) { _, _, newValue ->
        val layout = binding.edtPost.layoutParams is ConstraintLayout
        // Animates the margin change that follows: true sets the composer's bottom margin to 16 +
        // 64 = 80 dp, and false returns it to 8 dp.
        TransitionManager.beginDelayedTransition(binding.rootLayout)
        if (newValue) {
            searchConstraints.setMargin(
                R.id.edt_post,
                ConstraintSet.BOTTOM,
                requireActivity().dpToPx((16 + 64).toFloat())
            )
            searchConstraints.applyTo(binding.rootLayout)
        } else {
            searchConstraints.setMargin(
                R.id.edt_post, ConstraintSet.BOTTOM,
                requireActivity().dpToPx(8f)
            )

            searchConstraints.applyTo(binding.rootLayout)
        }
    }

    // Shows or hides the picked image next to the input field
    private var isPreview by Delegates.observable(false) { _, _, newValue ->
        if (newValue) {
            // The file is loaded into imgLogo only when turning on; when turning off, the else
            // branch drops the file reference instead.
            GlideApp.with(this@RequestHelpFragment).load(imageFile).into(binding.imgLogo)
        }
        val layout = binding.edtPost.layoutParams is ConstraintLayout
        TransitionManager.beginDelayedTransition(binding.rootLayout)
        if (newValue) {
            // In both branches the start and bottom margins end at 8 dp; only the visibility of
            // img_preview differs.
            searchConstraints.setVisibility(
                R.id.img_preview,
                View.VISIBLE
            )
            searchConstraints.setMargin(
                R.id.edt_post,
                ConstraintSet.START,
                requireActivity().dpToPx(8f)
            )
            searchConstraints.setMargin(
                R.id.edt_post,
                ConstraintSet.BOTTOM,
                requireActivity().dpToPx(8f)
            )
            searchConstraints.applyTo(binding.rootLayout)

        } else {
            searchConstraints.setVisibility(
                R.id.img_preview,
                View.GONE
            )
            searchConstraints.setMargin(
                R.id.edt_post,
                ConstraintSet.START,
                requireActivity().dpToPx(8f)
            )
            searchConstraints.setMargin(
                R.id.edt_post,
                ConstraintSet.BOTTOM,
                requireActivity().dpToPx(8f)
            )
            searchConstraints.applyTo(binding.rootLayout)
            // Because this runs here, every path that turns the preview off (refresh, send, the
            // sheet's remove result) also forgets the photo.
            imageFile = null
        }
        // Runs on every change of isPreview, so it also reapplies the 8 dp bottom margin through
        // the isAttach observer.
        isAttach = false
    }

    private var mediaSheet: PhotoPicker? = null


    private fun showNoDataState() {
        statusController.showEmpty()
        statusController.showState(messageRes = R.string.alert_no_data)
    }

    private fun showImageSourceDialog() {
        // Ignores rapid repeat taps, and the sheet opens only when all three permissions are
        // granted.
        if (ClickThrottle.tryClick()) {
            requestPermissions(
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                { isAllGranted ->
                    if (isAllGranted) {
                        val sheetDialog = PhotoPickerSheet()
                        val bundle = Bundle()
                        // Tells the sheet, under the key cancel, whether a photo is already
                        // attached.
                        bundle.putBoolean(
                            "cancel",
                            isPreview
                        )
                        sheetDialog.arguments = bundle
                        sheetDialog.setResultCallback { result ->
                            result?.let {
                                // A result of - turns the preview off; any other string becomes a
                                // file path after formatValue('-'). A null result changes nothing.
                                if (result == "-") {
                                    isPreview = false
                                } else {
                                    imageFile = File(result.formatValue('-'))
                                    isPreview = true
                                }
                                // The argument is true only for the - result.
                                binding.imgPreview.showOrHide(result == "-")
                            }
                        }
                        sheetDialog.showSafely(childFragmentManager)
                    }
                },
                true
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_request_help
    }

    override fun initViews() {
        activity?.let {
            // The picker exists only when an activity is present; otherwise the safe calls make
            // the camera and gallery icons do nothing.
            mediaSheet =
                PhotoPicker(it, permissionRequester)
        }
        // The camera and gallery icons hand their photo to the same preview as the picker sheet.
        mediaSheet?.successCallback = { file ->
            imageFile = file
            isPreview = true
        }
        // Both sets capture the inflated layout as the starting point for the flag-driven edits.
        baseConstraints.clone(binding.rootLayout)
        searchConstraints.clone(binding.rootLayout)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(8))
        binding.recyclerView.adapter = adapter
        // Stays in progress until responseRequestHelp chooses content or the empty state.
        statusController.attach(binding.statusPage, false)
        statusController.showProgress()

    }

    /**
     * Two separate requests, one for the header code and one for the first page of the list; their
     * callbacks do not depend on each other.
     */
    override fun loadData() {
        presenter.callApiHelpCode()
        presenter.callApiRequestHelp(separator = true)
    }

    override fun setupView() {
        binding.edtPost.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only dims the send label; taps still reach its click handler, which shows an
                // alert when the message is empty.
                if (isNotEmpty(s)) {
                    binding.tvSend.alpha = 1.0f
                } else {
                    binding.tvSend.alpha = 0.3f
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        binding.swipeRefresh.setOnRefreshListener {
            // Empties the list and adapter at once; after the delay it drops any attached photo
            // and reloads the first page, and that response replaces the list.
            items.clear()
            adapter.setItems(items)
            DelayedAction.run({
                isPreview = false
                binding.imgPreview.showOrHide(true)
                presenter.callApiRequestHelp(separator = true)
            }, 0.5)
        }
        binding.imgPreview.setOnClickListener {
            showImageSourceDialog()
        }
        binding.imgLogo.setOnClickListener {
            showImageSourceDialog()
        }
        binding.imgClose.setOnClickListener {
            mediaSheet?.openCamera()
        }
        binding.imgIcon.setOnClickListener {
            mediaSheet?.openGallery()
        }
        binding.tvSend.setOnClickListener {
            if (ClickThrottle.tryClick()) {
                requireActivity().runIfConnected {
                    val message = binding.edtPost.getFormattedText()
                    if (isNotEmpty(message)) {
                        // imageFile is read here, before isPreview = false sets it to null, so the
                        // post still carries the photo.
                        presenter.callApiPostRequestHelp(message = message, file = imageFile)
                        binding.edtPost.setText("")
                        isPreview = false
                        binding.imgPreview.showOrHide(true)
                    } else {
                        // An empty message only opens an information dialog with a close button;
                        // nothing is posted.
                        val alertDialog = AlertDialog(requireActivity())
                        alertDialog.setupWithPinkTitle(
                            getString(R.string.action_information),
                            getString(R.string.request_help_alert_insert_msg),
                            negativeText = getString(R.string.action_close)
                        )
                        alertDialog.show()
                    }
                }
            }
        }
        adapter.setItemClickListener(object : ItemClickListener {
            override fun clickItem(
                layoutId: View?,
                viewId: Int,
                position: Int,
                anyObject: Any?
            ) {
                val item = anyObject as? Item
                if (item != null) {
                    when (viewId) {
                        // Taps on the image are matched but trigger nothing.
                        R.id.image -> {

                        }
                        R.id.tv_comment -> {
                            (requireActivity() as? RequestHelpActivity)?.let {
                                it.setToolbarTitle(getString(R.string.request_help_txt_comment, ""))
                            }
                            // The reply screen opens only for items with a buzzKey, though the
                            // toolbar title above is changed either way.
                            item.buzzKey?.let {
                                replaceFragment(
                                    R.id.container,
                                    this@RequestHelpFragment, newReplyRequestHelpFragment(it),
                                    R.anim.enter,
                                    R.anim.exit,
                                    R.anim.pop_enter,
                                    R.anim.pop_exit
                                    , true
                                )
                            }
                        }
                    }
                }
            }

        })
        adapter.setLoadMoreListener(object : LoadMoreListener {
            override fun onLoadMore() {
                // The paging key is the last loaded row's rowKey; with an empty list or a null
                // key, no request is sent.
                items.lastOrNull()?.rowKey?.let {
                    presenter.callApiRequestHelp(message = it, separator = true)
                }
            }

        }, binding.recyclerView)
    }

    override fun onVisibilityChanged(isVisible: Boolean) {

    }

    /**
     * The header updates only when the response carries a code; otherwise it keeps its text.
     */
    override fun responseHelpCode(isSuccess: Boolean, request: Request?, response: ApiResponse?) {
        response?.let {
            it.code?.let {
                binding.tvHelpCode.text = getString(R.string.request_help_txt_help_code, it)
            }
        }
    }

    override fun responseRequestHelp(
        isSuccess: Boolean,
        request: Request?,
        items: ArrayList<Item>?,
        isAppend: Boolean
    ) {
        // Stops the refresh spinner for every result, including ones with no items.
        binding.swipeRefresh.isRefreshing = false
        items?.let {
            try {
                // A non-append result replaces the list, and an append adds after the rows already
                // there.
                if (isAppend.not()) {
                    this.items.clear()
                }

                this.items.addAll(it)
                this.items.lastOrNull()?.let {
                    if (it.rowKey != null) {
                        adapter.removeLoadMore()
                    }
                }
                adapter.setItems(this.items)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Chosen from the whole list rather than the new page, so a failed append with rows
        // already shown keeps the content visible.
        if (this.items.sizeOf > 0) {
            statusController.showContent()
        } else {
            showNoDataState()
        }
    }

    override fun responsePostRequestHelp(isSuccess: Boolean, request: Request?, item: Item?) {
        item?.let { item ->
            imageFile = null
            // Copies the rows before clearing so the new item goes first: [A, B] plus posted C
            // becomes [C, A, B].
            var newItems = this.items.toList()
            this.items.clear()
            this.items.add(item)
            this.items.addAll(newItems)
            this.adapter.setItems(this.items)
            statusController.showContent()
        }
        // A refused request shows the server's error, as a refused reply does.
        if (!isSuccess) request.showResult(requireActivity(), "", okText = getString(R.string.action_ok))
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // When the page is hidden, the host activity's toolbar title is set back to the
        // request-help screen title.
        if (!isVisibleToUser) {
            (requireActivity() as? RequestHelpActivity)?.let {
                it.setToolbarTitle(getString(R.string.app_txt_screen_request_help))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun releaseResources() {

    }
}
