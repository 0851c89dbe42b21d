package model

/** Row kind of the drawer menu: a plain text row, the language row, or a row with an image. */
enum class MenuIcon {
    Text,
    Lang,
    ActiveImg
}
