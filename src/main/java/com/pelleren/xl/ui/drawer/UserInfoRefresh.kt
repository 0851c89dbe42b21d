package com.pelleren.xl.ui.drawer

import app.userinfo2.UserInfoApi

/**
 * After a login or logout event the member's staff information is fetched again; its answer comes
 * back through the UserInfoCallback of the caller.
 */
fun UserInfoApi.profileDialogOrNothing() = fetchUserInfo()
