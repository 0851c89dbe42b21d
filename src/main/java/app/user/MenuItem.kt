package app.user

import androidx.annotation.DrawableRes

/**
 * One row of a menu list: its text, optional icon and kind.
 */
class MenuItem(
    var label: String? = null,
    @DrawableRes var icon: Int? = null,
    var type: MenuItemType = MenuItemType.Item
)
