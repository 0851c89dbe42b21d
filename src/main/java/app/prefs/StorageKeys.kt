/*
 * Holds the Hawk key names used by SessionStore, the empty-string defaults for the two tokens, and
 * the clearing of the stored session. clearStoredKeys deletes each of the twelve key constants one
 * by one, so entries under any other key stay in Hawk; clear is another name for it. Because
 * TOKEN_FCM is deleted too, tokenFcm reads an empty string after a clear until saveTokenFcm runs
 * again.
 */
package app.prefs

import com.orhanobut.hawk.Hawk

class StorageKeys {
    companion object KeyRegistry {
        const val LOGIN_DATA = "LoginData"
        const val POINT_DATA = "PointData"
        const val PROFILE_DATA = "ProfileData"
        const val VERSION_BEAN = "VersionBean"

        const val BZBS_TOKEN = "BzbsToken"
        const val EW_BZBS_TOKEN = "EWBzbsToken"

        const val DEFAULT_BZBS_TOKEN = ""
        const val DEFAULT_EW_BZBS_TOKEN = ""

        const val TOKEN_FCM = "tokenFCM"

        const val WELCOME_PAGE_TIME_SV = "WelcomePageTimeSv"
        const val WELCOME_PAGE_TIME_CLIENT_LOCALE = "WelcomePageTimeLocaleCheck"

        const val NEXT_RESUME = "NextResume"

        const val REVIEW_DATA = "ReviewData"

        const val PICTURE_DATA = "PictureData"

        fun clear() = clearStoredKeys()

        fun clearStoredKeys() {
            Hawk.delete(LOGIN_DATA)
            Hawk.delete(POINT_DATA)
            Hawk.delete(PROFILE_DATA)
            Hawk.delete(VERSION_BEAN)
            Hawk.delete(BZBS_TOKEN)
            Hawk.delete(EW_BZBS_TOKEN)
            Hawk.delete(TOKEN_FCM)

            Hawk.delete(WELCOME_PAGE_TIME_SV)
            Hawk.delete(WELCOME_PAGE_TIME_CLIENT_LOCALE)
            Hawk.delete(NEXT_RESUME)

            Hawk.delete(REVIEW_DATA)
            Hawk.delete(PICTURE_DATA)
        }
    }

}
