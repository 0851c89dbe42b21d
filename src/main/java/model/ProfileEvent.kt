package model

/** Published on the app's event subject when the member's profile has changed. */
class ProfileEvent(val isChanged: Boolean = true)
