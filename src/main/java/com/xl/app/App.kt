/*
 * Sets up the whole application and links API responses to on-screen dialogs. initialize() starts
 * the analytics, crash and image libraries, then registers lifecycle callbacks that keep
 * currentActivity pointing at the latest created, started or resumed screen and call the resume
 * API on most resumes. The presenters get the app as their listener, and the response overrides
 * publish VersionEvent for version prompts and start a user-info fetch whose reply stores the
 * profile. ConflictEventHandler takes app events and uses currentActivity to host conflict and
 * version dialogs, showing at most one of each at a time. The companion holds trackers that
 * initialize fills in.
 */
package com.xl.app

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle

import account.UserProfile
import base.BaseApplication
import campaign2.CartSummary
import com.pelleren.xl.ui.change_password.ChangePwdActivity
import com.pelleren.xl.ui.crash.CustomCrashActivity
import com.pelleren.xl.ui.forgot_send.ForgotSendPassActivity
import com.pelleren.xl.ui.register.Register2Activity
import com.pelleren.xl.ui.register.RegisterActivity
import com.pelleren.xl.ui.splash.SplashActivity
import com.pelleren.xl.utils.setProfileModel
import com.pelleren.xl.utils.setUserLevel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.iid.FirebaseInstanceId
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import app.config.AppConfig
import app.dialog.AlertDialog
import app.dialog.AppVersionDialog
import app.errors.ErrorResponse
import app.user.NotificationEvent
import event.VersionEvent
import app.model3.Request
import app.prefs.SessionStore
import app.api6.ApiResponseListener
import app.api6.ApiService
import app.api6.ApiServiceImpl
import app.support.InputStreamSettings
import point.Account
import app.userinfo.UserInfo
import app.userinfo2.UserInfoApi
import app.userinfo2.UserInfoCallback
import app.userinfo2.UserInfoRepository
import app.util.AnalyticsTracker
import app.util.AppSubscription
import app.util.ContextUtils
import app.util.DeviceInfo
import app.util.Logger
import app.util.getLcid
import app.util.RxUtils
import util.formatValue
import cat.ereza.customactivityoncrash.config.CaocConfig
import com.crashlytics.android.Crashlytics
import com.facebook.AccessToken
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.decoder.SimpleProgressiveJpegConfig
import com.google.firebase.FirebaseApp
import com.microsoft.appcenter.AppCenter
import io.fabric.sdk.android.Fabric
import io.reactivex.functions.Consumer
import org.matomo.sdk.Matomo
import org.matomo.sdk.TrackMe
import org.matomo.sdk.Tracker
import org.matomo.sdk.TrackerBuilder
import org.matomo.sdk.extra.CustomDimension
import org.matomo.sdk.extra.TrackHelper

class App : BaseApplication(), ApiResponseListener, UserInfoCallback {
  /**
   * Cleared on destroy only when it is still the same instance, so a late destroy of an older
   * screen does not wipe out a newer one that has already been resumed.
   */
  private var currentActivity: Activity? = null
  /**
   * Both dialog buttons set this back to null, so the next ErrorResponse can build a new dialog.
   */
  private var conflictDialog: AlertDialog? = null
  private var pendingPopup: AppVersionDialog? = null
  /**
   * Built on the first trackAppOpen call. The app is passed as both context and listener, so
   * resume results arrive in responseResumeSkipLogin and responseResumeLogin.
   */
  private val resumePresenter: ApiService by lazy { ApiServiceImpl(this, this) }
  /**
   * Only responseResumeLogin uses this; its reply comes back through responseUserInfo.
   */
  private val userInfoPresenter: UserInfoApi by lazy { UserInfoRepository(this, this) }

  override fun initialize() {
    AppCenter.start(
      this, "YOUR_APPCENTER_APP_SECRET", Analytics::class.java,
      Crashes::class.java
    )

    //Firebase Analytics
    FirebaseApp.initializeApp(this)
    firebaseAnalytics = FirebaseAnalytics.getInstance(this)

    Fabric.with(this, Crashlytics())
    InputStreamSettings.initialize(this, "https://backend.sample.example/", getString(R.string.fb_app_id), true, false)
    // Logging is on only when the trust settings report that the pinning config is present.
    val result = !AppConfig.trustSettings().isPinningConfigMissing
    Logger.setEnabled(result)

    // Setup Matomo
    ensureMatomoTracker()
    // Needs ensureMatomoTracker to have run on the line above, because the download event goes
    // through matomoTracker.
    TrackHelper.track().download().with(matomoTracker)
    val mainAppDimensions = TrackMe()
    // The version dimension goes on its own TrackMe and is sent as a separate tracking call.
    CustomDimension.setDimension(
      mainAppDimensions,
      1,
      "android_xl " + DeviceInfo.getVersionName(this)
    )
    matomoTracker?.track(mainAppDimensions)

    // Image pipeline
    val imagePipelineConfig = ImagePipelineConfig.newBuilder(
      this
    )
    // Progressive JPEG decoding, resize and rotate for network images, and downsampling, built
    // once and handed to Fresco.
    imagePipelineConfig.setProgressiveJpegConfig(SimpleProgressiveJpegConfig())
    imagePipelineConfig.setResizeAndRotateEnabledForNetwork(true)
    imagePipelineConfig.setDownsampleEnabled(true)
    Fresco.initialize(this, imagePipelineConfig.build())

    // Listen for activity changes
    registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
      override fun onActivityCreated(
        activity: Activity?,
        bundle: Bundle?
      ) {
        try {
          // The FCM token is requested again on create, start and resume. Each success overwrites
          // the stored token, and any exception thrown while asking for it is only printed.
          FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener { instanceIdResult -> SessionStore.saveTokenFcm(instanceIdResult.token) }
        } catch (e: Exception) {
          e.printStackTrace()
        }
        currentActivity = activity
      }

      override fun onActivityDestroyed(activity: Activity?) {
        // The identity check keeps a newer activity in place when an older one is destroyed after
        // it.
        if (currentActivity === activity) {
          currentActivity = null
        }
      }
      override fun onActivityPaused(activity: Activity?) {}
      override fun onActivityResumed(activity: Activity?) {
        try {
          FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener { instanceIdResult -> SessionStore.saveTokenFcm(instanceIdResult.token) }
        } catch (e: java.lang.Exception) {
          e.printStackTrace()
        }
        currentActivity = activity
        // Splash, password and register screens are left out, so the resume call runs only for
        // other screens, and it runs again on every resume of those screens.
        if (activity != null && (activity !is SplashActivity) &&
          activity !is ForgotSendPassActivity &&
          activity !is ChangePwdActivity &&
          activity !is RegisterActivity &&
          activity !is Register2Activity) {
          trackAppOpen()
        }
      }

      override fun onActivitySaveInstanceState(
        activity: Activity?,
        bundle: Bundle?
      ) {
      }

      override fun onActivityStarted(activity: Activity?) {
        try {
          FirebaseInstanceId.getInstance().instanceId
            .addOnSuccessListener { instanceIdResult -> SessionStore.saveTokenFcm(instanceIdResult.token) }
        } catch (e: Exception) {
          e.printStackTrace()
        }
        currentActivity = activity
      }

      override fun onActivityStopped(activity: Activity?) {}
    })

    // Custom crash screen
    val builder = CaocConfig.Builder.create()
    // Uncaught crashes open CustomCrashActivity; apply() makes the builder's settings take effect.
    builder.errorActivity(CustomCrashActivity::class.java)
    builder.apply()

    // Show conflict and version dialogs from app events
    RxUtils.applySchedulers<Any>(AppSubscription.getInstance().toObservable()).subscribe(
      ConflictEventHandler()
    )
    // Set last in initialize, so sdkInstance stays null until the rest of the setup has run.
    sdkInstance =
      AnalyticsTracker(this, AnalyticsTracker.TrackerEnvironment.PRODUCTION)
  }

  /**
   * Synchronized so that two first calls at the same time still build only one tracker; later
   * calls return the cached one.
   */
  @Synchronized
  fun ensureMatomoTracker(): Tracker? {
    // Initialize the tracker
    if (matomoTracker == null) {
      matomoTracker = TrackerBuilder.createDefault(
        "https://tracking.sample.example/matomo.php",
        85
      ).build(Matomo.getInstance(this))
    }
    return matomoTracker
  }

  fun trackAppOpen() {
    try {
      // Tokens may be null; the device ids are read through the application, since no activity
      // may be alive. Failures are printed, not thrown.
      resumePresenter.callApiResume(
        title = AccessToken.getCurrentAccessToken()?.token,
        description = SessionStore.getTokenFcm(),
        subject = "android_xl",
        category = DeviceInfo.getDeviceId(
          this
        ),
        keywords = DeviceInfo.getAndroidId(
          this
        )
      )
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  override fun responseCartCount(
    success: Boolean,
    request: Request?,
    cartSummary: CartSummary?,
    count: Long
  ) {
    super.responseCartCount(success, request, cartSummary, count)
  }

  override fun responseMyPoint(
    success: Boolean,
    request: Request?,
    countSummary: Account?,
    count: Long
  ) {
    super.responseMyPoint(success, request, countSummary, count)
  }

  override fun responseUserInfoUpdate(
    success: Boolean,
    request: Request?,
    userInfo: UserInfo?
  ) {
    super.responseUserInfoUpdate(success, request, userInfo)
  }

  override fun responseUserInfo(
    success: Boolean,
    request: Request?,
    userInfo: UserInfo?
  ) {
    super.responseUserInfo(success, request, userInfo)
    // The profile is stored before NotificationEvent is published, so subscribers see the new
    // data.
    if (userInfo != null) {
      setProfileModel(userInfo)
      RxUtils.publish(NotificationEvent(updateProfile = true))
    }
  }

  override fun responseResumeSkipLogin(
    success: Boolean,
    request: Request?,
    versionInfo: UserProfile.VersionInfo?,
    install: Boolean,
    open: Boolean
  ) {
    // Either flag is enough to publish: install false with open true still raises the event, and
    // only both false skips it.
    super.responseResumeSkipLogin(success, request, versionInfo, install, open)
    // A forced or optional update is shown by ConflictEventHandler's version dialog.
    if (install || open) RxUtils.publish(VersionEvent(versionInfo))
  }

  override fun responseResumeLogin(
    success: Boolean,
    request: Request?,
    userProfile: UserProfile?,
    showVersionPopup: Boolean,
    skipLogin: Boolean
  ) {
    super.responseResumeLogin(success, request, userProfile, showVersionPopup, skipLogin)
    // When userProfile is null the event carries null versionInfo, and the handler then builds no
    // popup.
    if (showVersionPopup || skipLogin) RxUtils.publish(VersionEvent(userProfile?.version))
    if (userProfile != null) {
      setUserLevel(userProfile.userLevel)
    }
    // User info is fetched after every resume-login reply, whatever success is and even when
    // userProfile is null.
    userInfoPresenter.fetchUserInfo()
  }

  /**
   * An inner class, so it reads and writes App's dialog fields and currentActivity directly.
   */
  private inner class ConflictEventHandler : Consumer<Any> {
    override fun accept(o: Any) {
      val activity = currentActivity
      // Events that arrive while no activity is alive are dropped.
      if (activity != null) {
        if (o is ErrorResponse) {
          // Only one conflict dialog shows at a time. A hidden one is replaced by a fresh dialog.
          if (conflictDialog?.isShowing() == true) {
            return
          }
          conflictDialog =
            AlertDialog(
              activity
            )
          // Both button callbacks clear conflictDialog, so closing it through either button lets a
          // later ErrorResponse build a fresh dialog.
          conflictDialog!!.setup(
            ContextUtils.getStringWithArgs(
              activity,
              R.string.app_name
            ),
            o.error?.message.formatValue("Conflict"),
            "Negative",
            "Positive",
            {
              conflictDialog = null
            },
            {
              conflictDialog = null
            })
          conflictDialog?.showDialog()
        }
        if (o is VersionEvent) {
          // As with the conflict dialog, only one popup shows at a time; a hidden one is replaced.
          if (pendingPopup?.isShowing() == true) {
            return
          }
          val versionInfo = o.versionInfo
          if (versionInfo != null) {
            pendingPopup =
              AppVersionDialog(
                activity
              )
            // No show call follows here as it does for the conflict dialog; the callback given to
            // bindVersion clears pendingPopup.
            pendingPopup!!.bindVersion(
              versionInfo
            ) {
              pendingPopup = null
            }
          }
        }
      }
    }
  }

  companion object {
    /**
     * Suppresses the lint warning about a static field holding an object tied to a Context.
     */
    @SuppressLint("StaticFieldLeak")
    var sdkInstance: AnalyticsTracker? = null
      private set
    var firebaseAnalytics: FirebaseAnalytics? = null
      private set
    val debugEnabled = false
    /**
     * Can only be assigned inside App, and here only by ensureMatomoTracker; it stays null until
     * that first call.
     */
    var matomoTracker: Tracker? = null
      private set

    /** The UI language as an LCID, for requests that take a locale. */
    fun locale(): String = getLcid()
  }
}
