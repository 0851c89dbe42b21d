package com.pelleren.xl.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.base.SocialLoginFragment
import app.dialog.ProgressDialog
import com.tbruyelle.rxpermissions2.RxPermissions
import com.pelleren.xl.utils.StatusViewController

/**
 * Base of every screen fragment: inflates the layout of [B] with data binding in onCreateView and,
 * in onViewCreated, runs the screen's hooks in one order: arguments hooks, init hooks, setupView,
 * listener hooks, observer hooks, then load hooks. Every hook is a no-op unless the screen
 * overrides it.
 */
abstract class CustomBaseFragmentBinding<B : ViewDataBinding> : SocialLoginFragment() {

    lateinit var binding: B

    fun binding(): B = binding

    /**
     * The fragment's status page (progress / empty / content), attached by the fragment itself.
     */
    val statusController: StatusViewController by lazy { StatusViewController(requireContext()) }
    val statusViewController: StatusViewController get() = statusController
    val stateViewController: StatusViewController get() = statusController
    fun statusController(): StatusViewController = statusController
    fun statusPageHelper(): StatusViewController = statusController
    fun statusHelper(): StatusViewController = statusController
    fun statusViewController(): StatusViewController = statusController

    /**
     * The progress dialog of the fragment, created on first use unless the fragment sets its own.
     */
    private var progress: ProgressDialog? = null
    var progressDialog: ProgressDialog
        get() = progress ?: ProgressDialog(requireActivity()).also { progress = it }
        set(value) {
            progress = value
        }
    var loadingDialog: ProgressDialog
        get() = progressDialog
        set(value) {
            progressDialog = value
        }
    val loader: ProgressDialog get() = progressDialog
    val baseLoader: ProgressDialog get() = progressDialog
    fun progressDialog(): ProgressDialog = progressDialog

    /**
     * The host activity.
     */
    @get:JvmName("baseActivityValue")
    val baseActivity: FragmentActivity get() = requireActivity()
    val hostActivity: FragmentActivity get() = baseActivity
    val mActivity: FragmentActivity get() = baseActivity
    fun baseActivity(): FragmentActivity = baseActivity
    fun getBaseActivity(): FragmentActivity = baseActivity
    fun currentActivity(): FragmentActivity = requireActivity()
    val activityContext: FragmentActivity get() = requireActivity()
    val mContext: Context get() = requireContext()

    @get:JvmName("permissionRequesterValue")
    val permissionRequester: RxPermissions get() = rxPermissions
    fun getPermissionRequester(): RxPermissions = rxPermissions

    // Layout hooks: the fragment overrides one of them with its layout id.
    open fun getLayoutId(): Int = 0
    open fun layoutId(): Int = 0
    open fun getLayoutResId(): Int = 0
    open fun layoutRes(): Int = 0
    open val layoutRes: Int get() = 0

    private fun layout(): Int = listOf(getLayoutId(), layoutId(), getLayoutResId(), layoutRes(), layoutRes).first { it != 0 }

    // Arguments and set-up hooks.
    open fun readArguments() {}
    open fun initArguments() {}
    open fun initViewModel() {}
    open fun setupViewModel() {}
    open fun setupPresenter() {}
    open fun onPreLoad() {}
    open fun onInitialize() {}
    open fun onBindingReady() {}
    open fun initData() {}

    // View hooks.
    open fun onViewCreated() {}
    open fun initView() {}
    open fun initViews() {}
    open fun initAdapter() {}
    open fun initMap() {}
    open fun initPicker() {}
    open fun setupRecyclerView() {}
    open fun setupList() {}
    open fun setupContent() {}
    open fun onCreateContent() {}
    open fun populateView() {}
    open fun onFragmentReady() {}
    open fun onViewBound() {}
    open fun bindContent() {}
    open fun bindData() {}
    open fun setupView() {}

    // Listener hooks.
    open fun setupListeners() {}
    open fun onBindListeners() {}
    open fun initListeners() {}
    open fun initListener() {}
    open fun setupEvent() {}

    // Observer hooks.
    open fun initObserver() {}
    open fun initObservers() {}
    open fun setupObservers() {}
    open fun setupObserver() {}
    open fun observeData() {}

    // Load hooks.
    open fun setupData() {}
    open fun loadData() {}
    open fun onLoadData() {}
    open fun onViewReady() {}
    open fun onPrepare() {}
    open fun onSetupComplete() {}

    // Load hooks that the fragments also call again from their refresh listeners.
    open fun refreshData() {}
    open fun refreshReplies() {}
    open fun onRefreshRequested() {}

    /**
     * Called only by the fragment itself (on its first click), never by the base.
     */
    open fun requestCashOut() {}

    // Visibility, resume and release hooks.
    open fun onVisibilityChanged(isVisibleToUser: Boolean) {}
    open fun onFirstVisible() {}
    open fun onResumeView() {}
    open fun clearBindings() {}
    open fun onBindingReleased() {}
    open fun releaseResources() {}

    private var firstVisible = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layout(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readArguments()
        initArguments()
        initViewModel()
        setupViewModel()
        setupPresenter()
        onPreLoad()
        onInitialize()
        onBindingReady()
        initData()

        onViewCreated()
        initView()
        initViews()
        initAdapter()
        initMap()
        initPicker()
        setupRecyclerView()
        setupList()
        setupContent()
        onCreateContent()
        populateView()
        onFragmentReady()
        onViewBound()
        bindContent()
        bindData()
        setupView()

        setupListeners()
        onBindListeners()
        initListeners()
        initListener()
        setupEvent()

        initObserver()
        initObservers()
        setupObservers()
        setupObserver()
        observeData()

        setupData()
        loadData()
        onLoadData()
        refreshData()
        refreshReplies()
        onRefreshRequested()
        onViewReady()
        onPrepare()
        onSetupComplete()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        onVisibilityChanged(isVisibleToUser)
    }

    override fun onResume() {
        super.onResume()
        if (firstVisible) {
            firstVisible = false
            onFirstVisible()
        }
        onResumeView()
    }

    override fun onDestroyView() {
        clearBindings()
        onBindingReleased()
        releaseResources()
        super.onDestroyView()
    }

    fun hideKeyboard() {
        app.util.ActivityUtils.hideKeyboard(activity)
    }

    fun closeScreen() {
        activity?.finish()
    }

    fun popBackStack() {
        fragmentManager?.popBackStack()
    }

    /**
     * Asks for [permissions] through RxPermissions; [callback] gets true when all are granted.
     * The callers pass true as the third argument; the request is the same either way.
     */
    fun requestPermissions(permissions: Array<String>, callback: (Boolean) -> Unit, required: Boolean = true) {
        rxPermissions.request(*permissions).subscribe { granted -> callback(granted) }
    }

    fun replaceContainerFragment(container: Int, from: Fragment, to: Fragment, enterAnim: Int, exitAnim: Int,
                                 popEnterAnim: Int, popExitAnim: Int, addToBackStack: Boolean) =
        replaceFragment(container, from, to, enterAnim, exitAnim, popEnterAnim, popExitAnim, addToBackStack)

    fun switchFragment(container: Int, from: Fragment, to: Fragment, enterAnim: Int, exitAnim: Int,
                       popEnterAnim: Int, popExitAnim: Int, addToBackStack: Boolean) =
        replaceFragment(container, from, to, enterAnim, exitAnim, popEnterAnim, popExitAnim, addToBackStack)

    fun checkPermissions(permissions: Array<String>, callback: (Boolean) -> Unit, required: Boolean = true) {
        requestPermissions(permissions, callback, required)
    }
}
