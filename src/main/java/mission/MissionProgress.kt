/*
 * Holds one step of a mission, as Gson reads it from each element of the Missions array in
 * MissionModel.
 */
package mission

import com.google.gson.annotations.SerializedName as JsonName

/**
 * isCompleted is read from JSON, not computed from current and value.
 */
data class MissionProgress(
    @JsonName("Current")
    val current: Int,
    @JsonName("IsCompleted")
    val isCompleted: Boolean,
    @JsonName("Name")
    val name: String?,
    @JsonName("TracePlanId")
    val tracePlanId: String?,
    @JsonName("Value")
    val value: Int
) {
    // Keeps the JSON key spelling in the printed form
    override fun toString(): String =
        "Mission(Current=$current, IsCompleted=$isCompleted, Name=$name, TracePlanId=$tracePlanId, Value=$value)"
}
