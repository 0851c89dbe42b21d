/*
 * Holds the claim flow's event-name strings on a companion object, assigned once in the init block
 * through private setters. The prefix and screen values come from role, and the getter functions
 * at the end give a second way to read four of them.
 */
package com.pelleren.xl.utils

class ClaimEvents {
    companion object {
        var addClaimEvent:String = ""
            private set
        var addProductEvent: String = ""
            private set
        var nextClickEvent: String = ""
            private set
        var submitClickEvent: String = ""
            private set
        var okPopupEvent: String = ""
            private set

        /**
         * These two use the same template, so they always match; a role of "x" gives "x_claim" to
         * both.
         */
        val claimPrefix: String = "${role}_claim"
        val claimScreen: String = "${role}_claim"

        init {
            addClaimEvent = "click_add_claim"
            addProductEvent = "click_add_more_product"
            nextClickEvent = "click_next"
            submitClickEvent = "click_submit"
            okPopupEvent = "click_ok_popup_cliam_success"
        }

        // Getter forms the claim screens call.
        @JvmName("claimPrefixOf") fun getClaimPrefix() = claimPrefix
        @JvmName("claimScreenOf") fun getClaimScreen() = claimScreen
        @JvmName("submitClickEventOf") fun getSubmitClickEvent() = submitClickEvent
        @JvmName("okPopupEventOf") fun getOkPopupEvent() = okPopupEvent
    }
}
