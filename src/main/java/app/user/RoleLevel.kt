/*
 * Ranks user roles by numeric value, from Reject at -1 upward.
 */
package app.user

enum class RoleLevel(val value: Long) {
    Admin(4611686018427387904L),
    ManagerApprove(5L),
    Manager(4L),
    FrontLinerApprove(3L),
    FrontLiner(2L),
    Approve(1L),
    Pending(0L),
    Reject(-1L),
}
