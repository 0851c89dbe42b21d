/*
 * Holds a user profile parsed by Gson. Each property is mapped to its capitalized JSON key through
 * SerializedName, imported under an alias. Every parameter has a default, so Kotlin generates a
 * no-argument constructor that Gson can use, and keys missing from the JSON keep these empty
 * strings, zeros or nulls.
 */
package app.userinfo

import com.google.gson.annotations.SerializedName as c_2

data class UserInfo(
	@c_2("Ktp")
	var ktp: String = "",

	@c_2("Npwp")
	var npwp: String = "",

	@c_2("Name")
	var name: String? = null,

	@c_2("UniqueId")
	var uniqueId: Int = 0,

	@c_2("PartnerId")
	var partnerId: Int = 0,

	@c_2("RoleId")
	var roleId: Int = 0,

	@c_2("LocationId")
	var locationId: Int = 0,

	@c_2("ManagerId")
	var managerId: String? = null,

	@c_2("PartnerName")
	var partnerName: String = "",

	@c_2("RoleName")
	var roleName: String = "",

	@c_2("LocationName")
	var locationName: String = "",

	@c_2("ManagerUserId")
	var managerUserId: String = "",

	@c_2("ManagerName")
	var managerName: String = "",

	@c_2("Status")
	var status: Int = 0,

	@c_2("InfoStatus")
	var infoStatus: Int = 0,

	@c_2("InfoManagerUserId")
	var infoManagerUserId: String? = null,

	@c_2("InfoKey")
	var infoKey: String? = null,

	@c_2("PartitionKey")
	var partitionKey: String? = null,

	@c_2("RowKey")
	var rowKey: String? = null,

	@c_2("Timestamp")
	var timestamp: Int = 0,

	@c_2("ETag")
	var eTag: String? = null
)
