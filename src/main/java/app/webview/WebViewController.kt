/*
 * Configures a WebView for survey and campaign pages and relays calls from page scripts to a
 * WebViewListener. load() first applies settings, then installs a geolocation-denying chrome
 * client, registers JsBridge under a fixed script name and finally runs the optional initializer.
 * Native code calls into the page through clickExitSurvey2. Bridge methods turn script numbers
 * into Ints and drop some all-zero calls before notifying the listener.
 */
package app.webview

import android.annotation.SuppressLint
import android.content.pm.ApplicationInfo
import android.os.Build
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

class WebViewController(
    private val webView: WebView,
    urlBuzz: String,
    jsBridge: String? = null,
    private val initializer: ((WebView) -> Unit)? = null,
    private val listener: WebViewListener? = null,
    private val cacheEnabled: Boolean = true
) {
    /**
     * Receives events relayed by JsBridge; with a null listener they are dropped.
     */
    interface WebViewListener {
        fun onNativeBack(formQuitSurvey: Boolean)
        fun onStartSurvey()
        fun onSubmitSurvey(questionNumber: Int, totalQuestion: Int)
        fun onShareFacebook()
        fun onStartVideo(link: String, type: String)
        fun onVideoFinish()
        fun onLikeCampaign(likeCount: Int, totalSurveyAnswer: Int)
        fun onClickRelateItem(itemName: String)
        fun onViewRelateCampaign()
        fun onScanCode()
        fun onCameraUpload(questionId: String, campaignId: String)
        fun onGalleryUpload(questionId: String, campaignId: String)
    }

    // Denies geolocation to the page without retaining the choice.
    private class PermissionChromeClient : WebChromeClient() {
        override fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback) {
            callback.invoke(origin, false, false)
        }
    }

    private fun initWebView() {
        webView.webChromeClient = PermissionChromeClient()
        // Page scripts reach JsBridge by this name, and it becomes available to pages loaded after
        // registration.
        webView.addJavascriptInterface(JsBridge(this), "WebViewJavaScriptInterface")
        // The initializer runs last, so anything it sets on the WebView, such as another chrome
        // client, replaces the defaults above.
        initializer?.invoke(webView)
    }

    fun clickExitSurvey2() {
        // evaluateJavascript exists from KitKat on; older versions run the same script by loading
        // a javascript: URL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript("javascript:clickExitSurvey();", null)
        } else {
            webView.loadUrl("javascript:clickExitSurvey();")
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun load() {
        // Settings are applied before the bridge is registered, and neither step loads a page.
        configureSettings(webView, cacheEnabled)
        initWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureSettings(webView: WebView, cacheEnabled: Boolean) {
        val webSettings = webView.settings
        webSettings.javaScriptCanOpenWindowsAutomatically = false
        webSettings.setSupportMultipleWindows(false)
        webSettings.setSupportZoom(true)
        webSettings.setAppCacheEnabled(cacheEnabled)
        // With caching off, the WebView also skips its HTTP cache; with it on, the default cache
        // mode stays.
        if (!cacheEnabled) {
            webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        }
        webSettings.databaseEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.builtInZoomControls = true
        // Keeps the pinch zoom enabled by builtInZoomControls while hiding the on-screen zoom
        // buttons.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            webSettings.displayZoomControls = false
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote content debugging is on only when the app's FLAG_DEBUGGABLE bit is set, and
            // the setting applies to every WebView in the process.
            WebView.setWebContentsDebuggingEnabled(0 != (webView.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE))
        }
    }

    // Methods callable from page scripts through "WebViewJavaScriptInterface".
    inner class JsBridge(`object`: Any) {

        /**
         * Like every bridge method, this runs on a WebView background thread, so a listener must
         * switch to the main thread before touching views.
         */
        @JavascriptInterface
        fun viewRelateCampaign() {
            listener?.onViewRelateCampaign()
        }

        @JavascriptInterface
        fun clickItemRelate(readName: Double) {
            // Script numbers arrive as Double, and toInt truncates, so 12.0 becomes "12" rather
            // than "12.0".
            listener?.onClickRelateItem(readName.toInt().toString())
        }

        @JavascriptInterface
        fun startPlayVideo(video_url: String, video_type: String) {
            listener?.onStartVideo(video_url, video_type)
        }

        @JavascriptInterface
        fun videoFinish() {
            listener?.onVideoFinish()
        }

        @JavascriptInterface
        fun shareFacebook() {
            listener?.onShareFacebook()
        }

        @JavascriptInterface
         fun likeCampaign(likeCount: Double, totalSurveyAnswer: Double) {
            // A call with both values zero is dropped, while a single zero still goes through, for
            // example (0, 5) gives onLikeCampaign(0, 5).
            if (likeCount == 0.0 && totalSurveyAnswer == 0.0) {
                return
            }
            listener?.onLikeCampaign(likeCount.toInt(), totalSurveyAnswer.toInt())
        }

        @JavascriptInterface
        fun nativeBack(form_quit_survey: Boolean) {
            listener?.onNativeBack(form_quit_survey)
        }

        @JavascriptInterface
        fun submitSurveySuccess(page: Double, totalQuestion: Double) {
            // The same all-zero guard applies; page 2.0 of 10.0 reports onSubmitSurvey(2, 10).
            if (page == 0.0 && totalQuestion == 0.0) {
                return
            }
            listener?.onSubmitSurvey(page.toInt(), totalQuestion.toInt())
        }

        @JavascriptInterface
        fun startSurvey() {
            listener?.onStartSurvey()
        }

        @JavascriptInterface
        fun scancode() {
            listener?.onScanCode()
        }

        @JavascriptInterface
        fun UploadImage(type: String, questionId: String, campaignId: String) {
            // The type matches case-insensitively, so "camera" works, and any other type is
            // ignored.
            if (type.equals("CAMERA", ignoreCase = true)) {
                listener?.onCameraUpload(questionId, campaignId)
            } else if (type.equals("GALLERY", ignoreCase = true)) {
                listener?.onGalleryUpload(questionId, campaignId)
            }
        }
    }

    companion object
}
