package app.dialog

/**
 * The address confirmed in ShippingAddressDialog. fullAddress is the address line followed by the
 * sub-district, district and province names (text_default_app_shipping_address).
 */
interface OnShippingAddressListener {
    fun onConfirm(
        save: Boolean,
        firstName: String,
        lastName: String,
        address: String,
        fullAddress: String,
        zipCode: String,
        province: String?,
        provinceCode: String,
        district: String?,
        districtCode: String,
        subDistrict: String?,
        subDistrictCode: String
    )
}
