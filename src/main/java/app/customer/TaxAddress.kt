/*
 * Describes one address record with tax, postal and contact parts, filled from JSON by Gson using
 * the keys in @SerializedName. MemberProfile holds one as its profile address and also a list of
 * them. No accessor is declared here, so the stored values are reached only through reflection
 * such as Gson's serialization. Numeric and boolean defaults apply whenever a key is missing, and
 * a nested AddressExtra holds extra identifiers under the Extra key.
 */
package app.customer

import com.google.gson.annotations.SerializedName

open class TaxAddress {

    /**
     * Nested rather than inner, so it keeps no reference to a TaxAddress and Gson can build it by
     * itself when parsing the Extra object.
     */
    class AddressExtra {

        @SerializedName("AddressId")
        private var addressId: String? = null

        @SerializedName("TaxId")
        private var taxId: String? = null

        @SerializedName("Subzone")
        private var subzone: String? = null

        @SerializedName("Branch")
        private var branch: String? = null

        @SerializedName("Tier")
        private var tier: String? = null

        companion object {

        }
    }

    @SerializedName("TaxName")
    private var taxName: String? = null


    @SerializedName("TaxId")
    private var taxId: String? = null


    @SerializedName("TaxAddress")
    private var taxAddress: String? = null


    @SerializedName("TaxBuilding")
    private var taxBuilding: String? = null


    @SerializedName("TaxNumber")
    private var taxNumber: String? = null


    @SerializedName("TaxMoo")
    private var taxMoo: String? = null


    @SerializedName("TaxRoom")
    private var taxRoom: String? = null


    @SerializedName("TaxFloor")
    private var taxFloor: String? = null


    @SerializedName("TaxSoi")
    private var taxSoi: String? = null


    @SerializedName("TaxRoad")
    private var taxRoad: String? = null


    /**
     * Held as Int, so an absent key leaves 0, while the plain SubDistrictCode further down stays a
     * nullable string; TaxDistrictCode and TaxProvinceCode follow the same rule.
     */
    @SerializedName("TaxSubDistrictCode")
    private var taxSubDistrictCode: Int = 0;


    @SerializedName("TaxSubDistrictName")
    private var taxSubDistrictName: String? = null


    @SerializedName("TaxDistrictCode")
    private var taxDistrictCode: Int = 0;


    @SerializedName("TaxDistrictName")
    private var taxDistrictName: String? = null


    @SerializedName("TaxProvinceCode")
    private var taxProvinceCode: Int = 0;


    @SerializedName("TaxProvinceName")
    private var taxProvinceName: String? = null


    @SerializedName("TaxZipcode")
    private var taxZipcode: String? = null


    @SerializedName("Remark")
    private var remark: String? = null


    @SerializedName("Landmark")
    private var landmark: String? = null


    @SerializedName("Extra")
    private var extra: AddressExtra? = null


    @SerializedName("PartitionKey")
    private var partitionKey: String? = null


    @SerializedName("RowKey")
    private var rowKey: String? = null


    /**
     * Int that is 0 when the Timestamp key is absent.
     */
    @SerializedName("Timestamp")
    private var timestamp: Int = 0;


    @SerializedName("ETag")
    private var etag: String? = null


    /**
     * IsDefault, Active and UseTax are primitive booleans, so each one reads false whenever its
     * key is missing.
     */
    @SerializedName("IsDefault")
    private var isDefault: Boolean = false;


    @SerializedName("Active")
    private var active: Boolean = false;


    @SerializedName("AddressName")
    private var addressName: String? = null


    /**
     * Typed Any?, as are LastName, Name, ContactNumber, type and Address, so Gson keeps whatever
     * JSON shape arrives: a string stays a String, a number becomes a Double and an object becomes
     * a map.
     */
    @SerializedName("FirstName")
    private var firstName: Any? = null


    @SerializedName("LastName")
    private var lastName: Any? = null


    @SerializedName("Name")
    private var name: Any? = null


    @SerializedName("ContactNumber")
    private var contactNumber: Any? = null


    @SerializedName("type")
    private var type: Any? = null


    @SerializedName("Address")
    private var address: Any? = null


    @SerializedName("Building")
    private var building: String? = null


    @SerializedName("Number")
    private var number: String? = null


    @SerializedName("Moo")
    private var moo: String? = null


    @SerializedName("Room")
    private var room: String? = null


    @SerializedName("Floor")
    private var floor: String? = null


    @SerializedName("Soi")
    private var soi: String? = null


    @SerializedName("Road")
    private var road: String? = null


    @SerializedName("SubDistrictCode")
    private var subDistrictCode: String? = null


    @SerializedName("SubDistrictName")
    private var subDistrictName: String? = null


    @SerializedName("DistrictCode")
    private var districtCode: String? = null


    @SerializedName("DistrictName")
    private var districtName: String? = null


    @SerializedName("ProvinceCode")
    private var provinceCode: String? = null


    @SerializedName("ProvinceName")
    private var provinceName: String? = null


    @SerializedName("ProvinceName_en")
    private var provinceName_en: String? = null


    @SerializedName("DistrictName_en")
    private var districtName_en: String? = null


    @SerializedName("Zipcode")
    private var zipcode: String? = null


    @SerializedName("UseTax")
    private var useTax: Boolean = false;

    companion object {

    }
}
