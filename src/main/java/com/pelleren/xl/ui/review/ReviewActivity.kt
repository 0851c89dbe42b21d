package com.pelleren.xl.ui.review

import android.os.Bundle
import com.xl.app.R
import com.pelleren.xl.base.CustomBaseActivityBinding
import com.pelleren.xl.utils.TutorialExtras
import com.pelleren.xl.utils.newCommentFragment
import app.databinding.ToolbarFrameBinding

class ReviewActivity :  CustomBaseActivityBinding<ToolbarFrameBinding>() {

    /**
     * Reading the id needs intent extras; if the intent has none, the first access throws
     * NullPointerException.
     */
    private val id: String? by lazy { intent.extras!!.getString(TutorialExtras.id) }

    override fun getLayoutResId(): Int = R.layout.activity_route_container

    override fun setupArguments(bundle: Bundle?) {
    }

    override fun setupView() {

    }

    override fun loadData() {

    }

    override fun initViews() {
        binding.toolbar?.let {
            setupToolbar(it.toolbar) {
                goBack()
            }
        }
        // The id can be null here if the extras lack the key; it is passed on as "", as the fragment reads it.
        replaceFragment(R.id.container, newCommentFragment(id.orEmpty()), false)

        statusController.attach(binding.statusPage, true)
        statusController.showContent()
    }

    override fun bindData() {

    }
}
