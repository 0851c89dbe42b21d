/*
 * Callback contract for approval lookups: each method reports a success flag with the raw Request,
 * plus one ApprovalModel for the Detail calls or an ArrayList of them for the List calls, while
 * infoResponse and claimResponse carry neither. Every method has an empty default body, so an
 * implementer overrides only the results it handles.
 */
package app.approval2

import app.model3.Request
import app.approval.ApprovalModel
import java.util.ArrayList

interface ApprovalResponseListener {

    /**
     * The defaults apply to calls made through this interface, so a caller may pass just the
     * success flag and get null for the rest.
     */
    fun registerDetail(
        isSuccess: Boolean = false,
        response: Request? = null,
        detail: ApprovalModel? = null
    ) {}

    fun infoResponse(
        isSuccess: Boolean = false,
        response: Request? = null
    ) {}

    fun infoDetail(
        isSuccess: Boolean = false,
        response: Request? = null,
        detail: ApprovalModel? = null
    ) {}

    fun claimResponse(
        isSuccess: Boolean = false,
        response: Request? = null
    ) {}

    fun checkInDetail(
        isSuccess: Boolean = false,
        response: Request? = null,
        detail: ApprovalModel? = null
    ) {}

    fun claimDetail(
        isSuccess: Boolean = false,
        response: Request? = null,
        detail: ApprovalModel? = null
    ) {}



    fun registerList(
        isSuccess: Boolean = false,
        response: Request? = null,
        list: ArrayList<ApprovalModel>? = null
    ) {}

    fun infoList(
        isSuccess: Boolean = false,
        response: Request? = null,
        list: ArrayList<ApprovalModel>? = null
    ) {}

    fun checkInList(
        isSuccess: Boolean = false,
        response: Request? = null,
        list: ArrayList<ApprovalModel>? = null
    ) {}

    fun claimList(
        isSuccess: Boolean = false,
        response: Request? = null,
        list: ArrayList<ApprovalModel>? = null
    ) {}

}
