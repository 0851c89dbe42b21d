package com.pelleren.xl.ui.profile.fragment

/**
 * [correctValue] when [condition] holds, else [errorValue]; either may be null (a manager list
 * without a location filter).
 */
internal fun <T> selectValue(condition: Boolean, correctValue: T, errorValue: T): T =
    if (condition) correctValue else errorValue
