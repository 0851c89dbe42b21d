/*
 * Hosts the second registration step. It sets up the toolbar with up navigation and no title,
 * binds a ViewAccessGuard as the layout model, adds the step-2 fragment built from the launching
 * intent's extras, and then switches the status page to its content.
 */
package com.pelleren.xl.ui.register

import android.os.Bundle
import com.xl.app.R
import com.pelleren.xl.base.CustomBaseActivityBinding
import com.pelleren.xl.utils.newRegisterStep2Fragment
import app.databinding.BaseMainBinding
import app.user.ViewAccessGuard

class Register2Activity : CustomBaseActivityBinding<BaseMainBinding>() {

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
        // status and click are set before bindState, so the layout's first bind sees these values.
        registerState.status = true
        registerState.click = false
        bindState()
        // intent.extras must be present: starting this activity without extras throws at the !!
        // here.
        addFragment(
            R.id.container,
            newRegisterStep2Fragment(intent.extras!!)
        )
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
}
