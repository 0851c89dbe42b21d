package app.profile

import app.customer.MemberProfile
import app.model3.Request

/** Receives the member profile read or changed through the profile presenter. */
interface AnalyticsListener {
    fun onMemberFetched(success: Boolean, request: Request?, member: MemberProfile?, fetchType: FetchMode) {}
}
