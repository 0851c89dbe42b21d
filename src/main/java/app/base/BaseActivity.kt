/*
 * Base activity that routes its base context, application context and resources through a
 * LocalizationDelegate, and ties a connectivity receiver to the resume/pause cycle. It also sends
 * activity results to a Facebook CallbackManager and to Google sign-in. The delegate wraps the
 * base context in attachBaseContext, then gets its listener and onCreate call ahead of
 * super.onCreate. Connectivity changes reach subclasses through onLocaleChanged. Protected helpers
 * cover toolbar setup, home-up navigation and fragment transactions on the support
 * FragmentManager.
 */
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
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import event.ConnectivityEvent
import localization.LocaleChangedListener
import localization.LocalizationDelegate
import app.network.NetworkListener
import app.network.NetworkReceiver
import permissions.PermissionRequester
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
    private var mActivityResultCallback: ((GoogleSignInAccount) -> Unit)? = null
    private var mCallbackManager: CallbackManager? = null
    protected val activityFragmentManager: FragmentManager = supportFragmentManager
    protected val self: BaseActivity = this

    init {
        // Unused list, allocated and discarded
        ArrayList<Any?>()
    }

    private val localizationDelegate = LocalizationDelegate(this)

    protected fun setDisplayShowTitleDisabled(enabled: Boolean = false) {
        supportActionBar?.setDisplayShowTitleEnabled(enabled)
    }

    override fun getLifecycle(): LifecycleRegistry {
        // The cast assumes the activity's lifecycle is a LifecycleRegistry and throws
        // ClassCastException if it is not.
        return super.getLifecycle() as LifecycleRegistry
    }

    override fun getApplicationContext(): Context {
        return localizationDelegate.getApplicationContext(super.getApplicationContext())
    }

    override fun getResources(): Resources {
        return localizationDelegate.getResources(super.getResources())
    }

    private fun registerConnectivityReceiver() {
        // The null check keeps a repeated call from registering a second receiver; onPause clears
        // the field so the next onResume registers a fresh one.
        if (mNetworkReceiver != null) {
            return
        }
        mNetworkReceiver = NetworkReceiver(this)
        this.registerReceiver(mNetworkReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    protected override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(localizationDelegate.attachBaseContext(base))
    }

    protected override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // The CallbackManager sees every result first, whatever the request code.
        mCallbackManager?.onActivityResult(requestCode, resultCode, data)
        // The Google path runs only when the request code equals the CodeHolder value and an
        // Intent came back, and the stored callback fires only for a non-null account.
        if (requestCode == CodeHolder.getValue() && data != null) {
            val account: GoogleSignInAccount? = SignInApis.googleSignInApi.getResultFromIntent(data)
            account?.let {
                mActivityResultCallback?.invoke(account)
            }
        }
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        // Both calls come before super.onCreate, which restores saved fragments and state, so the
        // delegate has set up before the activity rebuilds.
        localizationDelegate.addLocaleChangedListener(this)
        localizationDelegate.onCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    /**
     * Empty hook for subclasses; onConnectivityChanged passes its connectivity flag here.
     */
    open fun onLocaleChanged(connected: Boolean) {
    }

    protected override fun onDestroy() {
        super.onDestroy()
        RxUtils.unregister(this)
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The home button triggers back navigation, and the item is still passed to super, whose
        // result is returned.
        if (id == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    protected override fun onPause() {
        super.onPause()
        // Pausing publishes ConnectivityEvent(true), while onResume publishes
        // ConnectivityEvent(false) before registering the receiver again.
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
        // A null name with POP_BACK_STACK_INCLUSIVE pops every back-stack entry; the pop is
        // asynchronous unless executePendingTransactions is called afterwards.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    protected fun executePendingTransactions() {
        supportFragmentManager.executePendingTransactions()
    }

    protected fun enableHomeUp() {
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        val actionBar2 = supportActionBar
        if (actionBar2 != null) {
            actionBar2.setHomeButtonEnabled(true)
        }
    }

    /**
     * The title is hidden on each call, and the callback runs only after setSupportActionBar, so
     * it can use supportActionBar.
     */
    protected fun setupToolbar(toolbar: Toolbar, callback: (() -> Unit)?) {
        this.toolbar = toolbar
        this.toolbar?.let {
            setSupportActionBar(toolbar)
            val actionBar = supportActionBar
            actionBar?.setDisplayShowTitleEnabled(false)
            callback?.invoke()
        }
    }

    protected fun addFragment(viewId: Int, fragment: Fragment, addCurrent: Boolean = false) {
        val transaction = supportFragmentManager.beginTransaction()
        // The class's simple name is both the fragment tag and the back-stack entry name, so a
        // HomeFragment is added under the tag HomeFragment.
        val tag = fragment.javaClass.simpleName
        transaction.add(viewId, fragment, tag)
        if (addCurrent) {
            transaction.addToBackStack(tag)
        }
        // Once the state is saved, commitAllowingStateLoss is used; failures from either are
        // printed, not thrown.
        try {
            if (supportFragmentManager.isStateSaved) transaction.commitAllowingStateLoss() else transaction.commit()
        } catch (ex: Exception) {
            ex.printStackTrace()
            try {
                // If the first commit throws, the same transaction is tried once more with
                // commitAllowingStateLoss.
                transaction.commitAllowingStateLoss()
            } catch (ex2: Exception) {
                ex2.printStackTrace()
            }
        }
    }
}
