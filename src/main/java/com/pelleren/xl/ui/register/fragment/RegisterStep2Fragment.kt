/*
 * Collects the second half of a registration and sends it. loadData asks for the partner list, and
 * each picker opens a wheel sheet over whatever list its listener callback last filled, provided
 * that list is not empty. Picking a partner resets location, role and manager and requests that
 * partner's locations and roles. Picking a location or a role resets the manager and, once a role
 * is known, requests managers. The submit button runs the throttle and validate, then submit
 * merges the step-1 arguments with partnerParams into one register request, and responseRegister
 * hides the progress dialog and shows either the success dialog or the server's result.
 */
package com.pelleren.xl.ui.register.fragment

import android.content.Intent
import android.os.Bundle
import app.alert.AlertDialogs
import app.api5.RegisterApi
import app.api5.ResponseCallback
import app.databinding.PartnerRegistrationBinding
import app.dialog.RegisterSuccessDialog
import app.dialog.WheelBottomSheet
import app.http.ParamList
import app.model.user.UserProfile
import app.model3.Request
import app.util.ClickThrottle
import app.util.clearActivity
import app.util.getFormattedText
import app.util.isNullOrEmptyOrBlank
import app.util.makeInvisibleDelayed
import app.util.showDelayed
import com.pelleren.xl.base.CustomBaseFragmentBinding
import com.pelleren.xl.mvp.model.register.Partner
import com.pelleren.xl.mvp.model.register.PartnerLocation
import com.pelleren.xl.mvp.model.register.PartnerManager
import com.pelleren.xl.mvp.model.register.PartnerParams
import com.pelleren.xl.mvp.model.register.PartnerRole
import com.pelleren.xl.ui.splash.SplashActivity
import com.pelleren.xl.utils.RegisterEventNames
import com.pelleren.xl.utils.openWebView
import com.xl.app.Analytics2
import com.xl.app.R
import partner.PartnerInteractor
import partner.PartnerInteractorImpl
import partner.PartnerListener

/**
 * Step 2 of the registration: ID numbers, partner, location, role and supervisor, then the whole
 * registration (the step-1 values arrive as arguments, see openRegister2) is sent in one request.
 */
class RegisterStep2Fragment : CustomBaseFragmentBinding<PartnerRegistrationBinding>(), PartnerListener, ResponseCallback {

    /**
     * Built on first use with the activity and this fragment as listener, so its lists come back
     * through the response methods below. requireActivity means that first use has to happen while
     * the fragment is attached.
     */
    private val partnerInteractor: PartnerInteractor by lazy { PartnerInteractorImpl(requireActivity(), this) }

    /**
     * Also built lazily. The fragment is passed as the callback, so the outcome of callApiRegister
     * is handled by responseRegister.
     */
    private val registerApi by lazy { RegisterApi(requireActivity(), this) }

    /**
     * The four lists the pickers show. Each is emptied and refilled only by its matching response
     * method, and a picked index always points into the list as it stood when the sheet was
     * opened.
     */
    private val partners = arrayListOf<Partner>()
    private val locations = arrayListOf<PartnerLocation>()
    private val roles = arrayListOf<PartnerRole>()
    private val managers = arrayListOf<PartnerManager>()

    /**
     * The picked values. Picking a partner clears everything below it, since locations, roles and
     * managers are fetched per partner.
     */
    private val partnerParams = PartnerParams()

    /**
     * The step-1 extras, read under the names openRegister2 writes them.
     */
    private val step1: Bundle by lazy { arguments ?: Bundle() }

    /**
     * The layout that PartnerRegistrationBinding is built from.
     */
    override fun getLayoutId(): Int = R.layout.fragment_register_2

    /**
     * Only wires listeners. Each picker maps its list to names in the same order, so the index the
     * sheet returns picks the same element from the list.
     */
    override fun setupView() {
        with(binding) {
            contentPartner.setOnClickListener {
                showPicker(partners.map { it.name.orEmpty() }) { index ->
                    val partner = partners[index]
                    partnerParams.partnerId = partner.partnerId
                    partnerParams.partnerName = partner.name
                    tvPartner.text = partner.name.orEmpty()
                    tvErrorPartner.makeInvisibleDelayed()
                    // Resetting before the two loads keeps a location, role or supervisor from the
                    // previous partner from being sent with the new partnerId. Once these lists
                    // are cleared, their pickers stay closed until the new responses arrive.
                    clearLocation()
                    clearRole()
                    clearManager()
                    // Both requests go out together, and their responses fill locations and roles
                    // independently, in whatever order they return.
                    partnerInteractor.loadPartnerLocations(partner.partnerId)
                    partnerInteractor.loadPartnerRoles(partner.partnerId)
                }
            }
            contentLocation.setOnClickListener {
                showPicker(locations.map { it.name.orEmpty() }) { index ->
                    val location = locations[index]
                    partnerParams.locationId = location.locationId
                    partnerParams.locationName = location.name
                    tvLocation.text = location.name.orEmpty()
                    tvErrorLocation.makeInvisibleDelayed()
                    // The manager list depends on the location, so any earlier supervisor is
                    // dropped. loadManagers then asks again only if a role is already picked, so
                    // picking the location first simply waits for the role.
                    clearManager()
                    loadManagers()
                }
            }
            contentPosition.setOnClickListener {
                showPicker(roles.map { it.name.orEmpty() }) { index ->
                    val role = roles[index]
                    partnerParams.roleId = role.roleId
                    partnerParams.roleName = role.name
                    tvPosition.text = role.name.orEmpty()
                    tvErrorPosition.makeInvisibleDelayed()
                    // A new role can mean a different supervisorRoleId, so the supervisor is reset
                    // and managers are asked for again with the current location, which may still
                    // be null.
                    clearManager()
                    loadManagers()
                }
            }
            // The supervisor text itself is the tap target, and its text is replaced by the picked
            // name.
            tvWho.setOnClickListener {
                showPicker(managers.map { it.name.orEmpty() }) { index ->
                    val manager = managers[index]
                    partnerParams.managerUserId = manager.userId
                    partnerParams.managerName = manager.name
                    tvWho.text = manager.name.orEmpty()
                    tvErrorSpv.makeInvisibleDelayed()
                }
            }
            tvTerms.setOnClickListener {
                requireActivity().openWebView(getString(R.string.app_txt_screen_terms_cons), "https://misc.example/app/TermsandCons.aspx")
            }
            // Checking the box only hides the error. Unchecking it shows nothing until the next
            // validate.
            cbTerms.setOnCheckedChangeListener { _, checked ->
                if (checked) tvErrorTerm.makeInvisibleDelayed()
            }
            tvSubmit.setOnClickListener {
                // Because && short-circuits, validate, the analytics event and submit run only
                // when tryClick returns true, and submit runs only when every check passed.
                if (ClickThrottle.tryClick() && validate()) {
                    Analytics2.trackEvent(RegisterEventNames.registerScreen, RegisterEventNames.confirmRegisterClick)
                    submit()
                }
            }
        }
    }

    override fun loadData() {
        // Only partners are loaded up front. The other lists follow from the picks.
        partnerInteractor.loadPartners()
    }

    /**
     * Every field is checked, so one tap shows all errors; lengths as in the profile's staff form
     * (KTP 16, NPWP 15 digits).
     */
    private fun validate(): Boolean = with(binding) {
        // Every error is hidden first, so fields fixed since the last tap lose their old message
        // before the checks below show the current ones.
        var valid = true
        tvErrorKtp.makeInvisibleDelayed()
        tvErrorNpwp.makeInvisibleDelayed()
        tvErrorPartner.makeInvisibleDelayed()
        tvErrorLocation.makeInvisibleDelayed()
        tvErrorPosition.makeInvisibleDelayed()
        tvErrorSpv.makeInvisibleDelayed()
        tvErrorTerm.makeInvisibleDelayed()

        // Emptiness is judged on getFormattedText, while the length check uses the field's own
        // length. For example, a KTP of 12 characters passes the first test and fails the second,
        // so register_2_alert_ktp_lessthan is shown.
        if (edtKtp.getFormattedText().isNullOrEmptyOrBlank()) {
            valid = false
            tvErrorKtp.showDelayed()
            tvErrorKtp.setText(R.string.register_2_alert_ktp)
        } else if (edtKtp.length() < 16) {
            valid = false
            tvErrorKtp.showDelayed()
            tvErrorKtp.setText(R.string.register_2_alert_ktp_lessthan)
        }
        // The same two-step check for NPWP with a minimum of 15. An entry of 14 characters gets
        // the lessthan message, and an entry of 15 or more passes.
        if (edtNpwp.getFormattedText().isNullOrEmptyOrBlank()) {
            valid = false
            tvErrorNpwp.showDelayed()
            tvErrorNpwp.setText(R.string.register_2_alert_npwp)
        } else if (edtNpwp.length() < 15) {
            valid = false
            tvErrorNpwp.showDelayed()
            tvErrorNpwp.setText(R.string.register_2_alert_npwp_lessthan)
        }
        // The three pick checks only test the ids. The names travel with them because the pickers
        // and the clear functions always set or reset both together.
        if (partnerParams.partnerId == null) {
            valid = false
            tvErrorPartner.showDelayed()
            tvErrorPartner.setText(R.string.register_2_alert_partner)
        }
        if (partnerParams.locationId == null) {
            valid = false
            tvErrorLocation.showDelayed()
            tvErrorLocation.setText(R.string.register_2_alert_location)
        }
        if (partnerParams.roleId == null) {
            valid = false
            tvErrorPosition.showDelayed()
            tvErrorPosition.setText(R.string.register_2_alert_position)
        }
        // A supervisor is asked for only when the chosen role has supervisors to pick from.
        if (managers.isNotEmpty() && partnerParams.managerUserId == null) {
            valid = false
            tvErrorSpv.showDelayed()
            tvErrorSpv.setText(R.string.register_2_alert_input_spv)
        }
        // The terms checkbox is required on every submit, not only the first.
        if (!cbTerms.isChecked) {
            valid = false
            tvErrorTerm.showDelayed()
            tvErrorTerm.setText(R.string.add_claim_detail_txt_alert_not_check_condition)
        }
        // False if any check above failed, so submit is skipped.
        valid
    }

    private fun submit() {
        // The formatted texts are stored back into partnerParams, so the values sent are the ones
        // validate judged non-blank.
        partnerParams.ktp = binding.edtKtp.getFormattedText()
        partnerParams.npwp = binding.edtNpwp.getFormattedText()
        // Keys as the staff data is sent elsewhere (UserInfoRepository.submitUserInfo); the
        // supervisor only when one was picked.
        val params = ParamList()
            .add("username", step1.getString("username").orEmpty())
            .add("password", step1.getString("password").orEmpty())
            .add("confirmpassword", step1.getString("confirmPassword").orEmpty())
            .add("firstname", step1.getString("first").orEmpty())
            .add("birthdate", step1.getLong("birthdate"))
            .add("ktp", partnerParams.ktp.orEmpty())
            .add("npwp", partnerParams.npwp.orEmpty())
            .add("partnerId", partnerParams.partnerId!!)
            .add("partnerName", partnerParams.partnerName.orEmpty())
            .add("locationId", partnerParams.locationId!!)
            .add("locationName", partnerParams.locationName.orEmpty())
            .add("roleId", partnerParams.roleId!!)
            .add("roleName", partnerParams.roleName.orEmpty())
        partnerParams.managerUserId?.let { params.add("managerUserId", it) }

        // Shown before the request and hidden in responseRegister on both outcomes.
        progressDialog().show()
        // Missing step-1 extras come back as empty strings where orEmpty is used and as null
        // otherwise, and a missing birthdate is 0 through Bundle.getLong's default. The contact
        // number is passed both as contactNumber, empty when absent, and as phone, null when
        // absent.
        registerApi.callApiRegister(
            contactNumber = step1.getString("contactNo").orEmpty(),
            lastName = step1.getString("last"),
            email = step1.getString("email"),
            phone = step1.getString("contactNo"),
            params = params
        )
    }

    /**
     * Managers are filtered by the supervisor role of the chosen role and by the chosen location;
     * nothing is asked until a role is picked.
     */
    private fun loadManagers() {
        // Returns without a request when no partner is set. This can happen after a partner pick
        // is followed by a location tap from a stale list.
        val partnerId = partnerParams.partnerId ?: return
        // The role is looked up in the current roles list. If that list was cleared by a newer
        // partner pick, nothing is found and no request is made.
        val role = roles.firstOrNull { it.roleId == partnerParams.roleId } ?: return
        partnerInteractor.loadPartnerManagers(partnerId, role.supervisorRoleId, partnerParams.locationId)
    }

    /**
     * Each clear function resets the list, the id, the name and the label together, so validate's
     * null checks, the picker and the screen agree.
     */
    private fun clearLocation() {
        locations.clear()
        partnerParams.locationId = null
        partnerParams.locationName = null
        binding.tvLocation.text = ""
    }

    private fun clearRole() {
        roles.clear()
        partnerParams.roleId = null
        partnerParams.roleName = null
        binding.tvPosition.text = ""
    }

    private fun clearManager() {
        managers.clear()
        partnerParams.managerUserId = null
        partnerParams.managerName = null
        binding.tvWho.text = ""
    }

    /**
     * An empty list opens nothing; the sheet reports null when closed without a pick.
     */
    private fun showPicker(names: List<String>, onPicked: (Int) -> Unit) {
        // A tap before the matching list has arrived, or after it was cleared, does nothing.
        if (names.isEmpty()) return
        val dialog = WheelBottomSheet()
        // The wheel starts on the first row.
        dialog.arguments = Bundle().apply { putInt("position", 0) }
        // The sheet can report null or a stale index, and only an index inside the names list
        // reaches onPicked.
        dialog.setSelectionCallback { index ->
            if (index != null && index in names.indices) onPicked(index)
        }
        dialog.show(parentFragmentManager, "B")
        dialog.setItems(ArrayList(names))
    }

    /**
     * Each response first empties its list whatever the success flag says. A null list therefore
     * leaves the picker closed, and an empty manager list also makes the supervisor optional in
     * validate.
     */
    override fun responsePartnerList(success: Boolean, response: Request?, list: ArrayList<Partner>?) {
        partners.clear()
        list?.let { partners.addAll(it) }
    }

    override fun responsePartnerLocationList(success: Boolean, response: Request?, list: ArrayList<PartnerLocation>?) {
        locations.clear()
        list?.let { locations.addAll(it) }
    }

    override fun responsePartnerRoleList(success: Boolean, response: Request?, list: ArrayList<PartnerRole>?) {
        roles.clear()
        list?.let { roles.addAll(it) }
    }

    override fun responsePartnerManagerList(success: Boolean, response: Request?, list: ArrayList<PartnerManager>?) {
        managers.clear()
        list?.let { managers.addAll(it) }
    }

    /**
     * The dialog is hidden before either branch, so a failure does not leave it showing.
     */
    override fun responseRegister(success: Boolean, response: Request?, account: UserProfile?) {
        progressDialog().hide()
        if (success) {
            // OK goes back to the start screen with a cleared stack; the new account waits for its
            // supervisor's approval before it can log in.
            RegisterSuccessDialog(requireActivity()).setOnConfirmListener {
                Analytics2.trackEvent(RegisterEventNames.registerScreen, RegisterEventNames.registerSuccessPopupClick)
                // The start screen is opened with an Intent passed through clearActivity.
                startActivity(Intent(requireActivity(), SplashActivity::class.java).clearActivity())
            }.showDialog()
        } else {
            // On failure the server's Request is handed to AlertDialogs with an OK button, and the
            // form keeps its values for another try.
            AlertDialogs.showResult(response, requireActivity(), buttonText = getString(R.string.action_ok))
        }
    }
}
