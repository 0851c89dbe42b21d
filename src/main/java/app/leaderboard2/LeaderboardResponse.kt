/*
 * Gson model for a leaderboard response, with fields about the board and the user plus a list of
 * ranked entries. Most of those fields are private with no accessors, so outside code can read
 * only leaderboard, position and startDate. Their setters are private, so these values come only
 * from deserialization. Each entry is an immutable data class.
 */
package app.leaderboard2

import com.google.gson.annotations.SerializedName

open class LeaderboardResponse {
    /**
     * Dates are held as plain Int values exactly as received.
     */
    @SerializedName("EndDate")
    private var endDate: Int = 0

    @SerializedName("Leaderboard")
    var leaderboard: ArrayList<LeaderboardEntry> = arrayListOf()
        private set

    @SerializedName("Name")
    private var name: String = ""

    @SerializedName("PartnerId")
    private var partnerId: Int = 0

    /**
     * Here Position is text, but in LeaderboardEntry it is an Int.
     */
    @SerializedName("Position")
    var position: String = ""
        private set

    @SerializedName("RoleId")
    private var roleId = 0

    @SerializedName("RoleName")
    private var roleName: String = ""

    @SerializedName("StartDate")
    var startDate = 0
        private set

    @SerializedName("UserId")
    private var userId: String = ""

    @SerializedName("UniqueId")
    private var uniqueId: Int = 0

    data class LeaderboardEntry(
        @SerializedName("locationId")
        val locationId: Int = 0,
        @SerializedName("LocationName")
        val locationName: String = "",
        @SerializedName("managerId")
        val managerId: Int = 0,
        @SerializedName("managerRoleId")
        val managerRoleId: Int = 0,
        @SerializedName("Name")
        val name: String = "",
        @SerializedName("partnerId")
        val partnerId: Int = 0,
        @SerializedName("PartnerName")
        val partnerName: String = "",
        @SerializedName("position")
        val position: Int = 0,
        @SerializedName("roleId")
        val roleId: Int = 0,
        @SerializedName("RoleName")
        val roleName: String = "",
        @SerializedName("status")
        val status: String = "",
        @SerializedName("totalPoints")
        val totalPoints: Int = 0,
        @SerializedName("uniqueId")
        val uniqueId: Int = 0,
        @SerializedName("UserId")
        val userId: String = ""
    ) {
        /**
         * Replaces the generated toString to print all fourteen fields under the label Leaderboard
         * rather than the class name.
         */
        override fun toString(): String {
            return "Leaderboard(locationId=$locationId, locationName=$locationName, managerId=$managerId, managerRoleId=$managerRoleId, name=$name, partnerId=$partnerId, partnerName=$partnerName, position=$position, roleId=$roleId, roleName=$roleName, status=$status, totalPoints=$totalPoints, uniqueId=$uniqueId, userId=$userId)"
        }
    }

    companion object {

    }
}
