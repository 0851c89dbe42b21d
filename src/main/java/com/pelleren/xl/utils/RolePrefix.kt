package com.pelleren.xl.utils

import app.config.AppConfig
import app.user.RoleLevel

// Event name prefix for the current user's role.
fun getRolePrefix() = when (AppConfig.instance.userRole) {
    // Approver roles share their base role's prefix; other roles give an empty string.
    RoleLevel.Manager, RoleLevel.ManagerApprove -> "spv"
    RoleLevel.FrontLiner, RoleLevel.FrontLinerApprove -> "fl"
    else -> ""
}

// The same prefix under the name the event-name classes read.
val role get() = getRolePrefix()
