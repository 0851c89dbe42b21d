package network

import app.http.ParamList

/** Profile fields to change, sent as the form of a profile update. */
class ProfileForm {
    val params = ParamList()

    /** The UI language as an LCID, e.g. "1033" English, "1057" Indonesian. */
    fun setLocale(locale: String) = params.add("locale", locale)
}
