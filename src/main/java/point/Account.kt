package point

import java.io.Serializable

/**
 * Points of the signed-in member (api/profile/me/points).
 */
class Account : Serializable {
    var point: Long = 0L
    var points: Long = 0L
    var balance: Long = 0L
    var time: Long = 0L
}
