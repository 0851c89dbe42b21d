/*
 * Declares claim operations: a paged list filtered by role, one claim by row key, and submission.
 */
package app.claim2

import app.claim.ClaimForm
import app.user.RoleLevel

interface ClaimApi {

    fun fetchClaimList(role: RoleLevel? = null, lastRowKey: String? = null, top: String = "25")
    fun fetchClaim(rowKey: String)
    fun submitClaim(params: ClaimForm)

}
