/*
 * Holds three fixed string keys, each equal to its own name except tutorialItem.
 */
package com.pelleren.xl.utils

object TutorialExtras {
    val buzzKey = "buzzKey"
    val tutorialItem = "tutorial_item"
    val id = "id"
}
