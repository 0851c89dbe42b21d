/*
 * Gathers top-level helpers for moving between screens. The Context extensions build an Intent for
 * one activity, sometimes with a Bundle of extras, and call startActivity. The newXxxFragment
 * functions create a fragment and, where needed, attach a Bundle as its arguments. Key names are
 * plain literals or TutorialExtras constants, and whoever reads the Bundle must use the same key
 * and type. logout also ends the session, clears local stores and restarts from the splash screen.
 */
package com.pelleren.xl.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.model3.Permalink
import app.prefs.SessionStore
import app.prefs.StorageKeys
import app.support.InputStreamSettings
import app.util.AppUtils
import app.util.DeviceInfo
import app.util.clearActivity
import campaign.Campaign
import com.xl.app.R
import com.pelleren.xl.ui.approval.ApprovalActivity
import com.pelleren.xl.ui.approval.ApprovalDetailActivity
import com.pelleren.xl.ui.approval.fragment.ApprovalCheckInFragment
import com.pelleren.xl.ui.approval.fragment.ApprovalClaimFragment
import com.pelleren.xl.ui.approval.fragment.ApprovalDataFragment
import com.pelleren.xl.ui.approval.fragment.ApprovalFragment
import com.pelleren.xl.ui.approval.fragment.ApprovalNewSignFragment
import com.pelleren.xl.ui.change_password.ChangePwdActivity
import com.pelleren.xl.ui.check_in.CheckInActivity
import com.pelleren.xl.ui.check_in.fragment.CheckInFragment
import com.pelleren.xl.ui.claim.ClaimActivity
import com.pelleren.xl.ui.claim.fragment.ClaimAddDetailFragment
import com.pelleren.xl.ui.claim.fragment.ClaimAddFragment
import com.pelleren.xl.ui.claim.fragment.ClaimDetailFragment
import com.pelleren.xl.ui.claim.fragment.ClaimListFragment
import com.pelleren.xl.ui.dashboard.DashboardFragment
import com.pelleren.xl.ui.ixdavex.IxdavexActivity
import com.pelleren.xl.ui.ixdavex.fragment.IxdavexFragment
import com.pelleren.xl.ui.drawer.DrawerFragment
import com.pelleren.xl.ui.forgot_send.ForgotSendPassActivity
import com.pelleren.xl.ui.history.HistoryActivity
import com.pelleren.xl.ui.history.fragment.HistoryCheckInFragment
import com.pelleren.xl.ui.history.fragment.HistoryPointLogFragment
import com.pelleren.xl.ui.inventory.InventoryActivity
import com.pelleren.xl.ui.inventory.fragment.InventoryCashOutConfirmFragment
import com.pelleren.xl.ui.inventory.fragment.InventoryCashOutFragment
import com.pelleren.xl.ui.inventory.fragment.InventoryFragment
import com.pelleren.xl.ui.knowledge.KnowledgeActivity
import com.pelleren.xl.ui.knowledge.fragment.KnowledgeFragment
import com.pelleren.xl.ui.knowledge.fragment.KnowledgeListFragment
import com.pelleren.xl.ui.leaderboard.LeaderListActivity
import com.pelleren.xl.ui.leaderboard.fragment.LeaderBoardFragment
import com.pelleren.xl.ui.leaderboard.fragment.LeaderFragment
import com.pelleren.xl.ui.leaderboard.fragment.LeaderListFragment
import com.pelleren.xl.ui.leaderboard.fragment.MissionFragment
import com.pelleren.xl.ui.logout.LogoutFragment
import com.pelleren.xl.ui.main.MainActivity
import com.pelleren.xl.ui.market_detail.MarketDetailActivity
import com.pelleren.xl.ui.market_detail.fragment.MarketDetailFragment
import com.pelleren.xl.ui.market_list.fragment.MarketListFragment
import com.pelleren.xl.ui.notification.NotificationActivity
import com.pelleren.xl.ui.notification.fragment.NotificationFragment
import com.pelleren.xl.ui.profile.ProfileActivity
import com.pelleren.xl.ui.profile.fragment.ProfileFragment
import com.pelleren.xl.ui.register.Register2Activity
import com.pelleren.xl.ui.register.RegisterActivity
import com.pelleren.xl.ui.register.fragment.RegisterStep1Fragment
import com.pelleren.xl.ui.register.fragment.RegisterStep2Fragment
import com.pelleren.xl.ui.request_help.RequestHelpActivity
import com.pelleren.xl.ui.request_help.fragment.ReplyRequestHelpFragment
import com.pelleren.xl.ui.request_help.fragment.RequestHelpFragment
import com.pelleren.xl.ui.review.fragment.CommentFragment
import com.pelleren.xl.ui.review.fragment.ReplyCommentFragment
import com.pelleren.xl.ui.splash.SplashActivity
import com.pelleren.xl.ui.splash.fragment.LoginFragment
import com.pelleren.xl.ui.tutorial.fragment.TutorialFragment
import com.pelleren.xl.ui.tutorial.fragment.TutorialItemFragment
import com.pelleren.xl.ui.webview.WebViewActivity
import com.pelleren.xl.ui.welcome_page.fragment.WelcomePageFragment
import app.config.AppConfig
import approval.ApprovalAction
import storage.Storage

fun newWelcomePageFragment(): WelcomePageFragment = WelcomePageFragment()

fun Context.openMarketDetail(id: String){
    val intent = Intent(this, MarketDetailActivity::class.java)
    val bundle = Bundle()
    // The id goes under TutorialExtras.id, the same key newMarketDetailFragment uses for its
    // arguments.
    bundle.putString(TutorialExtras.id, id)
    intent.putExtras(bundle)
    startActivity(intent)
}

fun newHistoryCheckInFragment(): HistoryCheckInFragment = HistoryCheckInFragment()

fun Context.openHistory() {
    startActivity(Intent(this, HistoryActivity::class.java))
}

fun Context.openInventory() {
    startActivity(Intent(this, InventoryActivity::class.java))
}

fun Context.openLeaderList() {
    startActivity(Intent(this, LeaderListActivity::class.java))
}

fun Context.openMain() {
    // The intent passes through clearActivity before launch, the same step logout applies to the
    // splash intent.
    startActivity(clearActivity(Intent(this, MainActivity::class.java)))
}

fun Context.openNotification() {
    startActivity(Intent(this, NotificationActivity::class.java))
}

fun Context.openProfile() {
    startActivity(Intent(this@openProfile, ProfileActivity::class.java))
}

fun Context.openRegister(){
    startActivity(Intent(this, RegisterActivity::class.java))
}

fun Context.openRequestHelp(){
    startActivity(Intent(this,RequestHelpActivity::class.java))
}

fun newInventoryFragment(): InventoryFragment = InventoryFragment()

fun newKnowledgeListFragment(): KnowledgeListFragment = KnowledgeListFragment()

fun newLeaderFragment(): LeaderFragment = LeaderFragment()

fun newLeaderBoardFragment(): LeaderBoardFragment = LeaderBoardFragment()

fun newLeaderListFragment(): LeaderListFragment = LeaderListFragment()

fun newLogoutFragment(): LogoutFragment = LogoutFragment()

fun newMarketListFragment(): MarketListFragment = MarketListFragment()

fun newMissionFragment(): MissionFragment = MissionFragment()

fun newNotificationFragment(): NotificationFragment = NotificationFragment()

fun newProfileFragment(): ProfileFragment = ProfileFragment()

fun newRegisterStep1Fragment(): RegisterStep1Fragment = RegisterStep1Fragment()

fun newRequestHelpFragment(): RequestHelpFragment = RequestHelpFragment()

fun newTutorialFragment(): TutorialFragment = TutorialFragment()

fun Context.openWebView(title: String? = null, url: String? = null, campaign: Campaign? = null){
    val intent = Intent(this, WebViewActivity::class.java)
    val bundle = Bundle()
    // Each argument is optional, and a null one leaves its key out of the bundle; openWebView(url
    // = u) bundles only "url".
    title?.let { bundle.putString("title", it) }
    url?.let { bundle.putString("url", it) }
    campaign?.let {
        // Only the campaign's extra field is passed on, under "extra"; nothing else from the
        // Campaign object goes with the intent.
        bundle.putString("extra", it.extra)
    }
    intent.putExtras(bundle)
    startActivity(intent)
}

/**
 * The id defaults to "", so openKnowledge() puts "" under TutorialExtras.id; an explicit null is
 * stored as a null String extra instead.
 */
fun Context.openKnowledge(id: String? = ""){
    val knowledgeIntent = Intent(this, KnowledgeActivity::class.java).apply {
        putExtra(TutorialExtras.id, id)
    }
    startActivity(knowledgeIntent)
}

fun Context.logout(save: String? = null){
    // Builds the logout parameters from the device id, the current session token and the fb_app_id
    // string resource, then asks the auth manager to log out. The token is read here, before any
    // of the clearing below runs.
    AppConfig.apiHost.authManager().setParams(Permalink().apply {
        slug = DeviceInfo.getDeviceId(this@logout)
        token = SessionStore.getToken()
        appId = getString(R.string.fb_app_id)
    }).logout(this)
    // These remove the "userLevel" and "userInfo" entries from Storage, and clearUserData then
    // empties StorageKeys and the InputStreamSettings cache.
    trackEvent("userLevel")
    trackEvent("userInfo")
    clearUserData()
    resetTracking()
    // Runs after every clear above, so whatever setSaveUsername writes is not wiped by them; with
    // save left null, nothing is saved.
    save?.let { setSaveUsername(it) }
    AppUtils.resetState(this, 0)
    // The splash intent also goes through clearActivity, which ends the logout on a fresh splash
    // screen.
    startActivity(clearActivity(Intent(this, SplashActivity::class.java)))
}

fun newApprovalDataFragment(): ApprovalDataFragment = ApprovalDataFragment()

fun newApprovalNewSignFragment(): ApprovalNewSignFragment = ApprovalNewSignFragment()

fun newCheckInFragment(): CheckInFragment = CheckInFragment()

fun newClaimListFragment(): ClaimListFragment = ClaimListFragment()

fun newClaimAddFragment(): ClaimAddFragment = ClaimAddFragment()

fun newDashboardFragment(): DashboardFragment = DashboardFragment()

fun newIxdavexFragment(): IxdavexFragment = IxdavexFragment()

fun newDrawerFragment(): DrawerFragment = DrawerFragment()

fun newKnowledgeFragment(id: String): KnowledgeFragment {
    val fragment = KnowledgeFragment()
    val bundle = Bundle()
    // The id goes under the literal key "id", not TutorialExtras.id, so KnowledgeFragment must
    // read "id" from its arguments.
    bundle.putString("id", id)
    fragment.arguments = bundle
    return fragment
}

fun newMarketDetailFragment(id: String): MarketDetailFragment {
    val fragment = MarketDetailFragment()
    val bundle = Bundle()
    bundle.putString(TutorialExtras.id, id)
    fragment.arguments = bundle
    return fragment
}

fun newReplyCommentFragment(buzzKey: String): ReplyCommentFragment {
    val fragment = ReplyCommentFragment()
    val bundle = Bundle()
    // The key is TutorialExtras.buzzKey, the same key newReplyRequestHelpFragment and
    // newHistoryPointLogFragment write to.
    bundle.putString(TutorialExtras.buzzKey, buzzKey)
    fragment.arguments = bundle
    return fragment
}

fun newReplyRequestHelpFragment(buzzKey: String): ReplyRequestHelpFragment {
    val fragment = ReplyRequestHelpFragment()
    val bundle = Bundle()
    bundle.putString(TutorialExtras.buzzKey, buzzKey)
    fragment.arguments = bundle
    return fragment
}

fun Context.openCheckIn() {
    startActivity(Intent(this, CheckInActivity::class.java))
}

/**
 * The caller's bundle becomes the arguments as given; a null bundle leaves the fragment with no
 * arguments.
 */
fun newLoginFragment(bundle: Bundle?): LoginFragment {
    val fragment = LoginFragment()
    fragment.arguments = bundle
    return fragment
}

fun Context.openForgotSendPass(){
    startActivity(Intent(this,ForgotSendPassActivity::class.java))
}

fun newApprovalClaimFragment(): ApprovalClaimFragment = ApprovalClaimFragment()

fun newClaimDetailFragment(rowKey: String): ClaimDetailFragment {
    val fragment = ClaimDetailFragment()
    val bundle = Bundle()
    // Stored under the literal "rowKey", the same key openClaim and openApprovalDetail put on
    // their intents.
    bundle.putString("rowKey", rowKey)
    fragment.arguments = bundle
    return fragment
}

fun newHistoryPointLogFragment(type: String = "getting"): HistoryPointLogFragment {
    val fragment = HistoryPointLogFragment()
    val bundle = Bundle()
    // The type string goes under TutorialExtras.buzzKey; newHistoryPointLogFragment() with no
    // argument stores "getting" there.
    bundle.putString(TutorialExtras.buzzKey, type)
    fragment.arguments = bundle
    return fragment
}

fun Context.openRegister2(
    first: String,
    last: String,
    email: String,
    contactNo: String,
    birthdate: Long,
    username: String,
    password: String,
    confirmPassword: String
){
    // Each field goes under a key equal to its parameter name, so Register2Activity reads the same
    // names.
    val intent = Intent(this, Register2Activity::class.java)
    val bundle = Bundle()
    bundle.putString("first", first)
    bundle.putString("last", last)
    bundle.putString("email", email)
    bundle.putString("contactNo", contactNo)
    // birthdate is the only Long here and uses putLong, so it must be read back with getLong under
    // "birthdate".
    bundle.putLong("birthdate", birthdate)
    bundle.putString("username", username)
    bundle.putString("password", password)
    bundle.putString("confirmPassword", confirmPassword)
    intent.putExtras(bundle)
    startActivity(intent)
}

/**
 * Empties StorageKeys and the InputStreamSettings cache; logout calls it after its two trackEvent
 * calls and before resetTracking.
 */
fun clearUserData(){
    StorageKeys.clear()
    InputStreamSettings.clearCache()
}

fun newRegisterStep2Fragment(bundle: Bundle): RegisterStep2Fragment =
    RegisterStep2Fragment().apply {
        arguments = bundle
    }


fun Context.openIxdavex() {
    startActivity(Intent(this, IxdavexActivity::class.java))
}

fun newApprovalCheckInFragment(): ApprovalCheckInFragment = ApprovalCheckInFragment()

fun newCommentFragment(campaignId: String): CommentFragment {
    val fragment = CommentFragment()
    val bundle = Bundle()
    bundle.putString(TutorialExtras.id, campaignId)
    fragment.arguments = bundle
    return fragment
}

fun Context.openClaim(rowKey: String? = null){
    val intent = Intent(this, ClaimActivity::class.java)
    // rowKey defaults to null, and putExtra then stores a null String, so getStringExtra("rowKey")
    // in the activity gives null.
    intent.putExtra("rowKey", rowKey)
    startActivity(intent)
}

fun Context.openApproval() {
    startActivity(Intent(this, ApprovalActivity::class.java))
}

fun Context.openApprovalDetail(type: ApprovalAction, rowKey: String) {
    val intent = Intent(this, ApprovalDetailActivity::class.java)
    val bundle = Bundle()
    // The type goes in with putSerializable, so the activity must read it with getSerializable and
    // cast it back to ApprovalAction.
    bundle.putSerializable("type", type)
    bundle.putString("rowKey", rowKey)
    intent.putExtras(bundle)
    startActivity(intent)
}

fun Context.openChangePassword(isResetPwd: Boolean) {
    val intent = Intent(this, ChangePwdActivity::class.java)
    // The flag is a boolean extra, so ChangePwdActivity needs getBooleanExtra with its own default
    // for when the key is absent.
    intent.putExtra("isResetPwd", isResetPwd)
    startActivity(intent)
}

fun newClaimAddDetailFragment(params: String, readOnly: Boolean = false): ClaimAddDetailFragment {
    val claimAdd = ClaimAddDetailFragment()
    val bundle = Bundle()
    bundle.putString("params", params)
    // readOnly defaults to false, so a call that passes only params puts false under "readOnly".
    bundle.putBoolean("readOnly", readOnly)
    claimAdd.arguments = bundle
    return claimAdd
}

fun newInventoryCashOutFragment(id: String, json: String): InventoryCashOutFragment {
    // Stores the id and the json string under the keys "id" and "json".
    val fragment = InventoryCashOutFragment()
    val bundle = Bundle()
    bundle.putString("id",id)
    bundle.putString("json",json)
    fragment.arguments = bundle
    return fragment
}
fun newInventoryCashOutConfirmFragment(id: String, bankName: String, accountNumber: String, nameOfAccount: String, email: String, purchase: String): InventoryCashOutConfirmFragment {
    // All six values are Strings, each stored under a key equal to its parameter name.
    val fragment = InventoryCashOutConfirmFragment()
    val bundle = Bundle()
    bundle.putString("id",id)
    bundle.putString("bankName",bankName)
    bundle.putString("accountNumber",accountNumber)
    bundle.putString("nameOfAccount",nameOfAccount)
    bundle.putString("email",email)
    bundle.putString("purchase",purchase)
    fragment.arguments = bundle
    return fragment
}

/**
 * The caller's bundle becomes the arguments as given, so ApprovalFragment reads whatever keys the
 * caller chose.
 */
fun newApprovalFragment(bundle: Bundle): ApprovalFragment = ApprovalFragment().apply {
    arguments = bundle
}

fun newTutorialItemFragment(position: Int): TutorialItemFragment {
    val fragment = TutorialItemFragment()
    val bundle = Bundle()
    // The position is stored with putInt under TutorialExtras.tutorialItem, so it must be read
    // back as an Int under that key.
    bundle.putInt(TutorialExtras.tutorialItem, position)
    fragment.arguments = bundle
    return fragment
}

// Removes the stored value for the given key.
fun trackEvent(key: String) {
    // logout calls this for "userLevel" and "userInfo" before resetTracking empties Storage.
    Storage.remove(key)
}

// Clears every stored value.
fun resetTracking() {
    // logout calls this after clearUserData, so Storage is emptied along with StorageKeys and the
    // InputStreamSettings cache.
    Storage.clear()
}
