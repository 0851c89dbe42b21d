package app.menu

import com.google.gson.annotations.SerializedName

/**
 * One reward category of a menu from api/campaigncat/menu: the tab strip of the dashboard and the
 * category strips of the catalogue. campaignType is the campaign config its campaigns are listed
 * by; selected is "true" for the highlighted entry and "" for the others.
 */
class MenuItem {
    @SerializedName("id")
    var id: String = ""

    @SerializedName("name")
    var name: String = ""

    @SerializedName("campaignType")
    var campaignType: String = ""

    @SerializedName("subCategories")
    var subCategories: ArrayList<MenuItem>? = null

    @SerializedName("selected")
    var selected: String = ""
}
