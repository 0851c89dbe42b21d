/*
 * Holds the event-name strings for the check-in flow on a companion object, so callers read them
 * without an instance. The setters are private, so only the init block below assigns them.
 */
package com.pelleren.xl.utils

class CheckInEvents {
    companion object {
        var nextClickEvent: String = ""
            private set
        var submitClickEvent: String = ""
            private set
        var retakePhotoEvent: String = ""
            private set
        var okPopupEvent: String = ""
            private set

        /**
         * Both values are built from the same template around role, so they are always equal; a
         * role of "x" gives "x_check_in" for each.
         */
        val checkInPrefix: String = "${role}_check_in"
        val checkInScreen: String = "${role}_check_in"

        init {
            nextClickEvent = "click_next"
            submitClickEvent = "click_submit_check_in"
            retakePhotoEvent = "click_take_photo_again"
            okPopupEvent = "click_ok_popup_check_in_success"
        }
    }
}
