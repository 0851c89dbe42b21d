package app.user

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util.getProfilePictureUrl
import app.util.showDelayed
import app.util.showOrHide
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * The binding adapters the app's binding classes call (titles, texts, images, toolbar action,
 * rank, section rows).
 */
object BindingAdapters {

    private const val API_BASE_URL = "https://api.example/"

    @JvmStatic
    fun bindTitle(view: TextView, title: String?) {
        view.text = title
    }

    @JvmStatic
    fun setTitle(view: TextView, title: String?) = bindTitle(view, title)

    @JvmStatic
    fun bindText(view: TextView, text: String?) {
        view.text = text
    }

    /**
     * The toolbar's right-hand text (points); the help view shows while it is highlighted.
     */
    @JvmStatic
    fun bindAction(view: TextView, text: String?, help: View?, highlighted: Boolean) {
        view.text = text
        view.showOrHide(!text.isNullOrEmpty())
        help.showOrHide(highlighted)
    }

    /**
     * A rank of 0 or less (not ranked) hides the number and its label.
     */
    @JvmStatic
    fun bindRank(view: TextView, rank: Int, label: View?) {
        view.text = rank.toString()
        view.showOrHide(rank > 0)
        label.showOrHide(rank > 0)
    }

    @JvmStatic
    fun setPosition(view: TextView, position: Int?) {
        view.text = (position ?: 0).toString()
    }

    /**
     * Loads url (or alt when url is null) into the view; errorUrl is shown when loading fails, and
     * circle crops the picture round. With neither url the view is cleared.
     */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, alt: String?, errorUrl: String?, circle: Boolean) {
        val source = url ?: alt
        if (source == null) {
            Glide.with(view).clear(view)
            return
        }
        var request = Glide.with(view).load(source)
        if (errorUrl != null) request = request.error(Glide.with(view).load(errorUrl))
        if (circle) request = request.apply(RequestOptions.circleCropTransform())
        request.into(view)
    }

    @JvmStatic
    fun bindImage(view: ImageView, url: String?, alt: String?, errorUrl: String?, circle: Boolean) =
        loadImage(view, url, alt, errorUrl, circle)

    /**
     * The member's profile picture, by user id.
     */
    @JvmStatic
    fun bindUserId(view: ImageView, userId: String?, alt: String?, errorUrl: String?, circle: Boolean) =
        loadImage(view, userId?.let { getProfilePictureUrl(API_BASE_URL, it) }, alt, errorUrl, circle)

    @JvmStatic
    fun loadAvatar(view: ImageView, userId: String?, alt: String?, errorUrl: String?, circle: Boolean) =
        bindUserId(view, userId, alt, errorUrl, circle)

    /**
     * The dashboard's section rows and their divider lines. The flag is flipped by the screen on
     * each refresh only to rebind; every section is shown.
     */
    @JvmStatic
    fun bindContentSections(
        content: View?, inventory: View?, checkIn: View?, activation: View?, claim: View?, approval: View?,
        lineCheckIn: View?, lineActivation: View?, lineClaim: View?, lineApproval: View?,
        refresh: Boolean, lineInventory: View?
    ) {
        listOf(content, inventory, checkIn, activation, claim, approval,
            lineCheckIn, lineActivation, lineClaim, lineApproval, lineInventory).forEach { it.showDelayed() }
    }

    /**
     * The home tab menu's sections, shown as in bindContentSections.
     */
    @JvmStatic
    fun bindTabMenu(
        root: View?, inventory: View?, checkIn: View?, activation: View?, claim: View?, approval: View?,
        lineCheckIn: View?, background: View?, lineClaim: View?, lineActivation: View?,
        refresh: Boolean, lineApproval: View?
    ) {
        listOf(root, inventory, checkIn, activation, claim, approval,
            lineCheckIn, lineClaim, lineActivation, lineApproval).forEach { it.showDelayed() }
    }
}
