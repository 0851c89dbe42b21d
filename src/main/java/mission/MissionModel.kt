/*
 * Holds one mission record as Gson reads it from JSON, with each property bound to its capitalized
 * JSON key through SerializedName, imported under the alias JsonName. The record carries flags,
 * level and point counters, a completion percentage and a nested list of MissionProgress entries
 * in missions, one per tracked step. Properties typed Any? take whatever Gson builds for the JSON
 * value, which by Gson's default is a Double for any number, a String, a Boolean, a List, or a map
 * for a JSON object. The class only carries data, and its overridden toString prints every
 * property under its JSON key name.
 */
package mission

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Gson with no no-argument constructor fills the fields directly rather than through this
 * constructor, so a key missing from the JSON leaves a Boolean false and an Int or Double zero.
 * The data class still derives equals, hashCode and copy from every property, so two records that
 * differ only in timestamp or eTag are unequal. In the printed form, Missions shows the list's own
 * toString with each entry rendered by MissionProgress, for example [Mission(Current=3,
 * IsCompleted=false, Name=Walk, TracePlanId=null, Value=10)].
 */
data class MissionModel(
    @JsonName("Active")
    val active: Boolean,
    @JsonName("AgencyId")
    val agencyId: Int,
    @JsonName("AppId")
    val appId: String?,
    @JsonName("Status")
    val status: String?,
    @JsonName("AutoRedeemBadgeLevel")
    val autoRedeemBadgeLevel: Any?,
    @JsonName("AutoRedeemCampaignId")
    val autoRedeemCampaignId: Any?,
    @JsonName("AutoRedeemContinueEveryLevel")
    val autoRedeemContinueEveryLevel: Boolean,
    @JsonName("CustomInfo")
    val customInfo: Any?,
    @JsonName("DependencyBadge")
    val dependencyBadge: Any?,
    @JsonName("DependencyBadgeType")
    val dependencyBadgeType: Any?,
    @JsonName("Description")
    val description: String?,
    @JsonName("ETag")
    val eTag: String?,
    @JsonName("EndDate")
    val endDate: Any?,
    @JsonName("FBDescription")
    val fbDescription: String?,
    @JsonName("Grouping")
    val grouping: String?,
    @JsonName("IsObtain")
    val isObtain: Boolean,
    @JsonName("IsSkipNoti")
    val isSkipNoti: Boolean,
    @JsonName("IsSkipNotiWhenNotEarnPoints")
    val isSkipNotiWhenNotEarnPoints: Boolean,
    @JsonName("IsSpecific")
    val isSpecific: Boolean,
    @JsonName("Level")
    val level: Int,
    @JsonName("MaxLevels")
    val maxLevels: Int,
    @JsonName("Missions")
    val missions: List<MissionProgress>,
    @JsonName("Name")
    val name: String?,
    @JsonName("NextNotification")
    val nextNotification: Any?,
    @JsonName("NextNotificationDate")
    val nextNotificationDate: Any?,
    @JsonName("NextNotificationPeriod")
    val nextNotificationPeriod: Any?,
    @JsonName("NextNotificationRounding")
    val nextNotificationRounding: Boolean,
    @JsonName("ObtainOn")
    val obtainOn: Any?,
    @JsonName("PartitionKey")
    val partitionKey: String?,
    @JsonName("Percentage")
    val percentage: Double,
    @JsonName("Period")
    val period: String?,
    @JsonName("Points")
    val points: Int,
    @JsonName("RedeemMedia")
    val redeemMedia: Any?,
    @JsonName("Reset")
    val reset: Boolean,
    @JsonName("IsMissionCompleted")
    val isMissionCompleted: Boolean,
    @JsonName("IsPointReceived")
    val isPointReceived: Boolean,
    @JsonName("RowKey")
    val rowKey: String?,
    @JsonName("Sequence")
    val sequence: Int,
    @JsonName("StartDate")
    val startDate: Any?,
    @JsonName("Timestamp")
    val timestamp: Int,
    @JsonName("UserLevel")
    val userLevel: Int,
    @JsonName("UserLevelExpireDate")
    val userLevelExpireDate: Any?,
    @JsonName("UserLevelExpireIn")
    val userLevelExpireIn: Any?,
    @JsonName("UserLevelExpireInRounding")
    val userLevelExpireInRounding: Boolean,
    @JsonName("UserLevelExpirePeriod")
    val userLevelExpirePeriod: Any?
) {
    // Keeps the JSON key spelling in the printed form
    override fun toString(): String =
        "MissionModel(Active=$active, AgencyId=$agencyId, AppId=$appId, Status=$status" +
            ", AutoRedeemBadgeLevel=$autoRedeemBadgeLevel, AutoRedeemCampaignId=$autoRedeemCampaignId" +
            ", AutoRedeemContinueEveryLevel=$autoRedeemContinueEveryLevel" +
            ", CustomInfo=$customInfo, DependencyBadge=$dependencyBadge, DependencyBadgeType=$dependencyBadgeType" +
            ", Description=$description, ETag=$eTag, EndDate=$endDate, FBDescription=$fbDescription" +
            ", Grouping=$grouping, IsObtain=$isObtain, IsSkipNoti=$isSkipNoti" +
            ", IsSkipNotiWhenNotEarnPoints=$isSkipNotiWhenNotEarnPoints, IsSpecific=$isSpecific, Level=$level" +
            ", MaxLevels=$maxLevels, Missions=$missions, Name=$name, NextNotification=$nextNotification" +
            ", NextNotificationDate=$nextNotificationDate, NextNotificationPeriod=$nextNotificationPeriod" +
            ", NextNotificationRounding=$nextNotificationRounding, ObtainOn=$obtainOn, PartitionKey=$partitionKey" +
            ", Percentage=$percentage, Period=$period, Points=$points, RedeemMedia=$redeemMedia, Reset=$reset" +
            ", IsMissionCompleted=$isMissionCompleted, IsPointReceived=$isPointReceived, RowKey=$rowKey" +
            ", Sequence=$sequence, StartDate=$startDate, Timestamp=$timestamp, UserLevel=$userLevel" +
            ", UserLevelExpireDate=$userLevelExpireDate, UserLevelExpireIn=$userLevelExpireIn" +
            ", UserLevelExpireInRounding=$userLevelExpireInRounding, UserLevelExpirePeriod=$userLevelExpirePeriod)"
}
