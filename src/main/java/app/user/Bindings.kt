package app.user

import android.widget.ImageView
import android.widget.TextView

/** The member-card binding adapters of the More tab's profile header. */
object Bindings {
    /** The member's profile picture, as BindingAdapters.bindUserId loads it. */
    @JvmStatic
    fun loadProfile(view: ImageView, userId: String?, alt: String?, errorUrl: String?, circle: Boolean) =
        BindingAdapters.bindUserId(view, userId, alt, errorUrl, circle)

    @JvmStatic
    fun setBirthDate(view: TextView, birthDate: String?) {
        view.text = birthDate.orEmpty()
    }

    @JvmStatic
    fun setContactNumber(view: TextView, contactNumber: String?) {
        view.text = contactNumber.orEmpty()
    }
}
