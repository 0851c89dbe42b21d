/*
 * Maps each page constant to the string value it carries.
 */
package com.pelleren.xl.utils

enum class XlPage(val value: String) {
    Info("xlinfo"),
    Claim("xlclaim"),
    NewSignup("xlprofile")
}
