/*
 * Shows a shipping-address form, prefilled from the session's member profile: shipping fields
 * first, then the general profile fields, then placeholder labels. A zipcode lookup fills
 * `addresses` with Region rows. Province is taken from the first row, and two popup lists let the
 * user pick a district and then a sub-district inside it, storing both names and codes. setup must
 * run before the dialog is used, because it wires every listener. The positive button checks each
 * field in turn and hands the finished address to OnShippingAddressListener.
 */
package app.dialog

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.RegionAdapter
import app.model3.Request
import app.base.BaseDialog
import app.customer.MemberProfile
import app.databinding.AddressFormBinding
import app.databinding.RecyclerBinding2
import app.network.ItemClickListener
import app.prefs.SessionStore
import app.util.EditTextUtils
import app.util.FormatUtils
import app.util.ImeAction
import app.util.ImeActionListener
import app.util.ImeActionUtils
import app.util.ValidationUtils
import app.util.isEnglish
import app.zipcode.ZipCodeCallback
import app.zipcode.ZipCodePresenter
import app.zipcode.ZipCodeServiceImpl
import com.xl.app.R
import region.Region
import region.RegionFilter
import java.util.ArrayList
import kotlin.properties.Delegates

class ShippingAddressDialog(mContext: Context) : BaseDialog<AddressFormBinding>(mContext, R.layout.dialog_shipping_app, false, false), ZipCodeCallback {
    private var loadingView: ProgressDialog? = null
    // Set when the saved zipcode is written back into the field, so the next response clears the picked names
    private var resetPending: Boolean = false
    /**
     * Lazy, so the service is only built on the first zipcode lookup. This dialog is its callback,
     * so results arrive in responseZipCode.
     */
    private val zipcodePresenter: ZipCodePresenter by lazy { ZipCodeServiceImpl(mContext, this) }
    /**
     * Region rows from the latest zipcode lookup. Both pickers read them, and each response that
     * reaches this dialog clears them first.
     */
    private val addresses = ArrayList<Region>()
    private val districtAdapter: RegionAdapter = RegionAdapter()
    private val subDistrictAdapter: RegionAdapter = RegionAdapter(RegionAdapter.subDistrictType())
    /**
     * Each assignment pushes the new name straight into its TextView, so the code never sets the
     * label text directly. The initial value is not pushed, because the observer only runs on
     * later assignments.
     */
    private var province: String? by Delegates.observable<String?>("Province") { _, _, newValue ->
        binding.tvProvince.text = newValue
    }
    private var subDistrict: String? by Delegates.observable<String?>("Sub-District") { _, _, newValue ->
        binding.tvSubDistrict.text = newValue
    }
    private var district: String? by Delegates.observable<String?>("District") { _, _, newValue ->
        binding.tvDistrict.text = newValue
    }
    private val memberProfile: MemberProfile? = SessionStore.getProfileData()
    /**
     * Selected codes, kept apart from the shown names. Null means nothing is picked yet, which the
     * positive button rejects.
     */
    private var provinceCode: String? = null
    private var subDistrictCode: String? = null
    private var districtCode: String? = null

    fun setup(
        title: String,
        negativeText: String?,
        positiveText: String?,
        negativeAction: (() -> Unit)?,
        listener: OnShippingAddressListener?
    ): ShippingAddressDialog {
        binding.tvTitle.text = title
        binding.firstNameEdit.setEdtText(FormatUtils.formatValue(memberProfile?.shippingFirstName, FormatUtils.formatValue(memberProfile?.firstName)))
        binding.lastNameEdit.setEdtText(FormatUtils.formatValue(memberProfile?.shippingLastName, FormatUtils.formatValue(memberProfile?.lastName)))
        binding.addressEdit.setEdtText(FormatUtils.formatValue(memberProfile?.shippingAddress, FormatUtils.formatValue(memberProfile?.address)))
        binding.zipcodeEdit.setEdtText(FormatUtils.formatValue(memberProfile?.shippingZipcode, FormatUtils.formatValue(memberProfile?.zipcode)))
        province = FormatUtils.formatValue(memberProfile?.shippingProvinceName, FormatUtils.formatValue(memberProfile?.provinceName, "Province"))
        provinceCode = FormatUtils.formatValue(memberProfile?.shippingProvinceCode, FormatUtils.formatValue(memberProfile?.getProvinceCode()))
        district = FormatUtils.formatValue(memberProfile?.shippingDistrictName, FormatUtils.formatValue(memberProfile?.districtName, "District"))
        districtCode = FormatUtils.formatValue(memberProfile?.shippingDistrictCode, FormatUtils.formatValue(memberProfile?.getDistrictCode()))
        subDistrict = FormatUtils.formatValue(memberProfile?.shippingSubDistrictName, FormatUtils.formatValue(memberProfile?.subDistrictName, "Sub-District"))
        subDistrictCode = FormatUtils.formatValue(memberProfile?.shippingSubDistrictCode, FormatUtils.formatValue(memberProfile?.getSubDistrictCode()))

        // When the shipping zipcode and the district and sub-district codes are all present, the
        // zipcode is written into the field again and resetPending is armed. The text watcher is
        // attached further down, so this write does not start a lookup through it.
        ValidationUtils.ifAllNotNull(memberProfile?.shippingZipcode, districtCode, subDistrictCode) { zipcode, _, _ ->
            this.resetPending = true
            binding.zipcodeEdit.edt?.setText(zipcode)
        }

        // This one-off lookup has its own callback. It only refills `addresses` and skips
        // resetSelections, so the names and codes prefilled from the profile survive while the
        // pickers become usable.
        if (ValidationUtils.hasValue(FormatUtils.formatValue(memberProfile?.shippingZipcode, FormatUtils.formatValue(memberProfile?.zipcode)))) {
            context?.let { context ->
                loadingView?.show()
                ZipCodeServiceImpl(context, object : ZipCodeCallback {
                    override fun responseZipCode(success: Boolean, request: Request?, list: ArrayList<Region>?) {
                        loadingView?.dismissDialog()
                        addresses.clear()
                        list?.let { addresses.addAll(it) }
                    }
                }).callApiZipCode(zipcode = FormatUtils.formatValue(EditTextUtils.textOf(binding.zipcodeEdit.edt)))
            }
        }

        // Every edit that leaves more than four characters starts a new lookup through the shared
        // presenter. For example, typing "1234" sends nothing, "12345" sends one request, and a
        // sixth character sends another. Each response then resets all picks.
        binding.zipcodeEdit.edt?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (FormatUtils.formatValue(s).length > 4) {
                    loadingView?.show()
                    zipcodePresenter.callApiZipCode(zipcode = FormatUtils.formatValue(s))
                }
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })

        binding.zipcodeEdit.edt?.let {
            // Pressing the keyboard action looks up the field's full text with no length check,
            // unlike the text watcher.
            ImeActionUtils.setOnImeActionListener(it, SearchTextListener(it, this), 3)
        }

        binding.subDistrictPicker.setOnClickListener {
            // The sub-district list is filtered by the chosen district, so it opens only after a
            // district code exists and regions have loaded.
            if (addresses.size > 0 && districtCode != null) showAddressPopup(it, districtPopup = false)
        }
        binding.districtPicker.setOnClickListener {
            if (addresses.size > 0) showAddressPopup(it)
        }

        negativeText?.let { binding.tvNegative.text = it }
        positiveText?.let { binding.tvPositive.text = it }

        binding.tvNegative.setOnClickListener {
            // The dialog is dismissed before the caller's negative action runs.
            dismissDialog()
            negativeAction?.invoke()
        }
        binding.tvPositive.setOnClickListener {
            context?.let { context ->
                if (ValidationUtils.isEmptyValue(EditTextUtils.textOf(binding.firstNameEdit.edt))) {
                    AlertDialog(context).also { it.setup("Title", "Please Select First Name", getString(R.string.action_close)) }.show()
                } else if (ValidationUtils.isEmptyValue(EditTextUtils.textOf(binding.lastNameEdit.edt))) {
                    AlertDialog(context).also { it.setup("Title", "Please Select Last Name", getString(R.string.action_close)) }.show()
                } else if (ValidationUtils.isEmptyValue(EditTextUtils.textOf(binding.addressEdit.edt))) {
                    AlertDialog(context).also { it.setup("Title", "Please Select Address", getString(R.string.action_close)) }.show()
                } else if (ValidationUtils.isEmptyValue(EditTextUtils.textOf(binding.zipcodeEdit.edt))) {
                    AlertDialog(context).also { it.setup("Title", "Please Select Zipcode", getString(R.string.action_close)) }.show()
                } else if (ValidationUtils.isEmptyValue(provinceCode)) {
                    AlertDialog(context).also { it.setup("Title", "Please Select Province", getString(R.string.action_close)) }.show()
                } else if (ValidationUtils.isEmptyValue(districtCode)) {
                    AlertDialog(context).also { it.setup("Title", "Please Select District", getString(R.string.action_close)) }.show()
                } else if (ValidationUtils.isEmptyValue(subDistrictCode)) {
                    AlertDialog(context).also { it.setup("Title", "Please Select Sub-District", getString(R.string.action_close)) }.show()
                } else {
                    // Arguments go in this order: the save-checkbox state, the raw text fields, a
                    // one-line address built from the string resource with address, sub-district,
                    // district and province, then the zipcode, and finally each name followed by
                    // its code. The dialog closes only after the listener is called.
                    listener?.onConfirm(
                        binding.cbSave.isChecked,
                        EditTextUtils.textOf(binding.firstNameEdit.edt),
                        EditTextUtils.textOf(binding.lastNameEdit.edt),
                        EditTextUtils.textOf(binding.addressEdit.edt),
                        getString(
                            R.string.text_default_app_shipping_address,
                            EditTextUtils.textOf(binding.addressEdit.edt),
                            subDistrict,
                            district,
                            province
                        ),
                        EditTextUtils.textOf(binding.zipcodeEdit.edt),
                        province,
                        FormatUtils.formatValue(provinceCode),
                        district,
                        FormatUtils.formatValue(districtCode),
                        subDistrict,
                        FormatUtils.formatValue(subDistrictCode)
                    )
                    dismissDialog()
                }
            }
        }
        return this
    }

    /**
     * Builds a fresh popup under the tapped picker, as wide as the picker. districtPopup selects
     * which adapter and filter are used.
     */
    private fun showAddressPopup(view: View, districtPopup: Boolean = true) {
        // A new layout is inflated on every call, so the adapter-null check below passes each
        // time. The pick listener is therefore rebound to the window created in this call, so a
        // pick dismisses this popup.
        val popupBinding = DataBindingUtil.inflate<RecyclerBinding2>(
            LayoutInflater.from(context),
            R.layout.layout_popup_color_size,
            null,
            false
        )
        val window = PopupWindow(context)
        window.contentView = popupBinding.root
        window.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.width = view.measuredWidth
        // With outside touch enabled and a focusable window, a tap outside the list closes the
        // popup without changing any selection.
        window.isOutsideTouchable = true
        window.isFocusable = true
        popupBinding.recyclerView.run {

            if (districtPopup) {
                if (adapter == null) {
                    layoutManager = LinearLayoutManager(this@ShippingAddressDialog.context)
                    adapter = districtAdapter
                    districtAdapter.setListener(DistrictPickListener(window, this@ShippingAddressDialog))
                }
                // Offers only district entries, filtered from the loaded regions, on every
                // opening.
                districtAdapter.setItems(RegionFilter.getDistrictOnly(addresses))
            } else {
                if (adapter == null) {
                    layoutManager = LinearLayoutManager(this@ShippingAddressDialog.context)
                    adapter = subDistrictAdapter
                    subDistrictAdapter.setListener(SubDistrictPickListener(window, this@ShippingAddressDialog))
                }
                // Offers only the sub-districts of the currently chosen district.
                districtCode?.let { districtCode ->
                    subDistrictAdapter.setItems(RegionFilter.getSubDistrictByDistrict(addresses, districtCode))
                }
            }
        }
        window.setBackgroundDrawable(BitmapDrawable())
        window.showAsDropDown(view, 0, 0)
    }

    /*
    * Response From Service API
    * */
    override fun responseZipCode(success: Boolean, request: Request?, list: ArrayList<Region>?) {
        // `addresses` is cleared whatever `success` says. A null list leaves it empty and keeps
        // the current picks, so both pickers stay closed until another lookup returns rows.
        loadingView?.dismissDialog()
        addresses.clear()
        list?.let {
            // The flag set in setup is consumed on the first list that arrives here. The names are
            // blanked, and resetSelections then replaces them with placeholders.
            if (resetPending) {
                resetPending = false
                district = ""
                subDistrict = ""
            }
            addresses.addAll(list)
            // Runs even for an empty list, which leaves every field at its placeholder with null
            // codes.
            resetSelections()
        }
    }

    /**
     * Clears all three picks back to their placeholder labels and null codes. If regions are
     * loaded, it then takes province from the first row. For example, with rows for three
     * districts of one province, the province is filled in while district and sub-district still
     * need picking.
     */
    private fun resetSelections() {
        provinceCode = null
        province = "Province"
        districtCode = null
        district = "District"
        subDistrictCode = null
        subDistrict = "Sub-District"
        if (addresses.size > 0) {
            //get address 1st
            province = FormatUtils.formatValue(if (isEnglish(context!!)) addresses[0].provinceNameEn else addresses[0].provinceName)
            provinceCode = FormatUtils.formatValue(addresses[0].provinceCode)
        }
    }

    /**
     * Lives outside the dialog's lifetime logic and reaches its private presenter and loading view
     * through the reference it holds.
     */
    class SearchTextListener(private val editText: EditText, private val dialog: ShippingAddressDialog) : ImeActionListener {
        override fun onAction(action: ImeAction) {
            dialog.loadingView?.show()
            dialog.zipcodePresenter.callApiZipCode(
                zipcode = FormatUtils.formatValue(EditTextUtils.textOf(editText))
            )
        }
    }

    private class SubDistrictPickListener(private val window: PopupWindow, private val dialog: ShippingAddressDialog) : ItemClickListener {
        /**
         * Non-Region items are ignored, and so is a click while the dialog has no context. In both
         * cases the popup stays open.
         */
        override fun clickItem(v: View?, intentData: Int, position: Int, item: Any?) {
            item?.let { region ->
                if (region is Region) {
                    dialog.context?.let {
                        dialog.run {
                            // The English or local sub-district name is chosen by isEnglish on the
                            // dialog's context. The observable property updates the label.
                            subDistrict = FormatUtils.formatValue(
                                if (isEnglish(context!!)) region.subDistrictNameEn else region.subDistrictName
                            )
                            subDistrictCode = FormatUtils.formatValue(region.subDistrictCode)
                        }
                        window.dismiss()
                    }
                }
            }
        }
    }

    private class DistrictPickListener(private val window: PopupWindow, private val dialog: ShippingAddressDialog) : ItemClickListener {
        override fun clickItem(v: View?, intentData: Int, position: Int, item: Any?) {
            item?.let { region ->
                if (region is Region) {
                    dialog.context?.let {
                        dialog.run {
                            // Picking a district stores its localized name and code.
                            district = FormatUtils.formatValue(
                                if (isEnglish(context!!)) region.districtNameEn else region.districtName
                            )
                            districtCode = FormatUtils.formatValue(region.districtCode)
                            // A new district invalidates any earlier sub-district, so that choice
                            // is cleared back to its placeholder and must be picked again from the
                            // new district's list.
                            subDistrict = "Sub-District"
                            subDistrictCode = null
                        }
                        window.dismiss()
                    }
                }
            }
        }
    }
}
