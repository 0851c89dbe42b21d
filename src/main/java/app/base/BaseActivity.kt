package app.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.facebook.CallbackManager
import com.google.android.gms.auth.api.signin.d_2
import event.ConnectivityEvent
import localization.LocaleChangedListener
import localization.LocalizationDelegate
import network.NetworkListener
import app.network.NetworkReceiver
import permission.PermissionRequester
import signin.SignInApis
import app.util.CodeHolder
import util.EventBusRegistry
import app.util.RxUtils

@SuppressLint("SupportAnnotationUsage")
open class BaseActivity : AppCompatActivity(), NetworkListener, LifecycleOwner,
    LocaleChangedListener {

    var model: PermissionRequester? = null
    private var toolbar: Toolbar? = null
    private var mNetworkReceiver: NetworkReceiver? = null
    private var mActivityResultCallback: ((d_2) -> Unit)? = null
    private var mCallbackManager: CallbackManager? = null
    protected val activityFragmentManager: FragmentManager = supportFragmentManager
    protected val self: BaseActivity = this

    init {
        // Unused list, allocated and discarded
        ArrayList<Any?>()
    }

    /**
     * Must exist at construction, because attachBaseContext uses it before onCreate runs.
     */
    private val localizationDelegate = LocalizationDelegate(this)

    protected fun setDisplayShowTitleDisabled(enabled: Boolean = false) {
        supportActionBar?.e(enabled)
    }

    override fun getLifecycle(): LifecycleRegistry {
        return createLifecycleRegistry()
    }

    private fun createLifecycleRegistry(): LifecycleRegistry {
        return LifecycleRegistry(this)
    }

    /**
     * Application context and resources both pass through the localization delegate.
     */
    override fun getApplicationContext(): Context {
        return localizationDelegate.getApplicationContext(super.getApplicationContext())
    }

    override fun getResources(): Resources {
        return localizationDelegate.getResources(super.getResources())
    }

    /**
     * The guard prevents a second registration. onPause clears the field so that onResume can
     * register again.
     */
    private fun registerConnectivityReceiver() {
        if (mNetworkReceiver != null) {
            return
        }
        mNetworkReceiver = NetworkReceiver(this)
        this.registerReceiver(mNetworkReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    protected override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(localizationDelegate.attachBaseContext(base))
    }

    /**
     * The callback manager sees every result. Sign-in is read only for the matching request code
     * with non-null data, and the callback runs only for a non-null account.
     */
    protected override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        mCallbackManager?.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CodeHolder.instance.value && data != null) {
            val account: d_2? = SignInApis.googleSignInApi.getResultFromIntent(data)
            account?.let {
                mActivityResultCallback?.invoke(account)
            }
        }
    }

    /**
     * The listener is added and the delegate runs before super.onCreate.
     */
    protected override fun onCreate(savedInstanceState: Bundle?) {
        localizationDelegate.addLocaleChangedListener(this)
        localizationDelegate.onCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    /**
     * Receives the connected flag on every connectivity change; the default does nothing.
     */
    open fun onLocaleChanged(connected: Boolean) {
    }

    protected override fun onDestroy() {
        super.onDestroy()
        RxUtils.unregister(this)
    }

    /**
     * Home runs back navigation, then still falls through to the superclass, whose result is
     * returned.
     */
    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * onPause publishes true and unregisters; onResume publishes false and registers. The receiver
     * is therefore live only while the activity is resumed.
     */
    protected override fun onPause() {
        super.onPause()
        EventBusRegistry.publish(ConnectivityEvent(true))
        if (mNetworkReceiver != null) {
            unregisterReceiver(mNetworkReceiver)
            mNetworkReceiver = null
        }
    }

    protected override fun onResume() {
        super.onResume()
        EventBusRegistry.publish(ConnectivityEvent(false))
        registerConnectivityReceiver()
    }

    override fun onConnectivityChanged(connected: Boolean) {
        onLocaleChanged(connected)
    }

    protected fun popBackStack() {
        supportFragmentManager.a(null, 1)
    }

    protected fun executePendingTransactions() {
        supportFragmentManager.d()
    }

    protected fun enableHomeUp() {
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.f(true)
        }
        val actionBar2 = supportActionBar
        if (actionBar2 != null) {
            actionBar2.d(true)
        }
    }

    /**
     * The callback runs only after the toolbar has been installed as the action bar.
     */
    protected fun setupToolbar(toolbar: Toolbar, callback: (() -> Unit)?) {
        this.toolbar = toolbar
        this.toolbar?.let {
            setSupportActionBar(toolbar)
            val actionBar = supportActionBar
            actionBar?.e(false)
            callback?.invoke()
        }
    }

    protected fun addFragment(id: Int, fragment: Fragment, commitNow: Boolean = false) {
        val transaction = supportFragmentManager.beginTransaction()
        // The class simple name is the tag, so two fragments of the same class share one tag.
        val tag = fragment.javaClass.simpleName
        transaction.a(id, fragment, tag)
        if (commitNow) {
            transaction.a(tag)
        }
        // If the first commit call throws, the other is tried; failures from either are printed,
        // not thrown.
        try {
            transaction.a()
        } catch (ex: Exception) {
            ex.printStackTrace()
            try {
                transaction.b()
            } catch (ex2: Exception) {
                ex2.printStackTrace()
            }
        }
    }
}
