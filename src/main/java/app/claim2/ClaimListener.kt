/*
 * Receives claim results; every method has an empty default body, so implementers override only
 * the callbacks they need.
 */
package app.claim2

import app.claim.Claim
import app.model3.Request

interface ClaimListener {

    fun onClaimList(
        success: Boolean = false,
        response: Request? = null,
        list: ArrayList<Claim>? = null
    ) {}

    fun onClaimDetail(
        success: Boolean = false,
        response: Request? = null,
        claim: Claim? = null
    ) {}

    fun onClaimSubmitted(success: Boolean, response: Request?) {}

}
