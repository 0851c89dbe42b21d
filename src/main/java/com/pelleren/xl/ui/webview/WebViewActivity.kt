/*
 * Shows a web page in a WebView, with its URL and title taken from the launching intent, and
 * routes the page's navigation and callbacks back into the activity. readIntentExtras fills
 * pageUrl and pageTitle, which setupViews and setupView then read, so those fields must be set
 * before the view setup runs. setupView builds a WebViewController with the session token,
 * installs deep-link scheme handling and a chrome client, then loads the page. File-chooser
 * requests park the page's callback in filePathCallback until the photo picker sheet answers. Scan
 * results come back through onActivityResult as a JavaScript call, and the page can switch
 * back-press interception on or off through onNativeBack.
 */
package com.pelleren.xl.ui.webview

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import app.dialog.PhotoPickerSheet
import app.dialog.ProgressDialog
import app.config.AppConfig
import com.xl.app.R
import com.pelleren.xl.base.CustomBaseActivityBinding
import com.pelleren.xl.utils.StatusViewController
import java.io.File
import java.util.Locale
import app.prefs.SessionStore
import app.webview.DeepLinkUtils
import app.util.FormatUtils
import app.util.KeyValue
import app.util.ValidationUtils
import app.util.ViewVisibility
import app.webview.WebViewController
import app.databinding.BaseWebPageBinding
import app.user.ViewAccessGuard

class WebViewActivity : CustomBaseActivityBinding<BaseWebPageBinding>() {

    init {
        ViewAccessGuard().setShowBack(false)
    }

    /**
     * Built with this activity but only useful after setupViews attaches it to binding.flowLayout.
     */
    private val flowHelper = StatusViewController(this)

    private var pageUrl: String? = null
    private var pageTitle: String? = null
    /**
     * Holds the page's pending file-chooser callback between onShowFileChooser and the picker
     * result; it is set to null after one delivery so each callback is answered at most once.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Read only on the pre-Lollipop branch of the picker result, where the single-Uri callback
     * form is used.
     */
    private var legacyFilePathCallback: ValueCallback<Uri>? = null
    private var webController: WebViewController? = null
    /**
     * Set by the page through onNativeBack and read in onBackPressed to decide whether the back
     * key goes to the page.
     */
    private var backInterceptEnabled = false


    override val layoutRes
        get() = R.layout.activity_webview

    override fun onPreCreate(savedInstanceState: Bundle?) {
    }

    override fun setupViews() {
        binding.toolbar?.let {
            it.toolbar.setupToolbar {
                enableHomeUp()
                setDisplayShowTitleDisabled()
                binding.setViewModel(ViewAccessGuard().apply {
                    // A null or empty title hides the title area instead of showing a blank one.
                    if (ValidationUtils.isNullOrEmpty(pageTitle)) {
                        setTitleHidden(true)
                    } else {
                        setTitle(pageTitle)
                    }
                    setShowBack(false)
                })
            }
        }
        pageUrl?.let { url ->
            if (url.lowercase(Locale.getDefault()).contains("nativeheader=false")) {
                // The toolbar is shrunk to 0x0 at once and its root is then hidden after a delay,
                // so the page gets the full height.
                binding.toolbar?.let { toolbarBinding ->
                    toolbarBinding.toolbar?.layoutParams =
                        ConstraintLayout.LayoutParams(0, 0)
                }

                ViewVisibility.hideDelayed(binding.toolbar?.root)

            }
        }
        // The status view must be attached before showContent, which switches it to the content
        // state.
        flowHelper.attach(binding.flowLayout)
        setProgressDialog(ProgressDialog(self))
        flowHelper.showContent()
        handleScanIntent()
    }

    override fun setupView() {
        binding.webView.let { view ->
            val mLoginData = SessionStore.getLoginData()

            // Null when SessionStore has no login data, in which case the controller gets a null
            // token.
            val mAuthorization = mLoginData?.token

            val tokenBroker =
                mAuthorization
            // The initializer lambda installs scheme handling, loads pageUrl and sets the chrome
            // client; when it runs is decided by WebViewController.
            webController = WebViewController(
                view,
                "https://api.example/",
                tokenBroker,
                initializer = {
                    DeepLinkUtils.setWebViewScheme(it,
                        activity = this@WebViewActivity,
                        scheme = AppConfig.instance.deepLinkScheme,
                        links = arrayOf(""),
                        enableCase = KeyValue("tg", "new"),
                        openWebViewCase = {
                            self.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                        },
                        openFullbrowserCase = {
                            self.startActivity(it)
                            self.finish()
                        },
                        loadUrlCase = { webView, url ->
                            webView.loadUrl(url)
                        },
                        requestHandler = { },
                        blockAction = { url, scheme, list ->
                            if (list?.any { p: KeyValue -> p.key == "tg" && p.value == "new" } == true) {
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                                finish()
                            } else if (url != null) {
                                // The scheme comes from AppConfig.instance.deepLinkScheme, so a
                                // link back into the app ends this screen without setting a
                                // result.
                                if (url.startsWith(scheme)) {
                                    finish()
                                } else {
                                    val lowerScheme = url.lowercase(Locale.getDefault())
                                    // Payment flow finished: hand the return URL back to the caller
                                    if (lowerScheme.endsWith("bzbs_buy_return_url".lowercase(Locale.getDefault()))
                                        || lowerScheme.endsWith("payment/bzbs_buy_return_url".lowercase(Locale.getDefault()))
                                        || lowerScheme.endsWith("payment/bzbs_buy_return_url?result=success".lowercase(Locale.getDefault()))
                                        || lowerScheme.endsWith("bzbs_buy_return_url?result=success".lowercase(Locale.getDefault()))
                                    ) {
                                        val resultIntent = Intent(null, Uri.parse("content://someURI"))
                                        // The extra carries the original URL, not the lowercased
                                        // copy used for matching.
                                        resultIntent.putExtra("bzbs_buy_return_url", url)
                                        setResult(Activity.RESULT_OK, resultIntent)
                                        finish()
                                    }
                                }
                            }
                        },
                        errorHandler = { _, _, _ -> })
                    it.loadUrl(pageUrl)
                    setupWebChromeClient()
                },
                object : WebViewController.WebViewListener {
                    override fun onSubmitSurvey(scoreA: Int, scoreB: Int) {


                    }

                    override fun onLikeCampaign(id: Int, status: Int) {

                    }

                    override fun onGalleryUpload(questionId: String, campaignId: String) {

                    }

                    override fun onCameraUpload(questionId: String, campaignId: String) {

                    }

                    override fun onStartSurvey() {

                    }

                    override fun onStartVideo(videoUrl: String, videoType: String) {

                    }

                    override fun onVideoFinish() {

                    }

                    override fun onClickRelateItem(campaignId: String) {

                    }

                    override fun onViewRelateCampaign() {

                    }

                    override fun onScanCode() {
                        // Asks for camera and storage access and ignores the outcome, since the
                        // callback is empty.
                        permissionHandler?.requestPermissions(
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )?.setCallback { }
                    }

                    override fun onShareFacebook() {

                    }
                    override fun onNativeBack(enabled: Boolean) {
                        // The page decides whether the back key is handed to it; see
                        // onBackPressed.
                        backInterceptEnabled = enabled
                    }
                })
            // Called after construction so the initializer and listener are already in place.
            webController?.load()
        }
    }

    override fun setupListeners() {
    }

    override fun readIntentExtras() {
        // When an extra is missing, the field keeps whatever value it already had.
        pageTitle = intent.extras?.getString("title") ?: pageTitle
        pageUrl = intent.extras?.getString("url") ?: pageUrl
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.let {
            // Only request code 100 with RESULT_OK is handled; a null data intent skips
            // everything.
            if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
                val result = it.getStringExtra("scanner")
                val uri =
                    "javascript:scanResult('" + FormatUtils.formatValue(result) + "');"
                // evaluateJavascript exists from KitKat on; older versions run the same script
                // through a javascript: URL.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    binding.webView.evaluateJavascript(uri, null)
                } else {
                    binding.webView.loadUrl(uri)
                }
            }
        }
    }
    override fun onBackPressed() {
        if (backInterceptEnabled) {
            // super.onBackPressed runs here only when the left side is null, such as when
            // webController was never created.
            webController?.clickExitSurvey2() ?: super.onBackPressed()
            return
        }
        super.onBackPressed()
    }

    private fun setupWebChromeClient() {
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissions.Callback?
            ) {
                super.onGeolocationPermissionsShowPrompt(origin, callback)
                // A grant allows location for this origin without remembering it (the third
                // argument is false); a denial closes the whole screen.
                permissionHandler?.requestPermissions(Manifest.permission.ACCESS_FINE_LOCATION)?.setCallback { granted ->
                    if (granted) callback?.invoke(origin, true, false) else finish()
                }

            }

            // Returning true tells the WebView that the result will arrive later through
            // filePathCallback.
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                permissionHandler?.requestPermissions(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )?.setCallback { run ->
                    if (run) {
                        // A callback still pending from an earlier chooser is answered with null
                        // first, so it is not left open when replaced.
                        if (this@WebViewActivity.filePathCallback != null) this@WebViewActivity.filePathCallback!!.onReceiveValue(
                            null
                        )
                        this@WebViewActivity.filePathCallback = filePathCallback
                        // The callback is stored before the second permission request and the
                        // picker, which answer it later.
                        requestFilePermissions()
                    } else {
                        // Answering with null cancels this chooser request so the page can open it
                        // again.
                        filePathCallback.onReceiveValue(null)
                    }
                }
                return true
            }
        }
    }

    private fun requestFilePermissions() {
        requestPermissions(
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            { run: Boolean ->
                if (run) {
                    val bottomSheetDialogFragment = PhotoPickerSheet()
                    // The sheet returns a file path or null; a path is wrapped with Uri.fromFile,
                    // while null cancels the request, and in both cases the stored callback is
                    // cleared afterwards.
                    bottomSheetDialogFragment.setResultCallback { uri: String? ->
                        if (uri != null) {
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                                // Nothing is delivered when no callback is pending, such as after
                                // it has already been answered.
                                if (legacyFilePathCallback == null) return@setResultCallback
                                legacyFilePathCallback!!.onReceiveValue(Uri.fromFile(File(uri)))
                                legacyFilePathCallback = null
                            } else {
                                if (filePathCallback == null) return@setResultCallback
                                filePathCallback!!.onReceiveValue(arrayOf(Uri.fromFile(File(uri))))
                                filePathCallback = null
                            }
                        } else {
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                                if (legacyFilePathCallback == null) return@setResultCallback
                                legacyFilePathCallback!!.onReceiveValue(null)
                                legacyFilePathCallback = null
                            } else {
                                if (filePathCallback == null) return@setResultCallback
                                filePathCallback!!.onReceiveValue(null)
                                filePathCallback = null
                            }
                        }
                    }
                    // The sheet is shown only when the permission callback reports true.
                    bottomSheetDialogFragment.showSafely(supportFragmentManager)
                }
            },
            true)
    }

    private fun handleScanIntent() {
        // handleViewIntent receives the launching intent and the keys "id" and "name" to look for.
        intent?.let {
            DeepLinkUtils.handleViewIntent(
                it,
                { url, result ->
                    for (`object` in result.filter { p: KeyValue -> p.key == "id" }) {
                        try {
                            FormatUtils.formatValue(`object`.value)
                            finish()
                        } catch (e: Exception) {
                            finish()
                        }
                    }
                },
                { },
                "id",
                "name"
            )
        }
    }
}
