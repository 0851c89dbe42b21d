/*
 * Lists four approval kinds: claim, check-in, data change, new sign.
 */
package com.pelleren.xl.utils

enum class ApprovalType {
    ApproveClaim, ApproveCheckIn, ApproveDataChanging, ApproveNewSign
}
