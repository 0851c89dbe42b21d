/*
 * Runs the forgot-password screen: the send button checks the typed email and, when a connection
 * is available, asks the presenter to send a reset request. setupView wires the buttons and
 * initialize sets up the toolbar and status page. On a send, a loading dialog is shown before the
 * presenter call, and responseForgotPassword always dismisses it. A success opens a dialog that
 * finishes the activity, and a failure shows the alert text again.
 */
package com.pelleren.xl.ui.forgot_send

import android.os.Bundle
import app.password2.ForgotPasswordResponseHandler
import app.password2.ForgotPasswordCaller as ForgotPresenter
import app.password2.ForgotPresenterImpl
import com.xl.app.Analytics2
import com.xl.app.R
import com.pelleren.xl.base.CustomBaseActivityBinding
import com.pelleren.xl.utils.PasswordEventNames
import com.pelleren.xl.utils.runIfConnected
import app.databinding.BaseFlowBinding
import app.dialog.ForgotPasswordDialog
import app.model3.Comment
import app.model3.Request
import app.user.ViewAccessGuard
import app.util.ValidationUtils
import app.util.ViewVisibility

class ForgotSendPassActivity : CustomBaseActivityBinding<BaseFlowBinding>(),
  ForgotPasswordResponseHandler {

  /**
   * Toolbar view model whose flags are set in initialize before bindToolbarState hands it to the
   * layout.
   */
  private val toolbarState = ViewAccessGuard()
  /**
   * Created on first send, so no presenter exists for visits that never submit. The activity is
   * passed in as the ForgotPasswordResponseHandler, so results arrive in responseForgotPassword.
   */
  private val forgotPresenter: ForgotPresenter by lazy { ForgotPresenterImpl(this, this) }

  override fun loadData() {

  }

  override fun setupObservers() {

  }

  override fun setupView() {
    binding().backButton.setOnClickListener { finish() }
    binding().sendButton.setOnClickListener {
      Analytics2.sendEvent(PasswordEventNames.forgotPasswordEvent, PasswordEventNames.sendEmailEvent)

      // hide alert text if show
      ViewVisibility.makeInvisibleDelayed(binding().alertText)

      // The empty check comes first, so blank input gets the "input email" message and not the
      // "invalid email" one.
      if (ValidationUtils.isEmpty(ViewVisibility.getFormattedText(binding().emailInput))) {
        // email is empty
        binding().alertText.setText(R.string.forgot_txt_alert_input_email)
        ViewVisibility.showDelayed(binding().alertText)
      } else if (!ValidationUtils.isEmail(ViewVisibility.getFormattedText(binding().emailInput))) {
        // invalid email
        binding().alertText.setText(R.string.forgot_txt_alert_invalid_email)
        ViewVisibility.showDelayed(binding().alertText)
      } else {
        // The loading dialog and the request happen only inside runIfConnected's block.
        runIfConnected(baseActivity()) {
          // valid
          loadingDialog().showDialog()
          // The email is carried in the message field of a Comment.
          forgotPresenter.callApiForgotPassword(comment = Comment().apply {
            this.message = ViewVisibility.getFormattedText(binding().emailInput)
          })
        }
      }
    }
  }

  override fun handleExtras(bundle: Bundle?) {

  }

  override fun getLayoutId(): Int {
    return R.layout.activity_forgot_send_pass
  }

  override fun responseForgotPassword(success: Boolean, request: Request?) {
    // This is the only place that dismisses the loading dialog shown before the request.
    loadingDialog().dismissDialog()
    if (success) {
      ForgotPasswordDialog(this).apply {
        setActions {
          finish()
        }
      }.showDialog()
    } else {
      // Every unsuccessful response shows this one message.
      binding().alertText.setText(R.string.forgot_server_alert_email_not_found)
      ViewVisibility.showDelayed(binding().alertText)
    }
  }

  private fun bindToolbarState() {
    binding().setViewModel(toolbarState)
  }

  override fun initialize() {
    // Analytics
    Analytics2.trackScreen(this, PasswordEventNames.forgotPasswordScreen)

    // Toolbar
    binding().toolbarLayout?.let {
      this.setupToolbar(it.toolbar, {
        beforeClose()
        closeScreen()
      })
    }

    // View Model
    toolbarState.showBack = true
    // Both flags are set before bindToolbarState, so the layout reads the final values.
    toolbarState.showAction = false
    bindToolbarState()

    // Status View Controller
    statusController().attach(binding().statusPage, true)
    statusController().showContent()
  }
}
