/*
 * Declares the approval operations for four record groups (claims, check-ins, info and
 * registrations): paged listing, approve, reject with an optional remark, and single-record fetch.
 * No method returns anything, so results must come back through some other channel.
 */
package app.approval2

import app.user.RoleLevel

interface ApprovalApi {

    /**
     * The default values for status, lastRowKey and top live only here, because Kotlin overrides
     * cannot redeclare them. Callers therefore get top = "25" from this declaration.
     */
    fun claimList(status: RoleLevel? = null, lastRowKey: String? = null, top: String = "25")
    fun approveClaim(rowKey: String)
    fun rejectClaim(rowKey: String, remark: String?)
    fun getClaim(rowKey: String)

    fun checkInList(status: RoleLevel? = null, lastRowKey: String? = null, top: String = "25")
    fun checkInFLList(lastRowKey: String? = null, top: String = "25")
    fun approveCheckIn(rowKey: String)
    fun rejectCheckIn(rowKey: String, remark: String?)
    fun getCheckIn(rowKey: String)

    fun infoList(status: RoleLevel? = null, lastRowKey: String? = null, top: String = "25")
    fun approveInfo(rowKey: String)
    fun rejectInfo(rowKey: String, remark: String?)
    fun getInfo(rowKey: String)

    fun registerList(status: RoleLevel? = null, lastRowKey: String? = null, top: String = "25")
    fun approveRegister(rowKey: String)
    fun rejectRegister(rowKey: String, remark: String?)
    fun getRegister(rowKey: String)


}
