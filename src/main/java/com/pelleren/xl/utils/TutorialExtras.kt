package com.pelleren.xl.utils

/**
 * Shared key strings; writer and reader of a value must use the same key.
 */
object TutorialExtras {
    val buzzKeyName = "buzzKey"
    val tutorialItemKey = "tutorial_item"
    val idKey = "id"
}
