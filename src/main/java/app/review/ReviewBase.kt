/*
 * Holds one review or post as Gson reads it, filling each field from its SerializedName key. Most
 * fields are private or have private setters, so outside code reads them through getters and the
 * derived isAdmin, displayName and description. Only message and isSelected can be set from
 * outside. Private fields without getters are reached only by Gson's reflection.
 */
package app.review

import point.Account
import com.google.gson.annotations.SerializedName

open class ReviewBase {

    @SerializedName("PartitionKey") private var partitionKey: String? = null
    @SerializedName("RowKey") var rowKey: String? = null
        private set

    /**
     * Backs displayName, which returns it unchanged.
     */
    @SerializedName("Name") var name: String? = null
        private set
    /**
     * Read by hasBzbUserId, so an id such as "BZB_12" makes isAdmin true. A null id gives false.
     */
    @SerializedName("UserId") var userId: String? = null
        private set
    @SerializedName("Timestamp") private var timestamp: Int = 0
    @SerializedName("CreatedTime") var createdTime: Long = 0
        private set
    @SerializedName("type") private var type: String? = null

    @SerializedName("AgencyName") private var agencyName: String? = null

    @SerializedName("LocationAgencyId") private var locationAgencyId: Int = 0

    // True when the user id contains "bzb_", ignoring case
    fun hasBzbUserId(): Boolean =
            if (userId == null) false
            else userId!!.contains("bzb_", true)

    /** A post of a "bzb_" (back-office) user is shown as the admin's. */
    val isAdmin: Boolean
        get() = hasBzbUserId()

    /** Name shown for the poster. */
    val displayName: String?
        get() = name

    /** Text of the post. */
    val description: String?
        get() = message

    @SerializedName("ImageUrl") var imageUrl: String? = null
        private set
    @SerializedName("PhotoId") private var photoId: String? = null
    @SerializedName("IsReply") private var isReply: Boolean = false
    @SerializedName("PlaceId") private var placeId: Int = 0
    @SerializedName("PlaceName") private var placeName: String? = null

    @SerializedName("PostId") private var postId: String? = null
    /**
     * Backs description. It has a public setter, so the text can be replaced after parsing.
     */
    @SerializedName("Message") var message: String? = null

    @SerializedName("Likes") var likes: Int = 0
        private set
    @SerializedName("IsLiked") private var isLiked: Boolean = false
    @SerializedName("IsApproved") private var isApproved: Boolean = false
    @SerializedName("CommentCount") var commentCount: Int = 0
        private set
    @SerializedName("Sticker") private var sticker: String? = null

    @SerializedName("AppId") private var appId: String? = null
    @SerializedName("IsRead") private var isRead: Boolean = false
    @SerializedName("Rating") private var rating: Int = 0

    @SerializedName("Height") private var height: Int = 0
    @SerializedName("Width") private var width: Int = 0

    @SerializedName("BuzzKey") var buzzKey: String? = null
        private set
    /**
     * It has no SerializedName, so Gson maps it by its own field name. It is the only field here
     * that outside code can set besides message.
     */
    var isSelected: Boolean = false
    @SerializedName("buzzebees") private var buzzebees: Account? = null
    @SerializedName("Os") private var os: String? = null
    @SerializedName("ETag") private var eTag: String? = null
    @SerializedName("AgencyId") private var agencyId: String? = null
    @SerializedName("CampaignId") private var campaignId: Int = 0
}
