/*
 * Lists approval kinds, each paired with a fixed lowercase string code in value.
 */
package com.pelleren.xl.utils

enum class ApproveType(val value: String) {
    Info("xlapproveinfo"),
    Claim("xlapproveclaim"),
    NewSignup("xlapproveregister"),
    ProfileLevel("xlprofile")
}
