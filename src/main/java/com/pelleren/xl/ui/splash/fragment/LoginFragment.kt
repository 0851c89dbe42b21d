/*
 * Login screen supporting username/password login through LoginButtonListener and Facebook login,
 * with links to registration and password recovery. A successful login runs a chain of calls:
 * responseLogin saves the credentials and requests the profile, and onMemberFetched stores the
 * profile and requests points. Then responseMyPoint stores the points and fetches user info, and
 * responseUserInfo closes the chain and opens main. The progress dialog shown at the button press
 * stays up until a login failure or responseUserInfo. Failure bodies arrive as JSON in
 * request.label and are parsed with Gson type tokens.
 */
package com.pelleren.xl.ui.splash.fragment

import account.UserProfile
import android.graphics.Paint
import point.Account
import app.api6.ApiResponseListener
import app.api6.ApiServiceImpl
import app.auth.api.AuthApiImpl
import app.auth.api.LoginListener
import app.claim.format.ClaimFormatter
import app.customer.MemberProfile
import app.databinding.BaseFormBinding2
import app.dialog.AlertDialog
import app.errors.ErrorResponse
import app.model3.Request
import app.prefs.SessionStore
import app.profile.AnalyticsListener
import app.profile.AnalyticsTrackerImpl
import app.profile.FetchMode
import app.userinfo.UserInfo
import app.userinfo2.UserInfoCallback
import app.userinfo2.UserInfoRepository
import app.util.ClickThrottle
import app.util.DeviceInfo
import app.util.FormatUtils
import app.util.ViewVisibility
import com.xl.app.Analytics2
import com.xl.app.R
import com.pelleren.xl.base.CustomBaseFragmentBinding
import com.pelleren.xl.utils.LoginEventNames
import com.pelleren.xl.utils.getSaveUsername
import com.pelleren.xl.utils.openForgotSendPass
import com.pelleren.xl.utils.openMain
import com.pelleren.xl.utils.openRegister
import com.pelleren.xl.utils.runIfConnected
import com.pelleren.xl.utils.setProfileModel
import com.pelleren.xl.utils.setSavePassword
import com.pelleren.xl.utils.setSaveUsername
import com.pelleren.xl.utils.setUserLevel
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.google.gson.Gson
import com.google.gson.JsonParseException

class LoginFragment : CustomBaseFragmentBinding<BaseFormBinding2>(), UserInfoCallback, AnalyticsListener, ApiResponseListener, LoginListener {


    /**
     * Created lazily on first use, so baseActivity() is not called at construction; it is internal
     * so LoginButtonListener can start the login.
     */
    internal val loginPresenter by lazy { AuthApiImpl(baseActivity(), this) }
    private val profilePresenter by lazy { AnalyticsTrackerImpl(baseActivity(), this) }
    private val resumePresenter by lazy { ApiServiceImpl(baseActivity(), this) }
    private val userInfoPresenter by lazy { UserInfoRepository(baseActivity(), this) }

    // Gives LoginButtonListener access to the base class's protected progress dialog.
    internal val loginProgressDialog get() = progressDialog

    override fun layoutId(): Int = R.layout.fragment_login

    override fun initData() {

    }

    override fun initView() {
        Analytics2.trackFragmentScreen(this, LoginEventNames.getLogInScreen())

        binding.run {
            // Prefills the username that responseLogin saved on an earlier successful login.
            etUsername.setText(getSaveUsername())
            tvRegister.paintFlags = binding.tvRegister.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            // The status page must be attached before showContent below can act on it.
            statusPageHelper().attach(binding.statusPage)
        }
        statusPageHelper().showContent()
    }

    override fun loadData() {

    }

    override fun setupView() {
        binding.run {
            // --- Tombol Login ---
            btnLogin.setOnClickListener(LoginButtonListener(binding, this@LoginFragment))

            // --- Tombol Register ---
            tvRegister.setOnClickListener {
                if (ClickThrottle.tryClick()) {
                    baseActivity().runIfConnected {
                        Analytics2.sendEvent(LoginEventNames.getRegisterScreen(), LoginEventNames.getRegisterClick())
                        baseActivity().openRegister()
                    }
                }
            }

            // --- Tombol Lupa Password ---
            btnForgotPassword.setOnClickListener {
                if (ClickThrottle.tryClick()) {
                    Analytics2.sendEvent(LoginEventNames.getForgotPasswordScreen(), LoginEventNames.getForgotPasswordClick())
                    baseActivity().openForgotSendPass()
                }
            }

            // --- Tombol Facebook ---
            btnFacebook.setOnClickListener {
                if (ClickThrottle.tryClick()) {
                    Analytics2.sendEvent(LoginEventNames.getLogInEvent(), LoginEventNames.getLogInFacebookClick())
                    // Ends any earlier Facebook session so this login starts from a new one.
                    LoginManager.getInstance().logOut()
                    loginWithFacebook(
                        {
                            // Shown here and kept up across the whole login chain; dismissed on a
                            // login failure or in responseUserInfo.
                            progressDialog.show()

                            loginPresenter.callApiFacebook(
                                "android_xl",
                                getString(R.string.fb_app_id),
                                DeviceInfo.getAndroidId(baseActivity()),
                                DeviceInfo.getDeviceId(baseActivity()),
                                SessionStore.getTokenFcm(),
                                FormatUtils.formatValue(AccessToken.getCurrentAccessToken()?.token),
                                useCertificate = false
                            )
                        },
                        { e ->
                            progressDialog.dismiss()
                            AlertDialog(baseActivity()).apply {
                                // Falls back to the generic error text when the exception carries
                                // no message.
                                setup(error = e.message ?: getString(R.string.text_error))
                                show()
                            }
                        }
                    )
                }
            }
        }
    }

    override fun responseResumeLogin(
        success: Boolean,
        request: Request?,
        response: UserProfile?,
        isNewUser: Boolean,
        autoLogin: Boolean
    ) {
        // Only forwards to the base implementation; responseLogin below handles login results.
        super.responseResumeLogin(success, request, response, isNewUser, autoLogin)

    }

    override fun responseLogin(
        success: Boolean,
        request: Request?,
        response: UserProfile?
    ) {
        // Success is judged by a non-null response, not by the success flag.
        if(response!=null){
            // The password is read again from the field and encrypted with Analytics2.encryptAes
            // before saving; the username is saved as typed.
            setSavePassword(
                Analytics2.encryptAes(ViewVisibility.formattedText(binding.etPassword))
            )
            setSaveUsername(
                ViewVisibility.formattedText(binding.etUsername)
            )
            setUserLevel(response.userLevel)
            Analytics2.setUserId(FormatUtils.formatValue(response.userId))

            // Next step of the chain; the answer arrives in onMemberFetched.
            profilePresenter.callApiProfile()
        }else{
            progressDialog.dismiss()
            request?.label?.let {
                val error = try {
                    // A label that is not valid JSON, or that does not cast to ErrorResponse,
                    // yields null and no error is shown.
                    Gson().fromJson(it, LoginErrorTypeToken().type) as? ErrorResponse
                } catch (e: JsonParseException) {
                    null
                }
                error?.error?.let{
                    binding.tvError.run {

                        // Error 2123 sends the user to registration;
                        // 403 shows the server's message; any other id shows the generic
                        // invalid-username text.
                        if (it.id == 2123) {
                            // Clears the Facebook session before sending the user to registration.
                            LoginManager.getInstance().logOut()
                            baseActivity().openRegister()
                        } else if(it.id == 403) {
                            ViewVisibility.showDelayed(this)
                            text = FormatUtils.formatValue(it.message)
                        }else{
                            ViewVisibility.showDelayed(this)
                            text = getString(R.string.login_txt_alert_invalid_username)
                        }

                    }
                }
            }
        }
    }

    override fun onMemberFetched(
        success: Boolean,
        request: Request?,
        member: MemberProfile?,
        fetchType: FetchMode
    ) {
        if(member!=null){
            // Splash opens main on the next start only when the profile is stored.
            SessionStore.saveProfileData(member)
            request?.label?.let {
                // The same label is read as a ClaimFormatter and stored as the profile model; a
                // null label skips this step.
                Gson().fromJson(it, LoginResultTypeToken().type) as? ClaimFormatter
            }?.let { setProfileModel(it) }
        }

        // Runs whether or not a member arrived, so the chain continues to the points request.
        resumePresenter.callApiPoint()
    }

    override fun responseMyPoint(
        success: Boolean,
        request: Request?,
        response: Account?,
        count: Long
    ) {
        super.responseMyPoint(success, request, response, count)
        // Stored even when the response is null.
        SessionStore.savePointData(response)
        userInfoPresenter.fetchUserInfo()
    }

    override fun responseUserInfo(
        success: Boolean,
        request: Request?,
        response: UserInfo?
    ) {
        super.responseUserInfo(success, request, response)
        // Dismissed here for both outcomes, ending the progress dialog that has stayed up since
        // the login button.
        progressDialog.dismiss()
        if(response!=null){
            // Replaces the profile model set in onMemberFetched with the user-info result.
            setProfileModel(response)
            baseActivity().openMain()
        }else{
            request?.label?.let {
                val error = try {
                    Gson().fromJson(it, ErrorBodyTypeToken().type) as? ErrorResponse
                } catch (e: JsonParseException) {
                    null
                }
                error?.error?.let{
                    binding.tvError.run {
                        ViewVisibility.showDelayed(this)
                        text = FormatUtils.formatValue(it.message)
                    }
                    // Keeps the user on the login screen only when the failure body parses into an
                    // error.
                    return
                }
            }

            // Any other failure, such as no label, an unparsable body or no error field, still
            // opens main.
            baseActivity().openMain()
        }
    }
}
