package app.redeem

/**
 * Whether a reward can be redeemed now, and if not, why; set by baseSetButtonRedeem.
 */
enum class RedeemState {
    Pass,
    RemainingDate,
    MAX_PER_PERSON,
    NEXT_REDEEM_DATE,
    NoConditionPass,
    NFC,
    SCAN_CODE,
    NFC_SCAN_CODE,
    MEMBER_CARD,
    SOLD_OUT,
    PointNotEnough
}
