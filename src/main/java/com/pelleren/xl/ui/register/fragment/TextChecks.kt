package com.pelleren.xl.ui.register.fragment

/** The app.util alphanumeric check in the extension form the step-1 form calls it in. */
fun String?.isAlphanumeric(): Boolean = app.util.isAlphanumeric(this)
