package redeem

import campaign.Campaign
import app.config.AppConfig
import app.model3.Widget
import app.prefs.SessionStore

interface RedeemContract{
    fun beforeRedeemCondition(item : Campaign, type : String?, size : String?, qty : String?,
                              userPoint : Int = 0, memberId: String? = null)
    fun redeem(baseUrl : String? = AppConfig.getEnv().url,
               token : String? = SessionStore.getAuthToken() ?: SessionStore.getAuthToken(),
               locale : String = "1033",
               userId : String = SessionStore.getLoginData()?.userId ?: SessionStore.getProfileData()?.userId ?: "",
               item : Campaign,
               type : String? = null, size : String? = null, qty : String? = null,
               imei : String,
               theme : String,
               scheme : String,
               badgeText : String? = null,
               params : Widget
    )
}
