/*
 * The fragment fills a drawer with the signed-in member's summary, the app version and a menu
 * list, and sends each row tap to a screen, a Facebook link change or a language update. buildMenu
 * fills menuItems, which setupView hands to DrawerAdapter. When Facebook linkage or language
 * changes, the callbacks from the login and profile presenters rebuild that list and call
 * notifyDataSetChanged. A subscription on the shared Rx subject refreshes the bound models and
 * pokes the user-info presenter; it is replaced in setupView and released in onDestroyView. Each
 * server call shows loadingDialog first and leaves dismissing it to a response callback.
 */
package com.pelleren.xl.ui.drawer

import io.reactivex.disposables.Disposable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import account.UserProfile
import app.alert.showResult
import com.pelleren.xl.base.CustomBaseFragmentBinding
import com.xl.app.Analytics2
import app.config.AppConfig
import com.xl.app.R
import com.pelleren.xl.ui.main.MainActivity
import com.pelleren.xl.utils.MoreEventNames
import com.pelleren.xl.utils.getUserInfo as getMemberModel
import com.pelleren.xl.utils.getProfileModel
import com.pelleren.xl.utils.getSaveUsername
import com.pelleren.xl.utils.getUserInfo
import com.pelleren.xl.utils.isApprover
import com.pelleren.xl.utils.isMaxLevel
import com.pelleren.xl.utils.logout
import com.pelleren.xl.utils.openIxdavex
import com.pelleren.xl.utils.openHistory
import com.pelleren.xl.utils.openKnowledge
import com.pelleren.xl.utils.openProfile
import com.pelleren.xl.utils.openRequestHelp
import com.pelleren.xl.utils.openWebView
import com.pelleren.xl.utils.setProfileModel
import com.pelleren.xl.utils.showAdminRestrictionDialog
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import app.customer.MemberProfile
import app.databinding.PointsSheetBinding
import app.dialog.AlertDialog
import app.dialog.LogoutDialog
import app.http.ParamList
import app.network.ItemClickListener
import app.auth.api.AuthApi
import app.auth.api.AuthApiImpl
import app.auth.api.LoginListener
import app.userinfo.UserInfo
import menu.DrawerAdapter
import model.MenuIcon
import model.MenuItem
import app.user.NotificationEvent
import model.ProfileEvent
import app.user.RoleLevel
import network.ProfileForm
import app.model3.Request
import app.prefs.SessionStore
import app.profile.AnalyticsTrackerImpl
import app.profile.AnalyticsListener as AnalyticsTrackerListener
import app.profile.FetchMode
import app.profile.ProfilePresenter
import app.userinfo2.UserInfoApi
import app.userinfo2.UserInfoCallback
import app.userinfo2.UserInfoRepository
import app.util.ClickThrottle
import app.util.DeviceInfo
import app.util.RxUtils
import app.util.ValidationUtils
import util.formatValue
import util.isEnglish
import util.setLanguageEn
import util.showOrHide
import util.showOrInvisible
import java.util.ArrayList
import java.util.Locale

/**
 * Drawer showing the member summary, the app version and the "More" menu.
 */
class DrawerFragment :
    CustomBaseFragmentBinding<PointsSheetBinding>(),
    UserInfoCallback,
    AnalyticsTrackerListener,
    LoginListener {

    override fun getLayoutId() = R.layout.fragment_drawer

    /**
     * The presenters are lazy because requireActivity() throws until the fragment is attached.
     * Each takes this fragment as its listener, so results arrive through the override methods at
     * the end of the class.
     */
    private val loginPresenter: AuthApi by lazy { AuthApiImpl(requireActivity(), this) }
    private val profilePresenter: ProfilePresenter by lazy { AnalyticsTrackerImpl(requireActivity(), this) }
    private val userInfoPresenter: UserInfoApi by lazy { UserInfoRepository(requireActivity(), this) }
    override fun onInitialize() {
    }

    /**
     * buildMenu clears and refills this same list instance. After setup, every call to it is
     * followed by notifyDataSetChanged. The language row also flips one element's checked flag in
     * place by adapter position.
     */
    private val menuAdapter = DrawerAdapter()
    private val menuItems = ArrayList<MenuItem>()
    /**
     * Kept so setupView can dispose an earlier subscription before subscribing again, and
     * onDestroyView can release it. Without it, a repeated setup would leave older subscribers
     * refreshing a binding that no longer exists.
     */
    private var eventSubscription: Disposable? = null

    /**
     * Pushes the stored member info and profile model into the binding. It is called from
     * setupView, onResume, profile-change events and after responseUserInfo stores new data.
     */
    private fun refreshUserInfo() {
        binding.setMemberModel(getMemberModel())
        binding.setProfileModel(getProfileModel())
    }

    /**
     * Row order is history, ixdavex (only when isMaxLevel()), knowledge, FAQ, request help,
     * language, one Facebook row, terms. Example: below max level this gives 7 rows with language
     * at position 4; at max level it gives 8 rows with language at position 5.
     */
    private fun buildMenu() {
        menuItems.clear()
        menuItems += MenuItem(title = R.string.more_txt_history)
        if (isMaxLevel()) {
            menuItems += MenuItem(title = R.string.more_txt_ixdavex)
        }
        menuItems += MenuItem(title = R.string.more_txt_knowledge)
        menuItems += MenuItem(title = R.string.more_txt_help_faq)
        menuItems += MenuItem(title = R.string.more_txt_request_help)
        // checked mirrors the current app language, so the row shows as on while English is
        // active.
        menuItems += MenuItem(
            icon = MenuIcon.Lang,
            title = R.string.more_txt_language,
            checked = isEnglish(requireActivity()),
        )
        // The safe calls yield null when login data or account is missing, and that value is what
        // ValidationUtils.isEmpty receives. The result picks more_disconnect or more_connect, and
        // the click handler dispatches on exactly those titles.
        val hasFacebook = !ValidationUtils.isEmpty(
            SessionStore.getLoginData()?.account?.facebookId,
        )
        if (hasFacebook) {
            menuItems += MenuItem(
                icon = MenuIcon.ActiveImg,
                title = R.string.more_disconnect,
                overlayIcon = R.drawable.ic_facebook_active,
            )
        } else {
            menuItems += MenuItem(
                icon = MenuIcon.ActiveImg,
                title = R.string.more_connect,
                overlayIcon = R.drawable.ic_facebook_inactive,
            )
        }
        menuItems += MenuItem(title = R.string.more_txt_terms)
    }

    /**
     * The menu is built here, before setupView passes menuItems to the adapter, so the list holds
     * rows when it is handed over.
     */
    override fun onCreateContent() {
        binding.listView.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = menuAdapter
            isNestedScrollingEnabled = false
        }
        buildMenu()
        // Only for the Admin role do these six member views go through the visibility helpers;
        // hintText alone uses showOrInvisible.
        if (AppConfig.userRole == RoleLevel.Admin) {
            binding.labelText.showOrHide()
            binding.captionText.showOrHide()
            binding.hintText.showOrInvisible()
            binding.rootLayout.showOrHide()
            binding.leftLayout.showOrHide()
            binding.rightLayout.showOrHide()
        }
        binding.tvVersion.text = DeviceInfo.getVersionName(requireActivity()).toString()
        // The click is tracked at once, but logout with the saved username happens only in the
        // dialog's positive action, which tracks the confirmation first.
        binding.btnLogout.setOnClickListener {
            Analytics2.trackEvent(
                EventName = MoreEventNames.moreScreen,
                EVENT_ACTION = MoreEventNames.logOutClick,
            )
            val logoutDialog = LogoutDialog(requireActivity())
            logoutDialog.setContent(
                content = getString(R.string.more_alert_logout),
                negativeText = getString(R.string.action_cancel),
                positiveText = getString(R.string.action_confirm),
            ) {
                Analytics2.trackEvent(
                    EventName = MoreEventNames.moreScreen,
                    EVENT_ACTION = MoreEventNames.confirmLogOutClick,
                )
                requireActivity().logout(getSaveUsername())
            }
            logoutDialog.show()
        }
    }

    override fun setupView() {
        menuAdapter.setItems(menuItems)
        // Disposing first keeps a single live subscription when setupView runs more than once.
        eventSubscription?.dispose()
        // A ProfileEvent with isChanged redraws the summary. A NotificationEvent flagged as login
        // or logout asks the user-info presenter for profileDialogOrNothing.
        eventSubscription = RxUtils.applySchedulers(RxUtils.observeSubject()).subscribe { any ->
            if (any is ProfileEvent && any.isChanged) {
                refreshUserInfo()
            }
            if (any is NotificationEvent && any.isLogout) {
                userInfoPresenter.profileDialogOrNothing()
            }
            if (any is NotificationEvent && any.isLogin) {
                userInfoPresenter.profileDialogOrNothing()
            }
        }
        // Approvers get no response on the caption. Everyone else goes through
        // showAdminRestrictionDialog, whose action tracks the click and opens the profile screen.
        binding.captionText.setOnClickListener {
            if (isApprover(requireActivity())) return@setOnClickListener
            showAdminRestrictionDialog(requireActivity()) {
                Analytics2.trackEvent(
                    EventName = MoreEventNames.moreScreen,
                    EVENT_ACTION = MoreEventNames.editProfileClick,
                )
                requireActivity().openProfile()
            }
        }
        menuAdapter.setClickListener(object : ItemClickListener {
            override fun clickItem(view: View?, viewid: Int, position: Int, any: Any?) {
                // Every row tap first passes through showAdminRestrictionDialog. Inside it,
                // ClickThrottle.tryClick runs before the view id check, so a tap on a view other
                // than R.id.text still counts against the throttle. A payload that is not a
                // MenuItem ends the handler.
                showAdminRestrictionDialog(requireActivity()) {
                    if (!ClickThrottle.tryClick()) return@showAdminRestrictionDialog
                    if (viewid != R.id.text) return@showAdminRestrictionDialog
                    val item = any as? MenuItem ?: return@showAdminRestrictionDialog
                    // Rows are matched by their title resource rather than by position, because
                    // the ixdavex row only exists at max level and shifts every row after it.
                    when (item.title) {
                        R.string.more_connect -> {
                            Analytics2.trackEvent(
                                EventName = MoreEventNames.moreScreen,
                                EVENT_ACTION = MoreEventNames.connectFacebookClick,
                            )
                            // Clearing the SDK's current session first means the AccessToken read
                            // after login belongs to this new login.
                            LoginManager.getInstance().logOut()
                            // On success, the Facebook token, device ids, FCM token and the stored
                            // session token are sent to callApiFacebook; the session token goes
                            // wrapped as JSON in the info parameter. responseLogin dismisses
                            // loading and rebuilds the menu when a profile returns. On failure,
                            // the exception message, or the generic error text, is shown.
                            loginWithFacebook(onSuccess = {
                                loadingDialog.show()
                                loginPresenter.callApiFacebook(
                                    prefix = "YOUR_APP_ID",
                                    appId = getString(R.string.fb_app_id),
                                    uuid = DeviceInfo.getDeviceId(requireActivity()),
                                    macAddress = DeviceInfo.getAndroidId(requireActivity()),
                                    deviceToken = SessionStore.getTokenFCM(),
                                    fbToken = AccessToken.getCurrentAccessToken()?.token.formatValue(),
                                    params = ParamList().apply { add("info", "{\"token\":\"${SessionStore.getToken()}\"}") },
                                    useCertificate = true,
                                )
                            }, onFail = { e ->
                                loadingDialog.dismiss()
                                val alertDialog = AlertDialog(requireActivity())
                                alertDialog.setup(message = e.message ?: getString(R.string.text_error))
                                alertDialog.show()
                            })
                        }

                        // responseRemoveFacebook dismisses this loading dialog and, on success,
                        // clears the stored facebookId so the rebuilt menu shows the connect row.
                        R.string.more_disconnect -> {
                            loadingDialog.show()
                            loginPresenter.callRemoveFacebook("https://api.example/")
                        }

                        R.string.more_txt_ixdavex -> {
                            requireActivity().openIxdavex()
                        }

                        R.string.more_txt_help_faq -> {
                            Analytics2.trackEvent(
                                EventName = MoreEventNames.moreScreen,
                                EVENT_ACTION = MoreEventNames.faqClick,
                            )
                            requireActivity().openWebView(getString(R.string.app_txt_screen_faq), "https://misc.example/app/FAQ.aspx")
                        }

                        R.string.more_txt_history -> {
                            // Approvers are stopped here even after passing the restriction
                            // dialog, matching the caption handler.
                            if (isApprover(requireActivity())) return@showAdminRestrictionDialog
                            Analytics2.trackEvent(
                                EventName = MoreEventNames.moreScreen,
                                EVENT_ACTION = MoreEventNames.historyClick,
                            )
                            requireActivity().openHistory()
                        }

                        R.string.more_txt_knowledge -> {
                            Analytics2.trackEvent(
                                EventName = MoreEventNames.moreScreen,
                                EVENT_ACTION = MoreEventNames.knowledgeCenterClick,
                            )
                            requireActivity().openKnowledge()
                        }

                        // Example: while English is active, the app switches to Locale("id"), the
                        // row at position is unchecked and "1057" is sent. Otherwise it switches
                        // to Locale("en"), checks the row and sends "1033". The loading dialog
                        // then stays up until a callback such as onMemberFetched dismisses it and
                        // rebuilds the menu.
                        R.string.more_txt_language -> {
                            // Windows LCIDs: 1057 Indonesian, 1033 English (US)
                            val localeCode: String
                            if (isEnglish(requireActivity())) {
                                setLanguageEn(requireActivity(), Locale("id"))
                                menuItems[position].checked = false
                                localeCode = "1057"
                                Analytics2.trackEvent(
                                    EventName = MoreEventNames.moreScreen,
                                    EVENT_ACTION = MoreEventNames.changeLanguageClick,
                                    EVENT_CATEGORY = "indo",
                                )
                            } else {
                                setLanguageEn(requireActivity(), Locale("en"))
                                menuItems[position].checked = true
                                localeCode = "1033"
                                Analytics2.trackEvent(
                                    EventName = MoreEventNames.moreScreen,
                                    EVENT_ACTION = MoreEventNames.changeLanguageClick,
                                    EVENT_CATEGORY = "en",
                                )
                            }
                            loadingDialog.show()
                            profilePresenter.sendUser(map = ProfileForm().apply { setLocale(localeCode) })
                        }

                        // This branch repeats the btnLogout flow: track the click, then confirm in
                        // a LogoutDialog before logging out with the saved username.
                        R.string.more_txt_logout -> {
                            Analytics2.trackEvent(
                                EventName = MoreEventNames.moreScreen,
                                EVENT_ACTION = MoreEventNames.logOutClick,
                            )
                            val logoutDialog = LogoutDialog(requireActivity())
                            logoutDialog.setContent(
                                content = getString(R.string.more_alert_logout),
                                negativeText = getString(R.string.action_cancel),
                                positiveText = getString(R.string.action_confirm),
                            ) {
                                Analytics2.trackEvent(
                                    EventName = MoreEventNames.moreScreen,
                                    EVENT_ACTION = MoreEventNames.confirmLogOutClick,
                                )
                                requireActivity().logout(getSaveUsername())
                            }
                            logoutDialog.show()
                        }

                        R.string.more_txt_request_help -> {
                            Analytics2.trackEvent(
                                EventName = MoreEventNames.moreScreen,
                                EVENT_ACTION = MoreEventNames.requestHelpClick,
                            )
                            requireActivity().openRequestHelp()
                        }

                        R.string.more_txt_terms -> {
                            Analytics2.trackEvent(
                                EventName = MoreEventNames.moreScreen,
                                EVENT_ACTION = MoreEventNames.termsAndConditionClick,
                            )
                            requireActivity().openWebView(getString(R.string.app_txt_screen_terms_cons), "https://misc.example/app/TermsandCons.aspx")
                        }
                    }
                }
        }})
        // Runs last so the binding shows stored data before any event or callback arrives.
        refreshUserInfo()
    }

    override fun onDestroyView() {
        // The subscription is released before the view is torn down, so no later event reaches
        // refreshUserInfo with a destroyed binding.
        eventSubscription?.dispose()
        eventSubscription = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        refreshUserInfo()
    }

    override fun initObserver() {

    }

    /**
     * Non-null user info is stored as the profile model. The refresh runs either way, so even a
     * failed call redraws from whatever is already stored.
     */
    override fun responseUserInfo(
        success: Boolean,
        request: Request?,
        any: UserInfo?) {
        super.responseUserInfo(success, request, any)
        if (any != null) {
            setProfileModel(any)
        }
        refreshUserInfo()
    }

    /**
     * The menu is rebuilt whatever the success flag is, which re-reads isEnglish for the language
     * row. Only when hosted by MainActivity does it then call onHidden and selectInitialTab(3);
     * any other host stops after the rebuild.
     */
    override fun onMemberFetched(success: Boolean, request: Request?, any: MemberProfile?, actionType: FetchMode) {
        loadingDialog.dismiss()
        buildMenu()
        menuAdapter.notifyDataSetChanged()
        val activity = requireActivity() as? MainActivity ?: return
        activity.onHidden()
        activity.selectInitialTab(3)
    }

    /**
     * Loading is always dismissed, but the Facebook row is recomputed only when a profile came
     * back.
     */
    override fun responseLogin(success: Boolean, request: Request?, any: UserProfile?) {
        loadingDialog.dismiss()
        if (any != null) {
            buildMenu()
            menuAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The SDK session is logged out and loading dismissed whatever the outcome. On success, the
     * stored login data loses its facebookId and is saved back before buildMenu reads it again. On
     * failure, the request's result is shown with an OK button.
     */
    override fun responseRemoveFacebook(success: Boolean, request: Request?) {
        super.responseRemoveFacebook(success, request)
        LoginManager.getInstance().logOut()
        loadingDialog.dismiss()
        if (success) {
            val memberProfile = SessionStore.getLoginData()
            memberProfile?.account?.facebookId = null
            SessionStore.saveLoginData(memberProfile)
            buildMenu()
            menuAdapter.notifyDataSetChanged()
        } else {
            request.showResult(
                requireActivity(),
                "",
                buttonText = getString(R.string.action_ok),
            )
        }
    }

}
