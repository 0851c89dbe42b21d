package signin

import android.content.Intent
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInAccount

/**
 * Sign-in results read from an activity result.
 */
object SignInApis {
    val googleSignInApi = GoogleSignInApi()

    class GoogleSignInApi {
        /**
         * The signed-in Google account of a sign-in result, or null.
         */
        fun getResultFromIntent(data: Intent?): GoogleSignInAccount? =
            Auth.GoogleSignInApi.getSignInResultFromIntent(data)?.signInAccount
    }
}
