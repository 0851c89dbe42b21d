package event

import account.UserProfile

/**
 * Published when the app-open call returns version flags; App shows the version dialog for it.
 */
data class VersionEvent(val versionInfo: UserProfile.VersionInfo? = null)
