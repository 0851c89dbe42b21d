package approval

/**
 * The kind of item an approver decides on; one per tab of the approval inbox. Passed to the detail
 * screen as a Serializable extra.
 */
enum class ApprovalAction {
    CheckIn,
    Claim,
    DataChanging,
    NewSignUp
}
