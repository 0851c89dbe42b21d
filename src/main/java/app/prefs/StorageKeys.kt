package app.prefs

import xc.g_2

class StorageKeys {
    /**
     * Keys are read as StorageKeys.X from SessionStore, so changing a value points readers and
     * writers at a different stored entry.
     */
    companion object KeyRegistry {
        const val LOGIN_DATA = "LoginData"
        const val POINT_DATA = "PointData"
        const val PROFILE_DATA = "ProfileData"
        const val VERSION_BEAN = "VersionBean"

        const val BZBS_TOKEN = "BzbsToken"
        const val EW_BZBS_TOKEN = "EWBzbsToken"

        /**
         * A missing token reads back as this value, and maskedToken treats an empty token as
         * having no token.
         */
        const val DEFAULT_BZBS_TOKEN = ""
        const val DEFAULT_EW_BZBS_TOKEN = ""

        const val TOKEN_FCM = "tokenFCM"

        const val WELCOME_PAGE_TIME_SV = "WelcomePageTimeSv"
        const val WELCOME_PAGE_TIME_CLIENT_LOCALE = "WelcomePageTimeLocaleCheck"

        const val NEXT_RESUME = "NextResume"

        const val REVIEW_DATA = "ReviewData"

        const val PICTURE_DATA = "PictureData"

        fun clearStoredKeys() {
            g_2.a(LOGIN_DATA)
            g_2.a(POINT_DATA)
            g_2.a(PROFILE_DATA)
            g_2.a(VERSION_BEAN)
            g_2.a(BZBS_TOKEN)
            g_2.a(TOKEN_FCM)

            g_2.a(WELCOME_PAGE_TIME_SV)
            g_2.a(WELCOME_PAGE_TIME_CLIENT_LOCALE)
            g_2.a(NEXT_RESUME)

            g_2.a(REVIEW_DATA)
            g_2.a(PICTURE_DATA)
        }
    }

}
