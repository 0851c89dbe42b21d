package app.base

import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.j_2
import app.network.ConnectivityListener
import app.network.NetworkReceiver
import app.util.ActivityUtils
import app.util.CodeHolder
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.d_2
import com.tbruyelle.rxpermissions2.RxPermissions
import org.json.JSONObject
import java.util.Arrays

@SuppressLint("SupportAnnotationUsage")
open class SocialLoginFragment : Fragment(), ConnectivityListener, j_2 {
    protected var callbackManager: CallbackManager? = null
    private var googleSignInCallback: ((d_2) -> Unit)? = null
    private var pickerConfig: vd.a_2? = null

    private var connectivityReceiver: NetworkReceiver? = null

    private var viewCache: HashMap<Any, Any>? = null

    /**
     * The null check stops repeated c0() calls from registering a second receiver, because b0()
     * only unregisters the one held in this field.
     */
    private fun registerConnectivityReceiver() {
        if (connectivityReceiver == null) {
            connectivityReceiver = NetworkReceiver(this)
            this@SocialLoginFragment.m()?.registerReceiver(connectivityReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        }
    }

    open fun onConnectivityChanged(hasConnectivity: Boolean) {}

    override fun Z() {
        super.Z()
        ActivityUtils.hideKeyboard(m())
        clearViewCache()
    }

    override fun b0() {
        super.b0()
        // unregisterReceiver throws if the receiver was never registered, for example when m() was
        // null at registration. The field is cleared anyway, so the next c0() registers a new
        // receiver.
        connectivityReceiver?.let {
            try {
                this@SocialLoginFragment.m()?.unregisterReceiver(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            connectivityReceiver = null
        }
    }

    override fun c0() {
        super.c0()
        registerConnectivityReceiver()
    }

    override fun onConnectivityChange(hasConnectivity: Boolean) {
        onConnectivityChanged(hasConnectivity)
    }

    fun finishActivity() {
        m()?.finish()
    }

    open fun clearViewCache() {
        if (viewCache != null) {
            viewCache!!.clear()
        }
    }

    /**
     * Each call builds a new LifecycleRegistry, so observers added to one returned instance are
     * not seen through later calls.
     */
    override fun getLifecycle(): LifecycleRegistry {
        return createLifecycleRegistry()
    }

    private fun createLifecycleRegistry(): LifecycleRegistry {
        return LifecycleRegistry(this)
    }

    fun loginWithFacebook(
        onSuccess: ((JSONObject) -> Unit)?,
        onFail: ((Exception) -> Unit)?
    ) {
        // A new CallbackManager is made for each login, and onActivityResult forwards results to
        // it only while this field is non-null.
        this.callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().a()
        LoginManager.getInstance().a(this, Arrays.asList("public_profile", "email"))
        LoginManager.getInstance().registerCallback(this.callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                // The profile request is sent only while callbackManager is still set. It is
                // cleared just below, so later activity results are no longer forwarded to it.
                if (this@SocialLoginFragment.callbackManager != null) {
                    // onSuccess runs only when response.a() returns null; otherwise neither
                    // callback is invoked.
                    val request = GraphRequest.newMeRequest(loginResult.accessToken) { jsonObject, response ->
                        if (response.a() == null) {
                            onSuccess?.invoke(jsonObject)
                        }
                    }
                    val parameters = Bundle()
                    parameters.putString("fields", "id,name,first_name,last_name,email,gender")
                    request.parameters = parameters
                    request.b()
                }
                this@SocialLoginFragment.callbackManager = null
            }

            override fun onCancel() {

            }

            override fun onError(exception: FacebookException) {
                onFail?.invoke(exception)
            }
        })
    }

    protected fun replaceFragment(
        container: Int,
        fromFragment: Fragment,
        toFragment: Fragment,
        enterAnim: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int,
        addToBackStack: Boolean
    ) {
        val fragmentManager = y()
        val transaction = fragmentManager?.a()
        // The tag and back-stack name come from the simple class name, so two fragments of the
        // same class share both.
        val fragmentTag = toFragment.javaClass.simpleName

        transaction?.setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim)
        transaction?.a(fromFragment)
        transaction?.a(container, toFragment, fragmentTag)
        if (addToBackStack) {
            transaction?.a(fragmentTag)
        }

        // If the first commit call throws, b() is tried once. Failures of either are only printed
        // and never rethrown.
        try {
            transaction?.a()
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                transaction?.b()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    fun openGallery(
        compressEnable: Boolean = false,
        maxsize: Int = 1,
        previewEnable: Boolean = true,
        compressWitdh: Float = 1f,
        compressHeight: Float = 1f,
        previewWidth: Int = 500,
        previewHeight: Int = 500,
        onSelected: ((ArrayList<String>) -> Unit)? = null,
        onCancel: (() -> Unit)? = null
    ) {
        val fragmentActivity = m()
        if (fragmentActivity != null) {
            // Options are applied only when pickerConfig is non-null; otherwise picker.a receives
            // null.
            if (pickerConfig != null) {
                val builder = pickerConfig?.c();
                builder?.c(false)
                builder?.d(compressEnable)?.a(maxsize)?.a(
                    previewEnable,
                    compressWitdh,
                    compressHeight,
                    previewWidth,
                    previewHeight
                )?.a()
            }
            val picker = vd.b_2.b()
            picker.a(pickerConfig)
            picker.a(fragmentActivity)
        }
    }

    fun openCamera(
        previewEnable: Boolean = true,
        compressWitdh: Float = 1f,
        compressHeight: Float = 1f,
        previewWidth: Int = 500,
        previewHeight: Int = 500,
        onSelected: ((ArrayList<String>) -> Unit)? = null,
        onCancel: (() -> Unit)? = null
    ) {
        val fragmentActivity = m()
        if (fragmentActivity != null) {
            if (pickerConfig != null) {
                val builder = pickerConfig?.c()
                builder?.b(true)?.a(
                    previewEnable,
                    compressWitdh,
                    compressHeight,
                    previewWidth,
                    previewHeight
                )?.a()
            }
            val picker = vd.b_2.b()
            picker.a(pickerConfig)
            picker.a(fragmentActivity)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result reaches the Facebook callback manager first, whatever its request code.
        if (callbackManager != null) {
            callbackManager?.onActivityResult(requestCode, resultCode, data)
        }
        // Google sign-in results are matched on CodeHolder.instance.value. When the data or the
        // account is null, the callback is skipped.
        if (requestCode == CodeHolder.instance.value && data != null) {
            val account = t9.a_2.f.a(data)
            if (account != null) {
                googleSignInCallback?.invoke(account)
            }
        }
    }

    /**
     * The value is created on first access and reused after that. If m() returns null at that
     * moment, m()!! throws NullPointerException.
     */
    val rxPermissions: RxPermissions by lazy {
        RxPermissions(m()!!)
    }
}
