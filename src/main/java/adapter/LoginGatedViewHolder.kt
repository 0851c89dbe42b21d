/*
 * Binds a menu item to a row with logout and sign-up buttons, and uses the English-locale check
 * both to set visibility and to gate which tap reaches the listener.
 */
package adapter

import android.view.View
import app.base.BindingViewHolder
import app.databinding.BaseToggleBinding2
import app.user.MenuItem
import app.util.isEnglish
import com.xl.app.R

class LoginGatedViewHolder(itemView: View) :
    BindingViewHolder<BaseToggleBinding2>(itemView) {

    fun bind(item: MenuItem, position: Int) {
        val b = binding ?: return
        // 1) set visibility ตาม state
        b.setVisible(isEnglish(context))

        // 2) bind text
        b.text.text = item.label

        // 3) click listeners
        b.logoutButton.setOnClickListener { view ->
            if (!isEnglish(context)) {
                listener?.clickItem(view, R.id.text, position, item)
            }
        }
        // isEnglish is checked again at tap time, so a sign-up tap reaches the listener only in
        // English and a logout tap only when the context is not English.
        b.signUpButton.setOnClickListener { view ->
            if (isEnglish(context)) {
                listener?.clickItem(view, R.id.text, position, item)
            }
        }
    }
}
