/*
 * Mutable holder gathering a partner, location, manager and role choice, with each field starting
 * as null.
 */
package com.pelleren.xl.mvp.model.register

import androidx.annotation.Keep

/**
 * Keep stops shrinking tools from removing or renaming these properties, so their names stay as
 * written.
 */
@Keep
class PartnerParams {
    var partnerId:Int?=null
    var partnerName:String?=null
    var locationId:Int?=null
    var locationName:String?=null
    var ktp:String?=null
    var managerUserId:String?=null
    var managerName:String?=null
    var npwp:String?=null
    var roleId:Int?=null
    var roleName:String?=null
}
