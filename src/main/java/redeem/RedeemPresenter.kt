package redeem

import android.content.Context
import android.os.Build
import app.callback.ApiCallback
import campaign.Campaign
import app.config.AppConfig
import app.model.ItemModel
import app.model3.Request
import app.model3.Widget
import app.prefs.SessionStore
import app.privilege.model.PrivilegeItem
import java.util.Date

class RedeemPresenter(private val mContext: Context, private val callback : RedeemCallback?) : RedeemContract{
    override fun beforeRedeemCondition(item: Campaign, type: String?, size: String?, qty: String?, userPoint: Int, memberId: String?) {
        if(!item.isConditionPass){
            callback?.onUnavailable()
            return
        }

        if( item.expireDate - item.currentDate < 1){
            callback?.onExpired()
            return
        }

        if(item.conditionAlertId == "2"){
            callback?.onLimitReached()
            return
        }

        // redeem dates are in seconds and compared shifted back by 25200 seconds (seven hours)
        val date = Date()
        if( item.nextRedeemDate != null &&
            item.nextRedeemDate!!.toLong() > 0L) {
            if (date.after(Date( (item.nextRedeemDate!!.toLong() - 25200) * 1000 ))) {
                if(!item.isConditionPass){
                    callback?.onUnavailable()
                    return
                }
            } else {
                callback?.onWaitUntil( item.nextRedeemDate!!.toLong() * 1000L)
                return
            }
        }

        if( item.nextRedeemDatePerCard != null ){
            if(date.after(Date(
                    (item.nextRedeemDatePerCard!!.toLong() - 25200) * 1000
                ))){
                if(!item.isConditionPass){
                    callback?.onUnavailable()
                    return
                }
            } else {
                callback?.onWaitUntil( item.nextRedeemDatePerCard!!.toLong() * 1000L)
                return
            }
        }

        if(item.redeemMostPerPerson > 0){
            if(item.redeemCount >= item.redeemMostPerPerson){
                callback?.onLimitReached()
                return
            }else if(item.redeemCount >= item.redeemMostPerCard && memberId != null &&
                SessionStore.getMemberToken().orEmpty().length > 0){
                callback?.onLimitReached()
                return
            }
        }

        if( item.type != "3" && item.type != "5" && item.type != "6" &&
            item.type != "8" && item.pointType != "get" && item.pointPerUnit > 0 &&
            userPoint < item.pointPerUnit) {
            callback?.onInsufficientScore()
            return
        }

        //ก่อนแลกต้องเช็ค item sold
        if((item.itemCountSold ).toDouble() >= item.quantity){
            callback?.onBelowMinQuantity()
            return
        }

        if( item.type != "3" ) {
            val items = item.deliveryJson?.let { ItemModel.parseList(it) }
            if (items != null) {
                var hasDeliveryPaymentType = false
                for (it in items) {
                    if(it.count != 4){
                        hasDeliveryPaymentType = true
                    }
                }
                if(item.isDelivered && hasDeliveryPaymentType){
                    if(item.type == "0" || item.type == "1" || item.type == "2" || item.type == "8"){
                        callback?.onPaymentRequired()
                        return
                    }
                }
            }else {
                if(item.isDelivered){
                    if(item.type == "0" || item.type == "1" || item.type == "2" || item.type == "8"){
                        callback?.onPaymentRequired()
                        return
                    }
                }
            }
        }

        callback?.onRedeemAllowed()
    }

    override fun redeem(
        baseUrl: String?,
        token: String?,
        locale : String,
        userId: String,
        item: Campaign,
        type: String?,
        size: String?,
        qty: String?,
        imei : String,
        theme: String,
        scheme: String,
        badgeText : String?,
        params : Widget
    ) {
        if(token == null){
            return
        }
        if(item.type == "7"){
            var webUrl =
                item.website.replace("{campaign_id}", item.id)
                    .replace("{token}", token)
                    .replace("{return_url}", "payment/acme_buy_return_url")
                    .replace("{cancel_url}", "acme_cancel_url")
                    .replace("{locale}", locale)
                    .replace("{user_id}", userId)
            params.subtitle?.let {
                webUrl = webUrl.replace("{walletcard}", it)
            }
            val urlencoded = if(!webUrl.startsWith("https://") &&
                !webUrl.startsWith("http://")) "http://$webUrl" else webUrl

            val finalUrl = urlencoded + (if( urlencoded.contains("?")) { "&token=$token" } else { "?token=$token" })
            callback?.onRedeemRedirect(finalUrl, item, RedeemType.Type7)
        }else if(item.type == "3")
        {
            openRedeemPage(item, type, size, qty, baseUrl, imei, locale, userId, token, theme, scheme, params.subtitle, RedeemType.Type3)
        }else if(item.type == "8" && item.interfaceDisplay == "web"){
            openRedeemPage(item, null, null, null, baseUrl, imei, locale,
                userId, token, theme, scheme, params.subtitle, RedeemType.Type8Web)
        }else if(item.type == "8" && (item.interfaceDisplay == "survey" || item.interfaceDisplay == "surveyapprove")){
            openRedeemPage(item, null, null, null, baseUrl, imei, locale, userId, token, theme, scheme, params.subtitle, RedeemType.Type8Survey)
        }else if(item.type == "5" || item.type == "6"){
            // types 5 and 6 are not redeemed from here
        }else if(item.isDelivered || item.type == "0"){
            //send request, ทำไมต้องแยก ในเมื่อมันคือ request เหมือนกัน
            params.callbackUrl = baseUrl
            params.accessToken = token
            params.header = item.id
            params.badgeText = badgeText
            AppConfig.getApi().request(params).send(mContext, object : ApiCallback<PrivilegeItem>(){
                override fun onSuccess(
                    response: Request,
                    item: PrivilegeItem?
                ) {
                    callback?.onRedeemResponse(true, response, item, ShowMode.DeliveryOrDraw)
                }

                override fun onError(response: Request?) {
                    super.onError(response)
                    callback?.onRedeemResponse(false, response, null, ShowMode.DeliveryOrDraw)
                }
            }, PrivilegeItem::class.java)
        }else{
            params.callbackUrl = baseUrl
            params.accessToken = token
            params.header = item.id
            params.badgeText = badgeText
            AppConfig.getApi().request(params).send(mContext, object : ApiCallback<PrivilegeItem>(){
                override fun onSuccess(
                    response: Request,
                    item: PrivilegeItem?
                ) {
                    callback?.onRedeemResponse(true, response, item, ShowMode.ShowCode)
                }

                override fun onError(response: Request?) {
                    super.onError(response)
                    callback?.onRedeemResponse(false, response, null, ShowMode.ShowCode)
                }
            }, PrivilegeItem::class.java)
        }
    }

    private fun openRedeemPage(item: Campaign,
                               type: String?,
                               size: String?,
                               qty: String?,
                               baseUrl: String?,
                               imei: String,
                               locale: String,
                               userId: String,
                               token: String?,
                               theme: String,
                               scheme: String,
                               walletCard: String?,
                               redeemType: RedeemType
    ){
        if(item.website != ""){
            var website = item.website
            val tkn = rotateSuffixToFront(token)
            website = Regex("<uid>").replace(website, imei)
            website = Regex("<imei>").replace(website, imei)
            website = Regex("<deviceId>").replace(website, imei)
            website = Regex("<model>").replace(website, Build.MODEL)
            website = website.replace("{model}", Build.MODEL)
            website = Regex("<device_locale>").replace(website, locale)
            website = website.replace("{device_locale}", locale)
            website = Regex("<userId>").replace(website, userId)
            website = website.replace("{userId}", userId)
            website = website.replace("{CampaignId}", item.id)
            if(walletCard != null){
                website = website.replace("{walletcard}", walletCard)
            }
            var queryParam = ""
            if(type != null && type != ""){
                queryParam += "&type=$type"
            }
            if(size != null && size != ""){
                queryParam += "&size=$size"
            }
            if(qty != null && qty != ""){
                queryParam += "&qty=$qty"
            }
            val urlencoded = if(!website.startsWith("https://") &&
                !website.startsWith("http://")) "http://$website" else website

            var finalUrl = urlencoded + if( urlencoded.contains("?")) {
                "&token=$tkn${queryParam}&return_url=${scheme.replace("//", "")}//views/index?id=${item.id}&header=false"
            } else {
                "?token=$tkn${queryParam}&return_url=${scheme.replace("//", "")}//views/index?id=${item.id}&header=false"
            }
            finalUrl += "&theme=$theme"
            finalUrl += "&locale=$locale"
            callback?.onRedeemRedirect(finalUrl, item, redeemType)
        }
    }

    // A token starting with "." loses that character and gets its last five characters moved to the front.
    fun rotateSuffixToFront(s: String?): String {
        if(s == null){
            return ""
        }
        var first: Any
        try {
            first = s.substring(0, 1)
        } catch (e: Exception) {
            e.printStackTrace()
            first = s.get(0)
        }
        val last = s.substring(s.length - 5, s.length)
        val middle = s.substring(1, s.length - 5)

        return if (first == ".") {
            last + middle
        } else s
    }
}
