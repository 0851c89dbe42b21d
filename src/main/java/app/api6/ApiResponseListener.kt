/*
 * Defines the callbacks that return request results, one per request kind: resuming with or
 * without a login token, fetching points, and fetching the cart count. Every method has an empty
 * default body and default arguments, so an implementer overrides only the results it needs.
 */
package app.api6

import point.Account
import app.model3.Request
import campaign2.CartSummary
import account.UserProfile

interface ApiResponseListener {

    /**
     * Receives only version data, not a full profile.
     */
    fun responseResumeSkipLogin(success: Boolean = false,
                                result: Request? = null,
                                versionData: UserProfile.VersionInfo? = null,
                                forceUpdate: Boolean = false,
                                hasUpdate: Boolean = false) {}

    fun responseResumeLogin(success: Boolean = false,
                            result: Request? = null,
                            versionData: UserProfile? = null,
                            forceUpdate: Boolean = false,
                            hasUpdate: Boolean = false) {}

    fun responseMyPoint(success: Boolean = false,
                        result: Request? = null,
                        versionData: Account? = null,
                        points: Long = 0L) {}

    fun responseCartCount(success: Boolean = false,
                          result: Request? = null,
                          entry: CartSummary? = null,
                          cartCount: Long = 0L) {}
}
