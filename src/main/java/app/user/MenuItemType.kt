package app.user

/**
 * Item rows are active (tappable look); Section rows are plain headings.
 */
enum class MenuItemType {
    Item,
    Section
}
