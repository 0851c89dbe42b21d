package model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One row of the drawer ("More") menu. The title string resource also identifies the row when it
 * is tapped; checked marks the language row as English; overlayIcon is the image of an ActiveImg row.
 */
class MenuItem(
    @StringRes val title: Int,
    val icon: MenuIcon = MenuIcon.Text,
    var checked: Boolean = false,
    @DrawableRes val overlayIcon: Int? = null
)
