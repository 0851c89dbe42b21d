/*
 * Gson model of a leaderboard reply. The top-level object holds the list of entries plus user,
 * role, partner and date fields, and each Entry describes one row. SerializedName is imported as
 * JsonName, so each annotation gives the exact JSON key to read.
 */
package leaderboard

import com.google.gson.annotations.SerializedName as JsonName

class LeaderboardResponse {
    /**
     * Only entries and name are public; the other top-level fields are private and have no
     * accessors, so outside code cannot read them.
     */
    @JsonName("EndDate")
    private var endDate: Int = 0

    @JsonName("ManagerId")
    private var managerId: Int = 0

    @JsonName("PartnerId")
    private var partnerId: Int = 0

    @JsonName("Position")
    private var position: String = ""

    @JsonName("RoleId")
    private var roleId: Int = 0

    @JsonName("RoleName")
    private var roleName: String = ""

    @JsonName("StartDate")
    private var startDate: Int = 0

    @JsonName("UniqueId")
    private var uniqueId: Int = 0

    @JsonName("UserId")
    private var userId: String = ""

    @JsonName("Leaderboard")
    val entries: ArrayList<Entry> = ArrayList()

    @JsonName("Name")
    val name: String = ""

    /**
     * Key casing differs between fields, for example locationId next to LocationName, and Gson
     * matches keys exactly, so each key must match the JSON as sent. Every parameter has a
     * default, so a missing key leaves that default in place.
     */
    data class Entry(
        @JsonName("locationId") val locationId: Int = 0,
        @JsonName("LocationName") val locationName: String = "",
        @JsonName("managerId") val managerId: Int = 0,
        @JsonName("managerRoleId") val managerRoleId: Int = 0,
        @JsonName("Name") val name: String = "",
        @JsonName("partnerId") val partnerId: Int = 0,
        @JsonName("PartnerName") val partnerName: String = "",
        @JsonName("position") val position: Int = 0,
        @JsonName("roleId") val roleId: Int = 0,
        @JsonName("RoleName") val roleName: String = "",
        @JsonName("status") val status: String = "",
        @JsonName("totalPoints") val totalPoints: Int = 0,
        @JsonName("uniqueId") val uniqueId: Int = 0,
        @JsonName("UserId") val userId: String = "",
        @JsonName("JoinDate") val joinDate: Long = 0L
    )
}
