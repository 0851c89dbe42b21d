/*
 * Holds one sub-district row with its district and province, filled by Gson, where c_2 is
 * SerializedName and names each JSON key. The nine code and name fields can be read from outside,
 * but they can be assigned only inside the class or by Gson's reflection. The city, zip, active
 * flag and audit fields are private and have no accessor, so nothing outside the class reads them.
 */
package region

import com.google.gson.annotations.SerializedName as c_2

class Region{
    @c_2("SubDistrictCode")
    var subDistrictCode: String? = null
        private set

    @c_2("SubDistrictName")
    var subDistrictName: String? = null
        private set

    @c_2("SubDistrictName_EN")
    var subDistrictNameEn: String? = null
        private set

    @c_2("DistrictCode")
    var districtCode: String? = null
        private set

    @c_2("DistrictName")
    var districtName: String? = null
        private set

    @c_2("DistrictName_EN")
    var districtNameEn: String? = null
        private set

    @c_2("ProvinceCode")
    var provinceCode: String? = null
        private set

    @c_2("ProvinceName")
    var provinceName: String? = null
        private set

    @c_2("ProvinceName_EN")
    var provinceNameEn: String? = null
        private set

    @c_2("CityId")
    private var cityId: String? = null

    @c_2("ZipCode")
    private var zipCode: String? = null

    @c_2("Active")
    private var active: Boolean = false

    @c_2("CreateDate")
    private var createDate: Int = 0

    @c_2("CreateBy")
    private var createBy: String? = null

    @c_2("ModifyDate")
    private var modifyDate: Int = 0

    @c_2("ModifyBy")
    private var modifyBy: String? = null
}
