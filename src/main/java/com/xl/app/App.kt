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
import summary.CountSummary
import app.userinfo.UserInfo
import app.userinfo2.UserInfoApi
import app.userinfo2.UserInfoCallback
import app.userinfo2.UserInfoRepository
import app.util.AnalyticsTracker
import app.util.AppSubscription
import app.util.ContextUtils
import app.util.DeviceInfo
import app.util.Logger
import app.util.RxUtils
import util.formatValue
import x8.h_2

class App : BaseApplication(), ApiResponseListener, UserInfoCallback {
  private var currentActivity: Activity? = null
  private var conflictDialog: AlertDialog? = null
  private var pendingPopup: AppVersionDialog? = null
  /**
   * Created on first use; this app is both the context and the response listener.
   */
  private val resumePresenter: ApiService by lazy { ApiServiceImpl(this, this) }
  private val userInfoPresenter: UserInfoApi by lazy { UserInfoRepository(this, this) }

  override fun initialize() {
    com.microsoft.appcenter.b_2.b(
      currentActivity?.application, "YOUR_APPCENTER_APP_SECRET", Analytics::class.java,
      Crashes::class.java
    )

    //Firebase Analytics
    com.google.firebase.b_2.a(this)
    firebaseAnalytics = FirebaseAnalytics.getInstance(this)

    io.fabric.sdk.android.c_2.a(this, y6.a_2())
    InputStreamSettings.initialize(this, "https://backend.sample.example/", getString(R.string.fb_app_id), true, false)
    // Logging is on only when the pinning configuration is present.
    val result = !AppConfig.trustSettings().isPinningConfigMissing
    Logger.setEnabled(result)

    // Setup Matomo
    ensureMatomoTracker()
    // The tracker is created first so it exists before being registered here.
    org.matomo.sdk.extra.f_2.b().a().a(matomoTracker)
    val mainAppDimensions = rf.d_2()
    org.matomo.sdk.extra.c_2.a(
      mainAppDimensions,
      1,
      "android_xl " + DeviceInfo.getVersionName(this)
    )
    matomoTracker?.a(mainAppDimensions)

    // Image pipeline
    val imagePipelineConfig = h_2.b(
      this
    )
    imagePipelineConfig.a(com.facebook.imagepipeline.decoder.f_2())
    imagePipelineConfig.b(true)
    imagePipelineConfig.a(true)
    h8.c_2.a(this, imagePipelineConfig.a())

    // Listen for activity changes
    registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
      override fun onActivityCreated(
        activity: Activity?,
        bundle: Bundle?
      ) {
        try {
          // The FCM token is saved again on every create, start and resume. Errors are only
          // printed so a lifecycle callback never throws.
          FirebaseInstanceId.k().b().a { instanceIdResult -> SessionStore.saveTokenFcm(instanceIdResult.a()) }
        } catch (e: Exception) {
          e.printStackTrace()
        }
        currentActivity = activity
      }

      override fun onActivityDestroyed(activity: Activity?) {}
      override fun onActivityPaused(activity: Activity?) {}
      override fun onActivityResumed(activity: Activity?) {
        try {
          FirebaseInstanceId.k().b().a { instanceIdResult -> SessionStore.saveTokenFcm(instanceIdResult.a()) }
        } catch (e: java.lang.Exception) {
          e.printStackTrace()
        }
        currentActivity = activity
        // Splash, password and registration screens do not count as an app open.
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
          FirebaseInstanceId.k().b()
            .a { instanceIdResult -> SessionStore.saveTokenFcm(instanceIdResult.a()) }
        } catch (e: Exception) {
          e.printStackTrace()
        }
        currentActivity = activity
      }

      override fun onActivityStopped(activity: Activity?) {}
    })

    // Custom crash screen
    val builder = p0.a_2.a_3.b()
    builder.a(CustomCrashActivity::class.java)
    builder.a()

    // Show conflict and version dialogs from app events
    RxUtils.applySchedulers<Any>(AppSubscription.getInstance().toObservable()).a(
      ConflictEventHandler()
    )
    // Stays null until everything above has run.
    sdkInstance =
      AnalyticsTracker(this, AnalyticsTracker.TrackerEnvironment.PRODUCTION)
  }

  /**
   * Synchronized so concurrent callers get one shared tracker instead of two.
   */
  @Synchronized
  fun ensureMatomoTracker(): rf.e_2? {
    // Initialize the tracker
    if (matomoTracker == null) {
      matomoTracker = rf.f_2.a(
        "https://tracking.sample.example/matomo.php",
        85
      ).a(rf.b_2.a(this))
    }
    return matomoTracker
  }

  fun trackAppOpen() {
    try {
      // Tokens may be null, and currentActivity is null if no activity has been seen yet. Failures
      // are printed, not thrown.
      resumePresenter.callApiResume(
        facebookToken = com.facebook.a_2.r()?.m(),
        fcmToken = SessionStore.getTokenFcm(),
        appName = "android_xl",
        deviceId = DeviceInfo.getDeviceId(
          currentActivity
        ),
        androidId = DeviceInfo.getAndroidId(
          currentActivity
        )
      )
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  override fun responseCartCount(
    success: Boolean,
    request: Request,
    cartSummary: CartSummary,
    count: Long
  ) {
    super.responseCartCount(success, request, cartSummary, count)
  }

  override fun responseCount(
    success: Boolean,
    request: Request,
    countSummary: CountSummary,
    count: Long
  ) {
    super.responseCount(success, request, countSummary, count)
  }

  override fun responseUserInfoUpdate(
    success: Boolean,
    request: Request,
    userInfo: UserInfo
  ) {
    super.responseUserInfoUpdate(success, request, userInfo)
  }

  override fun responseLogin(
    success: Boolean,
    request: Request,
    userInfo: UserInfo?
  ) {
    super.responseLogin(success, request, userInfo)
    // The profile is saved and NotificationEvent is published only when userInfo is non-null.
    if (userInfo != null) {
      setProfileModel(userInfo)
      RxUtils.publish(NotificationEvent(updateProfile = true))
    }
  }

  override fun responseSkipLogin(
    success: Boolean,
    request: Request,
    versionInfo: UserProfile.VersionInfo,
    install: Boolean,
    open: Boolean
  ) {
    super.responseSkipLogin(success, request, versionInfo, install, open)
  }

  override fun responseLogin(
    success: Boolean,
    request: Request,
    userProfile: UserProfile?,
    showVersionPopup: Boolean,
    skipLogin: Boolean
  ) {
    super.responseLogin(success, request, userProfile, showVersionPopup, skipLogin)
    if (userProfile != null) {
      setUserLevel(userProfile.userLevel)
    }
    // Runs even when userProfile is null or success is false.
    userInfoPresenter.fetchUserInfo()
  }

  private inner class ConflictEventHandler : ie.d_2<Any> {
    override fun a(o: Any?) {
      val activity = currentActivity
      // Events that arrive before any activity has been seen are dropped.
      if (activity != null) {
        if (o is ErrorResponse) {
          // Only one conflict dialog exists at a time. A repeat event just reshows it if it is
          // hidden.
          if (conflictDialog != null) {
            if (!conflictDialog!!.isShowing()) {
              conflictDialog!!.showDialog()
            }
            return
          }
          conflictDialog =
            AlertDialog(
              activity
            )
          conflictDialog!!.setup(
            ContextUtils.getStringWithArgs(
              activity,
              R.string.app_name
            ),
            o.error?.message.formatValue("Conflict"),
            "Negative",
            "Positive",
            {
              // Clearing it on either button lets the next ErrorResponse build a fresh dialog.
              conflictDialog = null
            },
            {
              conflictDialog = null
            })
          conflictDialog?.showDialog()
        }
        if (o is VersionEvent) {
          // As with the conflict dialog, a pending popup is reused rather than duplicated.
          if (pendingPopup != null) {
            if (!pendingPopup!!.isShowing()) {
              pendingPopup!!.showDialog()
            }
            return
          }
          val versionInfo = o.versionInfo
          // A VersionEvent without versionInfo creates no popup.
          if (versionInfo != null) {
            pendingPopup =
              AppVersionDialog(
                activity
              )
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
     * sdkInstance is built with the Application, which lives as long as the process.
     */
    @SuppressLint("StaticFieldLeak")
    var sdkInstance: AnalyticsTracker? = null
      private set
    var firebaseAnalytics: FirebaseAnalytics? = null
      private set
    val debugEnabled = false
    var matomoTracker: rf.e_2? = null
      private set
  }
}
