package app.user

/**
 * Published on the app's subject (AppSubscription) when a push or a profile change asks open
 * screens to refresh. value is set by an approval-info push (data-change approvals and the
 * profile's user info reload on it); isClaim and isNewSignup by claim and new-signup approval
 * pushes; updateProfile after the user's profile was reloaded.
 */
data class NotificationEvent(
    val value: Boolean = false,
    val isClaim: Boolean = false,
    val isNewSignup: Boolean = false,
    val isInfo: Boolean = false,
    val updateProfile: Boolean = false,
    val isLogin: Boolean = false,
    val isLogout: Boolean = false,
    val isResume: Boolean = false
) {
    val isUpdateUser: Boolean get() = updateProfile

    val isRefresh: Boolean get() = value

    /** The approval lists (claims, new signups) reload on their pushes. */
    fun shouldReload() = isClaim || isNewSignup
}
