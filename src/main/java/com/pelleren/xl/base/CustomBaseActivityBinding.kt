package com.pelleren.xl.base

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import permissions.PermissionRequester
import app.base.BaseActivity
import app.dialog.ProgressDialog
import com.pelleren.xl.utils.StatusViewController

/**
 * Base of every screen activity: inflates the layout of [B] with data binding, holds the status
 * page controller and the progress dialog, and runs the screen's hooks in one order:
 * saved-state hooks, intent-extras hooks, setContentView, init and setup hooks, listener hooks,
 * observer hooks, then load hooks. Every hook is a no-op unless the screen overrides it.
 */
abstract class CustomBaseActivityBinding<B : ViewDataBinding> : BaseActivity() {

    @get:JvmName("bindingValue")
    lateinit var binding: B

    fun binding(): B = binding
    fun getBinding(): B = binding

    /**
     * The screen's status page (progress / empty / content), attached by the screen itself.
     */
    val statusController: StatusViewController by lazy { StatusViewController(this) }
    @get:JvmName("statusViewControllerValue")
    val statusViewController: StatusViewController get() = statusController
    fun getStatusViewController(): StatusViewController = statusController
    fun statusController(): StatusViewController = statusController
    fun statusPageHelper(): StatusViewController = statusController

    /**
     * The progress dialog, created on first use; a screen may set its own with [setProgressDialog].
     */
    private var progress: ProgressDialog? = null
    val loadingDialog: ProgressDialog get() = progress ?: ProgressDialog(this).also { progress = it }
    val progressDialog: ProgressDialog get() = loadingDialog
    fun loadingDialog(): ProgressDialog = loadingDialog
    fun setProgressDialog(dialog: ProgressDialog) {
        progress = dialog
    }

    // Layout hooks: the screen overrides one of them with its layout id.
    open fun getLayoutId(): Int = 0
    open fun layoutId(): Int = 0
    open fun getLayoutResId(): Int = 0
    open fun layoutRes(): Int = 0
    open val layoutRes: Int get() = 0

    private fun layout(): Int = listOf(getLayoutId(), layoutId(), getLayoutResId(), layoutRes(), layoutRes).first { it != 0 }

    // Saved-state hooks (savedInstanceState of onCreate).
    open fun onPreCreate(savedInstanceState: Bundle?) {}
    open fun onPreInit(savedInstanceState: Bundle?) {}
    open fun initBundle(savedInstanceState: Bundle?) {}
    open fun onLoadInstance(savedInstanceState: Bundle?) {}
    open fun setupState(savedInstanceState: Bundle?) {}
    open fun initInstanceState(savedInstanceState: Bundle?) {}

    // Intent-extras hooks.
    open fun handleExtras(bundle: Bundle?) {}
    open fun readSavedState(extras: Bundle?) {}
    open fun readArguments(arguments: Bundle?) {}
    open fun setupArguments(bundle: Bundle?) {}
    open fun initArguments(bundle: Bundle) {}
    open fun handleIntent() {}
    open fun parseIntentData() {}
    open fun readIntentExtras() {}

    // View hooks, after setContentView.
    open fun setupStatusPage() {}
    open fun onInitData() {}
    open fun initView() {}
    open fun initViews() {}
    open fun initialize() {}
    open fun initUi() {}
    open fun initPage() {}
    open fun initContent() {}
    open fun setupScreen() {}
    open fun setupViews() {}
    open fun setupView() {}

    // Listener hooks.
    open fun setupListeners() {}
    open fun setupListener() {}
    open fun initListeners() {}
    open fun onBindListeners() {}

    // Observer hooks.
    open fun initObserver() {}
    open fun setupObservers() {}
    open fun setupObserver() {}
    open fun observeData() {}
    open fun onObserveData() {}

    // Load hooks.
    open fun initData() {}
    open fun setupData() {}
    open fun loadData() {}
    open fun bindData() {}
    open fun onBindData() {}
    open fun onPrepare() {}
    open fun onSetupComplete() {}

    // Resume, pause and release hooks.
    open fun onResumeView() {}
    open fun onResumeHook() {}
    open fun onPauseView() {}
    open fun onPauseHook() {}
    open fun releaseResources() {}
    open fun onReleaseResources() {}
    open fun onCleanup() {}
    open fun onClearData() {}
    open fun onFinish() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onPreCreate(savedInstanceState)
        onPreInit(savedInstanceState)
        initBundle(savedInstanceState)
        onLoadInstance(savedInstanceState)
        setupState(savedInstanceState)
        initInstanceState(savedInstanceState)

        val extras = intent?.extras
        handleExtras(extras)
        readSavedState(extras)
        readArguments(extras)
        setupArguments(extras)
        extras?.let { initArguments(it) }
        handleIntent()
        parseIntentData()
        readIntentExtras()

        binding = DataBindingUtil.setContentView(this, layout())

        setupStatusPage()
        onInitData()
        initView()
        initViews()
        initialize()
        initUi()
        initPage()
        initContent()
        setupScreen()
        setupViews()
        setupView()

        setupListeners()
        setupListener()
        initListeners()
        onBindListeners()

        initObserver()
        setupObservers()
        setupObserver()
        observeData()
        onObserveData()

        initData()
        setupData()
        loadData()
        bindData()
        onBindData()
        onPrepare()
        onSetupComplete()
    }

    override fun onResume() {
        super.onResume()
        onResumeView()
        onResumeHook()
    }

    override fun onPause() {
        super.onPause()
        onPauseView()
        onPauseHook()
    }

    override fun onDestroy() {
        releaseResources()
        onReleaseResources()
        onCleanup()
        onClearData()
        onFinish()
        super.onDestroy()
    }

    fun hideKeyboard() {
        app.util.ActivityUtils.hideKeyboard(this)
    }

    /**
     * Called by a screen before it closes itself; the default does nothing.
     */
    open fun beforeClose() {}

    fun closeScreen() {
        finish()
    }

    fun closeActivity() = closeScreen()

    fun setupToolbar2(toolbar: Toolbar, callback: (() -> Unit)?) = setupToolbar(toolbar, callback)

    /**
     * Installs this toolbar as the action bar, then runs [callback].
     */
    @JvmName("setupToolbarOf")
    fun Toolbar.setupToolbar(callback: (() -> Unit)?) = setupToolbar(this, callback)

    /**
     * Shows the home-up arrow of this screen's action bar.
     */
    fun navigateBack(activity: Activity = this) = enableHomeUp()

    fun displayShowTitle() = setDisplayShowTitleDisabled()

    fun replaceFragment(viewId: Int, fragment: Fragment, addToBackStack: Boolean) {
        val transaction = supportFragmentManager.beginTransaction()
        val tag = fragment.javaClass.simpleName
        transaction.replace(viewId, fragment, tag)
        if (addToBackStack) {
            transaction.addToBackStack(tag)
        }
        transaction.commitAllowingStateLoss()
    }

    /**
     * Runtime permissions of the screen, asked through RxPermissions.
     */
    val permissionHandler: PermissionRequester? by lazy { PermissionRequester(this) }

    /**
     * [callback] gets true when all [permissions] are granted. The callers pass true as the third
     * argument; the request is the same either way.
     */
    fun requestPermissions(permissions: Array<String>, callback: (Boolean) -> Unit, required: Boolean = true) {
        permissionHandler?.request(*permissions)?.setCallback { granted -> callback(granted) }
    }

    fun goBack() {
        onBackPressed()
    }

    fun baseActivity(): CustomBaseActivityBinding<B> = this

    /** The screen's root view. */
    fun getContentView(): View = binding.root

    /** Runs when the toolbar's back arrow is tapped, before the screen closes; the default does nothing. */
    open fun onToolbarBack() {}
}
