package com.pelleren.xl.ui.register.fragment

/** The app.util text checks in the extension form the step-1 form calls them in. */
fun String?.isNullOrEmptyOrBlank(): Boolean = app.util.isNullOrEmptyOrBlank(this)

fun String?.containsDigit(): Boolean = app.util.containsDigit(this)

fun String?.matchesPattern(format: String): Boolean = app.util.matchesPattern(this, format)

fun String?.isEmail(): Boolean = app.util.isEmail(this)

fun String?.isAlphanumeric(): Boolean = app.util.isAlphanumeric(this)
