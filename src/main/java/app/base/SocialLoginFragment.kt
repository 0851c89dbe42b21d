/*
 * Base fragment that adds Facebook login, Google sign-in result routing, image picking through
 * GalleryPick, connectivity callbacks and a hide-and-add fragment swap. Between onResume and
 * onPause it holds a registered NetworkReceiver whose onConnectivityChange is forwarded to the
 * overridable onConnectivityChanged. loginWithFacebook starts the login with this fragment as
 * launcher, so the result arrives in onActivityResult, which hands it to callbackManager while
 * that field is set; a Graph me request then delivers the profile JSON. openGallery and openCamera
 * share one stored pickerConfig, created on first use, whose result callbacks are replaced on each
 * call.
 */
package app.base

import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LifecycleOwner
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
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.tbruyelle.rxpermissions2.RxPermissions
import org.json.JSONObject
import signin.SignInApis
import com.yancy.gallerypick.config.GalleryConfig
import com.yancy.gallerypick.config.GalleryPick
import com.yancy.gallerypick.inter.IHandlerCallBack
import gallery.GalleryImageLoader
import java.util.Arrays

@SuppressLint("SupportAnnotationUsage")
open class SocialLoginFragment : Fragment(), ConnectivityListener, LifecycleOwner {
    /**
     * Non-null only from a loginWithFacebook call until that login succeeds; onActivityResult
     * forwards results to it only in that window.
     */
    protected var callbackManager: CallbackManager? = null
    private var googleSignInCallback: ((GoogleSignInAccount) -> Unit)? = null
    private var pickerConfig: GalleryConfig? = null

    private var connectivityReceiver: NetworkReceiver? = null

    private var viewCache: HashMap<Any, Any>? = null

    /**
     * The null check stops repeated onResume() calls from registering a second receiver, because onPause()
     * only unregisters the one held in this field.
     */
    private fun registerConnectivityReceiver() {
        if (connectivityReceiver == null) {
            connectivityReceiver = NetworkReceiver(this)
            this@SocialLoginFragment.activity?.registerReceiver(connectivityReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        }
    }

    /**
     * Overridable hook: NetworkReceiver reports through onConnectivityChange, which forwards here;
     * the default ignores the change.
     */
    open fun onConnectivityChanged(hasConnectivity: Boolean) {}

    override fun onDestroyView() {
        super.onDestroyView()
        ActivityUtils.hideKeyboard(activity)
        // Subclasses that override clearViewCache have their version run here each time the view
        // is destroyed.
        clearViewCache()
    }

    override fun onPause() {
        super.onPause()
        // unregisterReceiver throws if the receiver was never registered, for example when activity was
        // null at registration. The field is cleared anyway, so the next onResume() registers a new
        // receiver.
        connectivityReceiver?.let {
            try {
                this@SocialLoginFragment.activity?.unregisterReceiver(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            connectivityReceiver = null
        }
    }

    override fun onResume() {
        super.onResume()
        // Registering on each resume pairs with the unregister in onPause, so the receiver is live
        // only while the fragment is resumed.
        registerConnectivityReceiver()
    }

    override fun onConnectivityChange(hasConnectivity: Boolean) {
        onConnectivityChanged(hasConnectivity)
    }

    fun finishActivity() {
        activity?.finish()
    }

    open fun clearViewCache() {
        if (viewCache != null) {
            viewCache!!.clear()
        }
    }

    /**
     * Returns the fragment's own LifecycleRegistry, which receives its state events.
     */
    override fun getLifecycle(): LifecycleRegistry {
        return super.getLifecycle() as LifecycleRegistry
    }

    fun loginWithFacebook(
        onSuccess: ((JSONObject) -> Unit)?,
        onFail: ((Exception) -> Unit)?
    ) {
        // A new CallbackManager for each login replaces any earlier one in the field, so
        // onActivityResult feeds only the latest login.
        this.callbackManager = CallbackManager.Factory.create()
        // Clears any current Facebook access token before the new login starts.
        LoginManager.getInstance().logOut()
        // Passing this fragment makes the login result arrive in its onActivityResult.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"))
        LoginManager.getInstance().registerCallback(this.callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                if (this@SocialLoginFragment.callbackManager != null) {
                    // onSuccess runs only when response.error is null; otherwise neither
                    // callback is invoked.
                    val request = GraphRequest.newMeRequest(loginResult.accessToken) { jsonObject, response ->
                        if (response.error == null) {
                            onSuccess?.invoke(jsonObject)
                        }
                    }
                    val parameters = Bundle()
                    // Requests these profile fields in the JSON that is handed to onSuccess.
                    parameters.putString("fields", "id,name,first_name,last_name,email,gender")
                    request.parameters = parameters
                    request.executeAsync()
                }
                // Cleared after every success, so later activity results are no longer passed to
                // the login SDK; the Graph request already started still completes, as its
                // callback does not read this field.
                this@SocialLoginFragment.callbackManager = null
            }

            // A cancelled login calls neither onSuccess nor onFail.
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
        // If the fragment manager is null, every ?. call below is skipped and no transaction runs.
        val fragmentManager = fragmentManager
        val transaction = fragmentManager?.beginTransaction()
        // The simple class name serves as both the fragment tag and the back-stack name, so two
        // fragments of one class share a tag.
        val fragmentTag = toFragment.javaClass.simpleName

        transaction?.setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim)
        // fromFragment is hidden rather than removed, so it stays added with its views and state,
        // and popping the back stack shows it again.
        transaction?.hide(fromFragment)
        transaction?.add(container, toFragment, fragmentTag)
        if (addToBackStack) {
            transaction?.addToBackStack(fragmentTag)
        }

        // When the host state is already saved, commitAllowingStateLoss() is used instead of
        // commit(). Failures are only printed and never rethrown.
        try {
            if (fragmentManager?.isStateSaved == true) {
                transaction?.commitAllowingStateLoss()
            } else {
                transaction?.commit()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                transaction?.commitAllowingStateLoss()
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
        val fragmentActivity = activity
        // Without a host activity nothing opens and neither callback runs.
        if (fragmentActivity != null) {
            // The stored config gets this call's callbacks, then its builder turns off the camera
            // and applies this call's selection and crop settings.
            pickerConfig = pickerConfigFor(fragmentActivity, onSelected, onCancel)
            if (pickerConfig != null) {
                val builder = pickerConfig?.getBuilder();
                builder?.isOpenCamera(false)?.isShowCamera(false)
                // compressEnable is passed as the multi-select switch and previewEnable as the
                // first crop argument, with the widths and heights after it.
                builder?.multiSelect(compressEnable)?.maxSize(maxsize)?.crop(
                    previewEnable,
                    compressWitdh,
                    compressHeight,
                    previewWidth,
                    previewHeight
                )?.build()
            }
            // GalleryPick is a shared instance, so the config set here is the one open uses for
            // this pick.
            val picker = GalleryPick.getInstance()
            picker.setGalleryConfig(pickerConfig)
            picker.open(fragmentActivity)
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
        val fragmentActivity = activity
        if (fragmentActivity != null) {
            pickerConfig = pickerConfigFor(fragmentActivity, onSelected, onCancel)
            if (pickerConfig != null) {
                val builder = pickerConfig?.getBuilder()
                // Same flow as openGallery, but the picker opens the camera and only the crop
                // settings are applied here.
                builder?.isOpenCamera(true)?.crop(
                    previewEnable,
                    compressWitdh,
                    compressHeight,
                    previewWidth,
                    previewHeight
                )?.build()
            }
            val picker = GalleryPick.getInstance()
            picker.setGalleryConfig(pickerConfig)
            picker.open(fragmentActivity)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (callbackManager != null) {
            callbackManager?.onActivityResult(requestCode, resultCode, data)
        }
        // Google sign-in results are matched on CodeHolder.getValue(). When the data or the
        // account is null, the callback is skipped.
        if (requestCode == CodeHolder.getValue() && data != null) {
            val account = SignInApis.googleSignInApi.getResultFromIntent(data)
            if (account != null) {
                googleSignInCallback?.invoke(account)
            }
        }
    }

    /**
     * The value is created on first access and reused after that. If activity is null at that
     * moment, activity!! throws NullPointerException.
     */
    val rxPermissions: RxPermissions by lazy {
        RxPermissions(activity!!)
    }

    /** The picker config, made on first use; each open hands it that call's callbacks. */
    private fun pickerConfigFor(
        activity: android.app.Activity,
        onSelected: ((ArrayList<String>) -> Unit)?,
        onCancel: (() -> Unit)?
    ): GalleryConfig = (pickerConfig ?: GalleryConfig.Builder().imageLoader(GalleryImageLoader())
        .provider(activity.packageName + ".fileprovider").build())
        .getBuilder().iHandlerCallBack(PickResult(onSelected, onCancel)).build()

    /** Hands a pick's photos to onSelected, and a cancelled pick to onCancel. */
    private class PickResult(
        private val onSelected: ((ArrayList<String>) -> Unit)?,
        private val onCancel: (() -> Unit)?
    ) : IHandlerCallBack {
        // Start, finish and error events are ignored, so a failed pick calls neither onSelected
        // nor onCancel.
        override fun onStart() {}
        // The picked paths are copied into an ArrayList to match onSelected's parameter type.
        override fun onSuccess(photoList: List<String>) { onSelected?.invoke(ArrayList(photoList)) }
        override fun onCancel() { onCancel?.invoke() }
        override fun onFinish() {}
        override fun onError() {}
    }
}
