/*
 * Models one catalog entry as Gson reads it: each property is bound to its JSON key through
 * SerializedName, imported as c_2, and parseList turns a JSON array into a list of entries.
 * Entries nest through subCampaignDetails. Read-only aliases such as headline, subtitle and
 * contents expose the line and banner fields under the names other code uses.
 */
package app.catalog

import app.model4.BaseModel
import com.google.gson.Gson
import java.lang.reflect.Type
import com.google.gson.annotations.SerializedName as c_2
import com.google.gson.reflect.TypeToken

open class CatalogItem : BaseModel(){
    /**
     * The initializers hold only for keys absent from the JSON, since Gson builds the object
     * through its no-argument constructor and then writes each present key by reflection, val
     * fields included.
     */
    @c_2("agency_id")
    val agencyId: String = ""
    @c_2("wallet_issuer")
    val walletIssuer: String? = null
    @c_2("wallet_cardtype")
    val walletCardType: String? = null
    @c_2("type_rotate")
    val typeRotate: String? = null
    @c_2("createBy")
    val createBy: String? = null
    @c_2("createByEN")
    val createByEN: String? = null
    @c_2("RowKey")
    val rowKey: String? = null
    @c_2("PartitionKey")
    val partitionKey: String? = null
    @c_2("start_time")
    val startTime: String? = null
    @c_2("wallet_promotion")
    val walletPromotion: String? = null
    @c_2("wallet_verify_success_redeem_campaign")
    val walletVerifySuccessRedeemCampaign: String? = null
    @c_2("redeem_media")
    val redeemMedia: String? = null
    @c_2("wallet_dashboard_key_inactivate")
    val walletDashboardKeyInactivate: String? = null
    @c_2("wallet_dashboard_key_activated")
    val walletDashboardKeyActivated: String? = null
    @c_2("wallet_url")
    val walletUrl: String? = null
    @c_2("category_inactive_campaign")
    val categoryInactiveCampaign: String? = null
    @c_2("category_inactive_url")
    val categoryInactiveUrl: String? = null
    @c_2("config")
    val config: String? = null
    @c_2("uservisibility")
    val userVisibility: String? = null
    /**
     * Holds child entries of this same type, so one JSON entry can carry a whole rotating set of
     * banners.
     */
    @c_2("subcampaigndetails")
    var subCampaignDetails: ArrayList<CatalogItem>? = null
    @c_2("line1")
    var line1: String = ""
    @c_2("line2")
    var line2: String = ""
    @c_2("line3")
    val line3: String = ""
    @c_2("line4")
    val line4: String = ""
    @c_2("price")
    val price: String = ""
    @c_2("type")
    var type: String = ""
    @c_2("id")
    var id: String = ""
        get() = field ?: ""
    @c_2("cat")
    var cat: String = ""
    @c_2("url")
    val url: String = ""
        get() = field
    @c_2("icon_url")
    val iconUrl: String = ""
        get() = field

    @c_2("menu")
    val menu: String = ""
        get() = field
    @c_2 ( "size" )
    var size: String = ""
    @c_2 ( "and_ns" )
    var and_ns: String = ""
        get() = field
    @c_2 ( "imgtype" )
    var imgType: String = ""
        get() = field
    @c_2 ( "image_url" )
    var imageUrl:String=""
        get() = field
    @c_2 ( "ga_campaign_name" )
    var gaCampaignName: String = ""
    @c_2 ( "ga_category_name" )
    var gaCategoryName: String = ""
    @c_2 ( "ga_name" )
    val gaName: String = ""
        get() = field
    @c_2 ( "name" )
    val name:String=""
        get() = field
    @c_2 ( "nameEN" )
    val nameEn:String=""
        get() = field
    @c_2 ( "ga_label" )
    var gaLabel: String = ""
    @c_2("cat_header_th")
    var catHeaderTh: String=""
    @c_2("cat_header_en")
    var catHeaderEn: String=""
    @c_2("end_date")
    var endDate: Long?=0
    @c_2 ( "start_date" )
    /**
     * Starts at endDate's initial value, 0, because properties initialise from top to bottom.
     */
    var startDate: Long?=endDate
    @c_2("sub_dashboard_key")
    val subDashboardKey: String = ""
        get() = field
    @c_2("hashtag_list_config")
    val hashtagListCofig: String = ""
        get() = field
    @c_2("autoredeem")
    val autoRedeem: String = ""
        get() = field

    /** The header text of a cat_header row, as the see-more click compares it. */
    val title: String get() = catHeaderEn
    /** The card's text lines, under the names the click handlers label their messages with. */
    val headline: String get() = line1
    val subtitle: String get() = line2
    /**
     * description and caption both read line3, so they always return the same text.
     */
    val description: String get() = line3
    val caption: String get() = line3
    val label: String get() = line4
    /** The banners of a rotating row. */
    val contents: ArrayList<CatalogItem>? get() = subCampaignDetails
    /** small, medium or big. */
    val bannerSize: String get() = size

    companion object PARSER {
        fun parseList(json: String): ArrayList<CatalogItem> {
            // The anonymous TypeToken subclass keeps the element type past erasure, so Gson builds
            // CatalogItem objects rather than generic maps; malformed JSON makes fromJson throw
            // JsonSyntaxException.
            val type: Type = object : TypeToken<ArrayList<CatalogItem>>() {}.type
            return Gson().fromJson(
                json, type
            )
        }
    }
}
