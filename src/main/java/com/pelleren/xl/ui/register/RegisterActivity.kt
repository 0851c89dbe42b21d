/*
 * Entry screen of registration, set up like the step-2 screen. The toolbar gets up navigation
 * without a title and a ViewAccessGuard is bound as the layout model. The step-1 fragment is
 * created without arguments, so no intent extras are needed.
 */
package com.pelleren.xl.ui.register

import android.os.Bundle
import com.xl.app.R
import com.pelleren.xl.base.CustomBaseActivityBinding
import com.pelleren.xl.utils.newRegisterStep1Fragment
import app.databinding.BaseMainBinding
import app.user.ViewAccessGuard

class RegisterActivity : CustomBaseActivityBinding<BaseMainBinding>() {

    private val registerState: ViewAccessGuard = ViewAccessGuard()

    override fun onPreInit(savedData: Bundle?) {

    }

    override fun layoutRes(): Int {
        return R.layout.activity_register
    }

    override fun initView() {
        binding.toolbar?.let {
            setupToolbar(it.toolbar) {
                enableHomeUp()
                setDisplayShowTitleDisabled()
            }
        }
        registerState.status = true
        registerState.click = false
        bindState()
        addFragment(
            R.id.container,
            newRegisterStep1Fragment()
        )
        // statusController is attached only after the fragment has been added, then switched
        // straight to content.
        statusController.attach(binding.statusPage, hasContent = true)
        statusController.showContent()
    }

    override fun setupView() {

    }

    override fun setupObservers() {

    }

    override fun setupListeners() {

    }

    private fun bindState() {
        binding.model = registerState
    }

    companion object
}
