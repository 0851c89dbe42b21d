package com.pelleren.xl.ui.profile.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.annotation.StringRes
import app.errors.ErrorResponse
import app.dialog.AlertDialog
import app.dialog.PhotoPickerSheet
import app.dialog.WheelBottomSheet
import app.config.AppConfig
import com.xl.app.R
import com.pelleren.xl.base.CustomBaseFragmentBinding
import com.pelleren.xl.mvp.model.register.Partner
import com.pelleren.xl.mvp.model.register.PartnerLocation
import com.pelleren.xl.mvp.model.register.PartnerManager
import com.pelleren.xl.mvp.model.register.PartnerRole
import com.xl.app.trackEvent
import com.xl.app.trackScreen
import com.pelleren.xl.utils.ProfileEventNames
import com.pelleren.xl.utils.getProfileModel
import com.pelleren.xl.utils.getUserInfo
import com.pelleren.xl.utils.openApproval
import com.pelleren.xl.utils.runIfConnected
import com.pelleren.xl.utils.saveUserInfo
import com.pelleren.xl.utils.setProfileModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.customer.MemberProfile
import app.userinfo.UserInfo
import k3.AppSubscriptionApi
import k3.AppSubscriptionPresenter
import k3.FetchMode
import k3.ProfileContract
import app.util.AppSubscription
import app.util.ClickThrottle
import app.util.applyImeiFilter
import app.util.applySchedulers
import app.util.clearError
import app.util.formatValue
import app.util.getColor
import util.selectValue
import app.util.showError
import app.util.sizeOf
import app.http.ParamList
import partner.PartnerInteractor
import partner.PartnerInteractorImpl
import partner.PartnerListener
import app.model3.Record
import app.model3.Request
import app.databinding.PaymentFormBinding
import app.userinfo2.UserInfoApi
import app.userinfo2.UserInfoCallback
import app.userinfo2.UserInfoRepository
import app.alert.showResult
import app.user.AccountResponse
import app.user.NotificationEvent
import app.user.RoleLevel
import app.user.setImeActionListener
import app.user.showOrHide
import app.claim.format.ClaimFormatter
import java.io.File
import java.util.Collections

class ProfileFragment : CustomBaseFragmentBinding<PaymentFormBinding>(), ProfileContract, PartnerListener,
    UserInfoCallback {
    private val baseRequestCode = 34
    /**
     * This is 34 + 3 = 37.
     */
    private val requestCodeLimit = baseRequestCode + 3
    private var isProfileFetched = false
    private var selectedDate: Long? = null
    private var userInfo: UserInfo? = getUserInfo()
    private val userInfoPresenter: UserInfoApi by lazy {
        UserInfoRepository(requireContext(), this)
    }
    private val registerPresenter: PartnerInteractor by lazy {
        PartnerInteractorImpl(requireContext(), this)
    }
    private val registerPresenterSelf: PartnerInteractor by lazy {
        PartnerInteractorImpl(requireContext(), selectionCallback)
    }
    private val presenter: AppSubscriptionApi by lazy {
        AppSubscriptionPresenter(requireContext(), this)
    }

    // Marks which of the last two roles the current user holds
    private val registerPresenterInternal: PartnerInteractor by lazy {
        PartnerInteractorImpl(requireContext(), object : PartnerListener {
            override fun onPartnerRoles(success: Boolean, response: Record?, result: ArrayList<PartnerRole>?) {
                super.onPartnerRoles(success, response, result)
                // Only lists of more than two roles are checked; with two or fewer the flags stay
                // as they were and only the loader is hidden.
                if (result != null && sizeOf(result) > 2) {
                    isPendingSave = true
                    isSaveEnabled = true
                    // The first pass covers every role except the last two, and the second every
                    // role except the last. The result is that an earlier role gives pending=false
                    // and save=false, the second-to-last gives pending=false and save=true, and
                    // the last role or no match gives pending=true and save=true. Example: with 5
                    // roles and the user's role at index 3, pending is false and save stays true.
                    result.take(sizeOf(result) - 2).forEach {
                        if (userInfo?.roleId == it.roleId) {
                            selectedManagerIndex = -1
                            isSaveEnabled = false
                        }
                    }
                    result.take(sizeOf(result) - 1).forEach {
                        if (userInfo?.roleId == it.roleId) {
                            selectedManagerIndex = -1
                            isPendingSave = false
                        }
                    }
                    binding.setPending(isPendingSave)
                    binding.setSave(isSaveEnabled)
                    updateViewState()
                }
                loader.hide()
            }
        })
    }

    private val partnerItems = arrayListOf<Partner>()
    private val locationItems = arrayListOf<PartnerLocation>()
    private val roleItems = arrayListOf<PartnerRole>()
    private val managerItems = arrayListOf<PartnerManager>()
    private var partnerNames = arrayListOf<String>()
    private var locationNames = arrayListOf<String>()
    private var roleNames = arrayListOf<String>()
    private var managerNames = arrayListOf<String>()
    /**
     * Each *Index points into an item list in server order. Each *NameIndex points into the
     * matching name list after sorting. The two must not be swapped, because sorting changes
     * positions.
     */
    private var selectedPartnerIndex = -1
    private var selectedPartnerNameIndex = -1
    private var selectedLocationIndex = -1
    private var selectedLocationNameIndex = -1
    private var selectedRoleIndex = -1
    private var selectedRoleNameIndex = -1
    private var selectedManagerIndex = -1
    private var selectedManagerNameIndex = -1
    private var isDefaultTextShown = true
    private var isPendingSave: Boolean = false
    private var isSaveEnabled = true
    private var hasLoaded = false
    private var currentMobile = ""
    private var firstName = ""
    private var lastName = ""

    private var selectionCallback: PartnerListener = object : PartnerListener {
        override fun onPartnerRoles(success: Boolean, response: Record?, result: ArrayList<PartnerRole>?) {
            super.onPartnerRoles(success, response, result)
            if (result != null) {
                roleNames.clear()
                roleItems.clear()
                roleItems.addAll(result)
                roleItems.forEachIndexed { index, item ->
                    if (userInfo?.roleId.formatValue() == item.roleId.formatValue()) {
                        selectedRoleIndex = index
                    }
                    roleNames.add(item.name.formatValue())
                }
                roleNames.sort()
                roleNames.forEachIndexed { index, value ->
                    if (userInfo?.roleName == value) {
                        selectedRoleNameIndex = index
                    }
                }
                // selectedRoleIndex is a position in roleItems in server order, while roleNames is
                // sorted; the two lists only share a size. The last role skips the manager lookup
                // and clears managers, the second-to-last loads managers straight away, and any
                // other role disables save and loads managers only when connected.
                when (selectedRoleIndex) {
                    sizeOf(roleNames) - 1 -> {
                        selectedManagerIndex = -1
                        isPendingSave = true
                        isSaveEnabled = true
                        binding.tvWho.text = ""
                        managerNames.clear()
                    }

                    sizeOf(roleNames) - 2 -> {
                        selectedManagerIndex = -1
                        isPendingSave = false
                        isSaveEnabled = true
                        binding.tvWho.text = ""
                        loadManagersForSelection()
                    }

                    else -> {
                        selectedManagerIndex = -1
                        isPendingSave = false
                        isSaveEnabled = false
                        requireContext().runIfConnected {
                            loadManagersForSelection()
                        }
                    }
                }
                binding.setPending(isPendingSave)
            } else {
                loader.hide()
            }
            loader.hide()
        }

        private fun loadManagersForSelection() {
            // With no partner picked yet, the partner id stored in userInfo is used instead.
            val partnerId = if (selectedPartnerIndex == -1) {
                userInfo?.partnerId.formatValue(0)
            } else {
                partnerItems[selectedPartnerIndex].partnerId.formatValue(0)
            }
            val locationId: Int? = if (selectedLocationIndex == -1) {
                // A location is sent only when the supervisor box is unticked and the first role
                // is selected. In every other case the managers are looked up across the whole
                // partner.
                selectValue(
                    !binding.cbSpv.isChecked && selectedRoleIndex == 0,
                    userInfo?.locationId.formatValue(0).toInt(),
                    null
                )
            } else {
                selectValue(
                    !binding.cbSpv.isChecked && selectedRoleIndex == 0,
                    locationItems[selectedLocationIndex].locationId,
                    null
                )
            }
            registerPresenterSelf.loadPartnerManagers(
                partnerId.toInt(),
                roleItems[selectValue(binding.cbSpv.isChecked,
                    selectedRoleIndex + 1, selectedRoleIndex)].managerRoleId,
                locationId
            )
        }

        override fun onPartnerManagers(success: Boolean, response: Record?, result: ArrayList<PartnerManager>?) {
            super.onPartnerManagers(success, response, result)
            if (result != null) {
                managerNames.clear()
                managerItems.clear()
                managerItems.addAll(result)
                managerItems.forEachIndexed { index, item ->
                    if (userInfo?.managerUserId.formatValue() == item.userId.formatValue()) {
                        selectedManagerIndex = index
                    }
                    managerNames.add(item.name.formatValue())
                }
                // When no manager's userId matches, the stored manager name is shown so the field
                // is not blank.
                if (selectedManagerIndex < 0) {
                    binding.tvWho.text = userInfo?.managerName.formatValue()
                } else {
                    binding.tvWho.text = managerNames[selectedManagerIndex]
                }
            } else {
                loader.hide()
            }
            loader.hide()
        }

        override fun onPartnerLocations(success: Boolean, response: Record?, result: ArrayList<PartnerLocation>?) {
            super.onPartnerLocations(success, response, result)
            if (result != null) {
                locationNames.clear()
                locationItems.clear()
                locationItems.addAll(result)
                locationItems.forEachIndexed { index, item ->
                    if (userInfo?.locationId.formatValue() == item.locationId.formatValue()) {
                        selectedLocationIndex = index
                    }
                    locationNames.add(item.name.formatValue())
                }
                locationNames.sort()
                locationNames.forEachIndexed { index, value ->
                    if (userInfo?.locationName == value) {
                        selectedLocationNameIndex = index
                    }
                }
                // This is the third step of the chain that starts at onPartners. Locations lead to
                // roles, and roles lead to managers, all through registerPresenterSelf.
                if (sizeOf(partnerItems) > 0) {
                    registerPresenterSelf.loadPartnerRoles(partnerItems[selectedPartnerIndex].partnerId)
                    return
                }
                loader.hide()
                return
            }
            loader.hide()
        }

        override fun onPartners(success: Boolean, response: Record?, result: ArrayList<Partner>?) {
            super.onPartners(success, response, result)
            if (result != null) {
                partnerNames.clear()
                partnerItems.clear()
                partnerItems.addAll(result)
                partnerItems.forEachIndexed { index, item ->
                    if (userInfo?.partnerId.formatValue() == item.partnerId.formatValue()) {
                        selectedPartnerIndex = index
                    }
                    partnerNames.add(item.name.formatValue())
                }
                // The locations are requested for the partner that matched userInfo, which keeps
                // the chain going toward pre-selecting the stored role and manager.
                registerPresenterSelf.loadPartnerLocations(partnerItems[selectedPartnerIndex].partnerId)
            } else {
                loader.hide()
            }
        }
    }

    override fun setupViewModel() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_profile
    }

    override fun setupView() {
        applySchedulers(AppSubscription.instance.subject).subscribe { event ->
            val notification = event as? NotificationEvent
            // Only a NotificationEvent whose value is true triggers a refetch. Other events on the
            // shared subject are ignored.
            if (notification != null && notification.value) {
                loader.show()
                userInfoPresenter.fetchUserInfo()
            }
        }
        binding.tvTabProfile.setOnClickListener(ProfileTabClickListener(binding, this))
        binding.tvTabStaff.setOnClickListener(StaffTabClickListener(binding, this))
        binding.edtMobile.applyImeiFilter(MobileChangeListener(binding), 5)
        binding.contentPartner.setOnClickListener(
            PartnerClickListener(
                binding,
                this
            )
        )
        binding.contentLocation.setOnClickListener(
            LocationClickListener(
                binding,
                this
            )
        )
        binding.contentPosition.setOnClickListener(
            PositionClickListener(
                binding,
                this
            )
        )
        binding.contentWho.setOnClickListener(
            ProfileFragmentClickListener(
                binding,
                this
            )
        )
        binding.btnApproval.setOnClickListener {
            // The throttle drops rapid repeat taps, so approval opens and is tracked once.
            if (ClickThrottle.tryClick()) {
                requireContext()
                    .openApproval(false)
                trackEvent(
                    ProfileEventNames.profileCategory,
                    ProfileEventNames.approvalAction
                )
            }
        }
        binding.imgProfile.setOnClickListener {
            requireContext().runIfConnected {
                pickPhoto()
            }
        }
        binding.imgEditProfile.setOnClickListener {
            requireContext().runIfConnected {
                pickPhoto()
            }
        }
        binding.imgBirthDate.setOnClickListener(BirthdateClickListener(binding, this))
        binding.cbSpv.setOnCheckedChangeListener(
            SupervisorCheckListener(
                binding,
                this
            )
        )
        binding.tvSave.setOnClickListener(SaveClickListener(binding, this))
        binding.tvSubmit.setOnClickListener(SubmitClickListener(binding, this))
    }

    override fun initPicker() {
        trackScreen(this, ProfileEventNames.profileScreen)
        trackEvent(
            ProfileEventNames.profileCategory,
            ProfileEventNames.profileTabAction
        )
        binding.tvTabProfile.isSelected = true
        binding.isTabProfile = true
    }

    override fun loadData() {
        updateViewState()
        presenter.requestProfile()
    }

    private fun pickPhoto() {
        if (ClickThrottle.tryClick()) {
            // Camera and storage access must both be granted before the picker opens. A denial
            // does nothing.
            checkPermissions(
                arrayOf(
                    "android.permission.CAMERA",
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                ),
                { granted ->
                    if (granted) {
                        val f = PhotoPickerSheet()
                        f.setCropEnabled(true)
                        f.setResultCallback {
                            if (it != null) {
                                binding.setPhoto(it)
                                loader.show()
                                val profilePresenter = presenter
                                val v = Request()
                                val photoPath = binding.photoPath
                                // Without a photo path the request carries only the params and no
                                // file.
                                if (photoPath != null) {
                                    v.setFile(File(photoPath))
                                }
                                val e = ParamList()
                                // The NIK is sent inside a JSON string parameter along with the
                                // photo.
                                e.add("extendjsonstring", """{ "nik": "${binding.nik.formatValue()}" }""")
                                v.setParams(e)
                                profilePresenter.requestProfile(request = v)
                            }
                        }
                        f.showPicker(childFragmentManager)
                    }
                },
                true
            )
        }
    }

    private fun updateViewState() {
        // The profile model is bound once. It is bound again only after something resets
        // isProfileFetched, such as a successful save in onProfileResponse.
        if (!isProfileFetched) {
            binding.setProfile(getProfileModel())
            isProfileFetched = true
        }
        // Every call empties the item lists but leaves the name lists alone. Code that indexes an
        // item list must therefore wait for the next load callback to refill it.
        managerItems.clear()
        roleItems.clear()
        partnerItems.clear()
        locationItems.clear()
        binding.setAccount(currentMobile)
        binding.setUserInfo(userInfo)
        // Editing is allowed only while the user's status is not Pending.
        val enabled = userInfo?.status.formatValue(0) != RoleLevel.Pending.value.formatValue()
        with(binding) {
            setImeActionListener(edtNpwp, enabled)
            setImeActionListener(edtKtp, enabled)
            setImeActionListener(contentPartner, enabled)
            setImeActionListener(contentLocation, enabled)
            setImeActionListener(contentPosition, enabled)
            setImeActionListener(contentWho, enabled)
            showOrHide(tvPartner, enabled, false)
            showOrHide(tvLocation, enabled, false)
            showOrHide(tvPosition, enabled, false)
            showOrHide(tvWho, enabled, false)
            // For FrontLiner and Manager the personal fields follow the Pending rule. For any
            // other role level they stay editable. The partner fields and submit follow the
            // Pending rule for every level.
            when (AppConfig.roleLevel) {
                RoleLevel.FrontLiner, RoleLevel.Manager -> {
                    setImeActionListener(edtFirstName, enabled)
                    setImeActionListener(edtLastName, enabled)
                    setImeActionListener(edtEmail, enabled)
                    setImeActionListener(edtMobile, enabled)
                    setImeActionListener(edtBirthdate, enabled)
                    setImeActionListener(edtNik, enabled)
                    tvSave.setTextColor(
                        getColor(
                            requireContext(), selectValue(
                                enabled, R.color.material_white, R.color.material_grey500
                            )
                        )
                    )
                    tvSave.setBackgroundResource(
                        selectValue(
                            enabled,
                            R.drawable.noround_pink_8, R.drawable.selector_ripple_grey_light
                        )
                    )
                    tvSave.isEnabled = enabled
                    imgBirthDate.isEnabled = enabled
                    contentBirthdate.isEnabled = enabled
                }
                else -> {
                    setImeActionListener(edtFirstName, true)
                    setImeActionListener(edtLastName, true)
                    setImeActionListener(edtEmail, true)
                    setImeActionListener(edtMobile, true)
                    setImeActionListener(edtBirthdate, true)
                    setImeActionListener(edtNik, true)
                    tvSave.isEnabled = true
                    imgBirthDate.isEnabled = true
                    contentBirthdate.isEnabled = true
                }
            }
            cbSpv.isEnabled = enabled
            tvSubmit.setTextColor(
                getColor(
                    requireContext(), selectValue(
                        enabled, R.color.material_white, R.color.material_grey500
                    )
                )
            )
            tvSubmit.setBackgroundResource(
                selectValue(
                    enabled,
                    R.drawable.noround_pink_8, R.drawable.selector_ripple_grey_light
                )
            )
            tvSubmit.isEnabled = enabled
        }
    }

    private fun openTabForProfile() {
        // isTabProfile is set in initPicker, so this must not run before it, or the !! throws.
        if (binding.isTabProfile!!) {
            trackEvent(
                ProfileEventNames.profileCategory,
                ProfileEventNames.profileTabAction
            )
        } else {
            trackEvent(
                ProfileEventNames.staffCategory,
                ProfileEventNames.staffTabAction
            )
        }
    }

    private fun submitProfile(isPending: Boolean = false) {
        if (isPending) {
            binding.tvSubmitError.clearError()
            loader.show()
            registerPresenter.loadPartnerManagers(
                userInfo?.partnerId.formatValue(0).toInt(),
                userInfo?.roleId.formatValue(0).toInt() + selectValue(
                    binding.cbSpv.isChecked,
                    50, 0
                ),
                userInfo?.locationId.formatValue(0).toInt()
            )
            selectedManagerIndex = -1
            binding.tvWho.text = ""
        } else if (sizeOf(partnerItems) > 0
            && sizeOf(roleItems) > 0
            && sizeOf(locationItems) > 0
        ) {
            binding.tvSubmitError.clearError()
            loader.show()
            registerPresenter.loadPartnerManagers(
                partnerItems[selectedPartnerIndex].partnerId,
                roleItems[selectValue(
                    binding.cbSpv.isChecked,
                    selectedRoleIndex + 1, selectedRoleIndex
                )].managerRoleId,
                selectValue(
                    !(binding.cbSpv.isChecked || selectedRoleIndex != 0),
                    locationItems[selectedLocationIndex].locationId,
                    null
                )
            )

            selectedManagerIndex = -1
            binding.tvWho.text = ""
        }
    }

    private fun resetSelectionFrom(state: Int) {
        with(binding) {
            // 0 clears location, role and manager. 1 clears role and manager. 2 clears only the
            // manager. Item lists and *NameIndex values are left untouched.
            when (state) {
                0 -> {
                    selectedLocationIndex = -1
                    selectedRoleIndex = -1
                    selectedManagerIndex = -1
                    tvLocation.text = ""
                    tvPosition.text = ""
                    tvWho.text = ""

                    // clear item lists
                    locationNames.clear()
                    roleNames.clear()
                    managerNames.clear()
                }

                1 -> {
                    selectedRoleIndex = -1
                    selectedManagerIndex = -1
                    tvPosition.text = ""
                    tvWho.text = ""

                    // clear item lists
                    roleNames.clear()
                    managerNames.clear()
                }

                2 -> {
                    selectedManagerIndex = -1
                    tvWho.text = ""

                    // clear item lists
                    managerNames.clear()
                }
            }
        }
    }

    private fun setErrorText(i: Int, view: TextView, @StringRes resId: Int) {
        // Only a missing selection (negative index) shows the error. A valid index leaves the view
        // as it is.
        if (i < 0) {
            isDefaultTextShown = false
            view.showError()
            view.setText(resId)
        }
    }

    private fun showPickerDialog(
        items: ArrayList<String>,
        index: Int,
        onEntryClicked: (index: Int) -> Unit
    ) {
        with(WheelBottomSheet()) {
            arguments = Bundle().run {
                // The wheel starts at the first entry when there is no selection.
                putInt("position",
                    selectValue(index < 0,
                        0, index))
                this
            }
            setSelectionCallback { index ->
                onEntryClicked(index)
            }
            show(childFragmentManager, "B")
            // The items are set after show(), so the sheet receives them once it is attached.
            setItems(items)
        }
    }

    override fun onProfileResponse(success: Boolean, response: Record?, c: MemberProfile?, actionType: FetchMode) {
        if (c != null) {
            when (actionType) {
                FetchMode.Get -> {
                    // The same body is parsed twice: once for the account mobile and once for the
                    // profile model.
                    response?.body?.let { body ->
                        val account: AccountResponse? =
                            Gson().fromJson(body, object : TypeToken<AccountResponse>() {}.type)
                        if (account != null) {
                            currentMobile = account.data.mobile
                        }
                    }
                    response?.body?.let { body ->
                        val model: ClaimFormatter? =
                            Gson().fromJson(body, object : TypeToken<ClaimFormatter>() {}.type)
                        if (model != null) {
                            setProfileModel(model)
                            updateViewState()
                        }
                    }
                    // Get is the first load. User info is fetched after it, and that fetch starts
                    // the partner, location, role and manager loads.
                    userInfoPresenter.fetchUserInfo()
                }
                else -> {
                    loader.hide()
                    response?.body?.let { body ->
                        val account: AccountResponse? =
                            Gson().fromJson(body, object : TypeToken<AccountResponse>() {}.type)
                        if (account != null) {
                            currentMobile = account.data.mobile
                        }
                    }
                    response?.body?.let { body ->
                        val model: ClaimFormatter? =
                            Gson().fromJson(body, object : TypeToken<ClaimFormatter>() {}.type)
                        if (model != null) {
                            setProfileModel(model)
                            // The reset makes updateViewState bind the model just saved, not the
                            // one bound on first load.
                            isProfileFetched = false
                            updateViewState()
                        }
                    }
                    AlertDialog(requireContext())
                        .apply {
                            setup(
                                title = getString(R.string.edit_profile_alert_success_title),
                                content = getString(R.string.edit_profile_alert_success_content),
                                okText = getString(R.string.action_ok),
                                okCallback = ProfileSavedCallback(c)
                            )
                            show()
                        }
                }
            }
            return
        }
        // A null profile counts as failure, whatever the value of success.
        loader.hide()
        response.showResult(requireContext(), "", okText = getString(R.string.action_ok))
    }

    override fun onGetUserInfo(success: Boolean, response: Record?, result: UserInfo?) {
        super.onGetUserInfo(success, response, result)
        if (result != null) {
            userInfo = result
            userInfo?.let { saveUserInfo(it) }
            firstName = userInfo?.firstName.formatValue()
            lastName = userInfo?.lastName.formatValue()
            // Both listeners get a partner list. This fragment's list fills the picker names, and
            // selectionCallback's list drives the chain that pre-selects partner, location, role
            // and manager.
            if (sizeOf(partnerNames) > 0) {
                loader.hide()
            } else {
                loader.show()
                registerPresenter.loadPartners()
            }
            // The user's role position among the partner's roles decides the pending and save
            // flags.
            registerPresenterInternal.loadPartnerRoles(result.partnerId)
            binding.tvWho.text = userInfo?.managerName.formatValue()
        }
        // This runs even when result is null, so the partner chain and the view refresh still
        // happen with the previous userInfo.
        loader.show()
        registerPresenterSelf.loadPartners()
        updateViewState()
    }

    override fun onPartnerRoles(success: Boolean, response: Record?, result: ArrayList<PartnerRole>?) {
        super.onPartnerRoles(success, response, result)
        roleNames.clear()
        roleItems.clear()
        if (result != null) {
            loader.hide()
            roleItems.addAll(result)
            roleItems.forEach {
                roleNames.add(it.name.formatValue())
            }
            return
        }
        loader.hide()
        response?.body?.let { body ->
            val error: ErrorResponse? = Gson().fromJson(body, object : TypeToken<ErrorResponse>() {}.type)
            val message = error?.error?.message
            // Only a parsed error message clears the role selection. Without a message the
            // previous selection and error text remain.
            if (message != null) {
                selectedRoleIndex = -1
                binding.tvErrorPosition.text = message
            }
        }
    }

    override fun onPartnerManagers(success: Boolean, response: Record?, result: ArrayList<PartnerManager>?) {
        super.onPartnerManagers(success, response, result)
        loader.hide()
        managerItems.clear()
        managerNames.clear()
        if (result != null) {
            managerItems.addAll(result)
            managerItems.forEach {
                managerNames.add(it.name.formatValue())
            }
            managerNames.sort()
            managerNames.forEachIndexed { index, value ->
                if (userInfo?.managerName == value) {
                    selectedManagerNameIndex = index
                }
            }
        }
    }

    override fun onPartnerLocations(success: Boolean, response: Record?, result: ArrayList<PartnerLocation>?) {
        super.onPartnerLocations(success, response, result)
        locationNames.clear()
        locationItems.clear()
        if (result != null) {
            loader.hide()
            locationItems.addAll(result)
            locationItems.forEach {
                locationNames.add(it.name.formatValue())
            }
            locationNames.sort()
            locationNames.forEachIndexed { index, value ->
                if (userInfo?.locationName == value) {
                    selectedLocationNameIndex = index
                }
            }
            val partnerId = if (selectedPartnerIndex == -1) {
                userInfo?.partnerId.formatValue(0)
            } else {
                partnerItems[selectedPartnerIndex].partnerId.formatValue(0)
            }
            // With no partner picked, roles are loaded for the partner stored in userInfo.
            registerPresenter.loadPartnerRoles(partnerId.toInt())
            return
        }
        loader.hide()
    }

    override fun onPartners(success: Boolean, response: Record?, result: ArrayList<Partner>?) {
        super.onPartners(success, response, result)
        partnerItems.clear()
        partnerNames.clear()
        if (result != null) {
            loader.hide()
            partnerItems.addAll(result)
            partnerItems.forEach {
                partnerNames.add(it.name.formatValue())
            }
            // Names are sorted ignoring case, so the pickers list them in alphabetical order.
            Collections.sort(partnerNames, String.CASE_INSENSITIVE_ORDER)
            // A partner name index already set is kept, so a reload does not override the user's
            // choice.
            if (selectedPartnerNameIndex == -1) {
                partnerNames.forEachIndexed { index, value ->
                    if (userInfo?.partnerName.formatValue() == value.formatValue()) {
                        selectedPartnerNameIndex = index
                    }
                }
            }
        } else {
            loader.hide()
        }
    }

    override fun onUpdateUserInfo(success: Boolean, response: Record?, result: UserInfo?) {
        super.onUpdateUserInfo(success, response, result)
        loader.hide()
        if (success) {
            AlertDialog(requireContext())
                .apply {
                    setup(
                        title = getString(R.string.edit_profile_alert_success_title),
                        content = getString(R.string.edit_profile_alert_success_content_info),
                        okText = getString(R.string.action_ok),
                        okCallback = {
                            if (result != null) {
                                saveUserInfo(result)
                            }
                            loader.show()
                            userInfoPresenter.fetchUserInfo()
                        }
                    )
                    show()
                }
        } else {
            response.showResult(requireContext(), "", okText = getString(R.string.action_ok))
        }
    }

}
