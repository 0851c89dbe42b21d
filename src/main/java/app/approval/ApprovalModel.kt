/*
 * Holds one approval record read from and written to JSON by Gson, with each property bound to the
 * key named in its annotation. The class writes its own equals, hashCode and toString, which
 * replace the ones a data class would generate. All three cover every constructor property, but in
 * their own order: date through partnerName first, then the location, role, tax-id and items
 * fields. Because these overrides are explicit, a new property is left out of equality, hashing
 * and the string form until it is added to all three by hand.
 */
package app.approval

import app.claim.ClaimItem
import com.google.gson.annotations.SerializedName as c_2

/**
 * The JSON key comes from the annotation, not the property name, so renaming a Kotlin property
 * leaves the wire format unchanged. The generated copy and componentN functions still follow this
 * constructor order.
 */
data class ApprovalModel(
    @c_2("LocationId") val locationId: Int,
    @c_2("LocationName") val locationName: String?,
    @c_2("RoleId") val roleId: Int,
    @c_2("RoleName") val roleName: String?,
    @c_2("Ktp") val ktp: String?,
    @c_2("Npwp") val npwp: String?,
    @c_2("Items") val items: ArrayList<ClaimItem>?,

    @c_2("Date") val date: Long,
    @c_2("InvoiceNo") val invoiceNo: String?,
    @c_2("Payment") val payment: String?,
    @c_2("Quantity") val quantity: Int,
    @c_2("Status") val status: Int,
    @c_2("Remark") val remark: Any?,
    @c_2("Approver") val approver: Boolean,
    @c_2("ApproverUserId") val approverUserId: String?,
    @c_2("ApproverName") val approverName: String?,
    @c_2("ManagerId") val managerId: Int,
    @c_2("Latitude") val latitude: Double,
    @c_2("Longitude") val longitude: Double,
    @c_2("ImageUrl") val imageUrl: String?,
    @c_2("DoerUserId") val doerUserId: String?,
    @c_2("DoerName") val doerName: String?,
    @c_2("PartitionKey") val partitionKey: String?,
    @c_2("RowKey") val rowKey: String?,
    @c_2("Timestamp") val timestamp: Int,
    @c_2("ETag") val eTag: String?,
    @c_2("UserId") val userId: String?,
    @c_2("Name") val name: String?,
    @c_2("Email") val email: String?,
    @c_2("ContactNumber") val contactNumber: String?,
    @c_2("Birthday") val birthday: Int,
    @c_2("PartnerId") val partnerId: Int,
    @c_2("PartnerName") val partnerName: String?
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so this check lets only another ApprovalModel through to the field
        // comparisons.
        if (other !is ApprovalModel) return false

        if (date != other.date) return false
        if (invoiceNo != other.invoiceNo) return false
        if (payment != other.payment) return false
        if (quantity != other.quantity) return false
        if (status != other.status) return false
        // Remark is typed Any?, so this comparison uses whatever equals the runtime value's class
        // provides.
        if (remark != other.remark) return false
        if (approver != other.approver) return false
        if (approverUserId != other.approverUserId) return false
        if (approverName != other.approverName) return false
        if (managerId != other.managerId) return false
        // compareTo treats NaN as equal to NaN and 0.0 as different from -0.0. That matches
        // Double.hashCode, which hashes the bit pattern, so objects that are equal here also hash
        // alike.
        if (latitude.compareTo(other.latitude) != 0) return false
        if (longitude.compareTo(other.longitude) != 0) return false
        if (imageUrl != other.imageUrl) return false
        if (doerUserId != other.doerUserId) return false
        if (doerName != other.doerName) return false
        if (partitionKey != other.partitionKey) return false
        if (rowKey != other.rowKey) return false
        if (timestamp != other.timestamp) return false
        if (eTag != other.eTag) return false
        if (userId != other.userId) return false
        if (name != other.name) return false
        if (email != other.email) return false
        if (contactNumber != other.contactNumber) return false
        if (birthday != other.birthday) return false
        if (partnerId != other.partnerId) return false
        if (partnerName != other.partnerName) return false
        if (locationId != other.locationId) return false
        if (locationName != other.locationName) return false
        if (roleId != other.roleId) return false
        if (roleName != other.roleName) return false
        if (ktp != other.ktp) return false
        if (npwp != other.npwp) return false
        // ArrayList equality compares elements pairwise in order, so the result depends on
        // ClaimItem's own equals. A null list equals only another null list.
        if (items != other.items) return false

        return true
    }

    /**
     * Folds each property into a running value with the usual multiply-by-31 step, in the same
     * order as equals. Nulls contribute 0, and Int overflow wraps without error.
     */
    override fun hashCode(): Int {
        // Long.hashCode xors the high and low 32 bits. For example, date = 1 gives 1, and a null
        // invoiceNo then gives 31 * 1 + 0 = 31.
        var result = date.hashCode()
        result = 31 * result + (invoiceNo?.hashCode() ?: 0)
        result = 31 * result + (payment?.hashCode() ?: 0)
        result = 31 * result + quantity
        result = 31 * result + status
        result = 31 * result + (remark?.hashCode() ?: 0)
        // The boolean adds 1 for true and 0 for false.
        result = 31 * result + (if (approver) 1 else 0)
        result = 31 * result + (approverUserId?.hashCode() ?: 0)
        result = 31 * result + (approverName?.hashCode() ?: 0)
        result = 31 * result + managerId
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (doerUserId?.hashCode() ?: 0)
        result = 31 * result + (doerName?.hashCode() ?: 0)
        result = 31 * result + (partitionKey?.hashCode() ?: 0)
        result = 31 * result + (rowKey?.hashCode() ?: 0)
        result = 31 * result + timestamp
        result = 31 * result + (eTag?.hashCode() ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (contactNumber?.hashCode() ?: 0)
        result = 31 * result + birthday
        result = 31 * result + partnerId
        result = 31 * result + (partnerName?.hashCode() ?: 0)
        result = 31 * result + locationId
        result = 31 * result + (locationName?.hashCode() ?: 0)
        result = 31 * result + roleId
        result = 31 * result + (roleName?.hashCode() ?: 0)
        result = 31 * result + (ktp?.hashCode() ?: 0)
        result = 31 * result + (npwp?.hashCode() ?: 0)
        result = 31 * result + (items?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every property in the same order as equals, which differs from the constructor order.
     */
    override fun toString(): String {
        return "ApprovalModel(date=$date, invoiceNo=$invoiceNo, payment=$payment, quantity=$quantity, status=$status, remark=$remark, approver=$approver, approverUserId=$approverUserId, approverName=$approverName, managerId=$managerId, latitude=$latitude, longitude=$longitude, imageUrl=$imageUrl, doerUserId=$doerUserId, doerName=$doerName, partitionKey=$partitionKey, rowKey=$rowKey, timestamp=$timestamp, eTag=$eTag, userId=$userId, name=$name, email=$email, contactNumber=$contactNumber, birthday=$birthday, partnerId=$partnerId, partnerName=$partnerName, locationId=$locationId, locationName=$locationName, roleId=$roleId, roleName=$roleName, ktp=$ktp, npwp=$npwp, items=$items)"
    }
}
