package app.profile

import app.model3.Request
import network.ProfileForm

/** Reads and changes the logged-in member's profile. */
interface ProfilePresenter {
    /** Reads the profile (GET {BASE}api/profile/me). */
    fun callApiProfile()

    /** Reads the profile, or, with a request carrying params and/or a photo, changes it. */
    fun requestProfile(request: Request? = null)

    /** Changes the profile fields in the form. */
    fun sendUser(map: ProfileForm)
}
