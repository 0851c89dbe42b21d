package app.approval2

import app.user.RoleLevel

/**
 * Every call returns nothing. The result reaches the ApprovalResponseListener passed to the
 * implementation, and it arrives only after the request completes.
 */
interface ApprovalApi {

    /**
     * lastRowKey and top are sent as query parameters, and top defaults to "25".
     */
    fun callApiApprovalClaimList(status: RoleLevel? = null, lastRowKey: String? = null, top: String = "25")
    fun approveClaim(rowKey: String)
    fun rejectClaim(rowKey: String, remark: String?)
    fun getClaim(rowKey: String)

    fun callApiApprovalCheckInList(status: RoleLevel? = null, lastRowKey: String? = null, top: String = "25")
    fun callApiApprovalCheckInFLList(lastRowKey: String? = null, top: String = "25")
    fun approveCheckIn(rowKey: String)
    fun rejectCheckIn(rowKey: String, remark: String?)
    fun getCheckIn(rowKey: String)

    fun callApiApprovalInfoList(status: RoleLevel? = null, lastRowKey: String? = null, top: String = "25")
    fun approveInfo(rowKey: String)
    fun rejectInfo(rowKey: String, remark: String?)
    fun getInfo(rowKey: String)

    fun callApiApprovalRegisterList(status: RoleLevel? = null, lastRowKey: String? = null, top: String = "25")
    fun approveRegister(rowKey: String)
    fun rejectRegister(rowKey: String, remark: String?)
    fun getRegister(rowKey: String)


}
