/*
 * Gson model for a partner role and the integer id of its supervisor role.
 */
package com.pelleren.xl.mvp.model.register

import com.google.gson.annotations.SerializedName

data class PartnerRole(
        @SerializedName("roleId")
        val roleId: Int,
        @SerializedName("name")
        val name: String?,
        @SerializedName("supervisorRoleId")
        val supervisorRoleId:Int
)
