/*
 * Reports a password reset result; every parameter has a default, so callers pass only what they
 * have.
 */
package app.reset

import app.customer.MemberProfile
import app.model3.Request

interface ResetPasswordListener {
    fun responseResetPassword(success: Boolean = false,
                              response: Request? = null,
                              profile: MemberProfile? = null)
}
