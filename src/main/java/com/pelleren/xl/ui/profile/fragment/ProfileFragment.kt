package com.pelleren.xl.ui.profile.fragment

import io.reactivex.disposables.Disposable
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
import com.xl.app.Analytics2.trackFragmentScreen as trackScreen
import com.pelleren.xl.utils.ProfileEventNames
import com.pelleren.xl.utils.getProfileModel
import com.pelleren.xl.utils.getUserInfo
import com.pelleren.xl.utils.openApproval
import com.pelleren.xl.utils.openChangePassword
import com.pelleren.xl.utils.runIfConnected
import com.pelleren.xl.utils.saveUserInfo
import com.pelleren.xl.utils.setProfileModel
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import app.customer.MemberProfile
import app.userinfo.UserInfo
import app.profile.ProfilePresenter as AppSubscriptionApi
import app.profile.AnalyticsTrackerImpl as AppSubscriptionPresenter
import app.profile.FetchMode
import app.profile.AnalyticsListener as ProfileContract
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
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.CollectionUtils
import app.util.ValidationUtils
import util.getFormattedText
import util.makeInvisibleDelayed
import util.showDelayed
import com.xl.app.Analytics2

class ProfileFragment : CustomBaseFragmentBinding<PaymentFormBinding>(), ProfileContract, PartnerListener,
    UserInfoCallback {
    internal val baseRequestCode = 34
    /**
     * Works out to 34 + 3 = 37.
     */
    internal val requestCodeLimit = baseRequestCode + 3
    /**
     * Makes updateViewState bind getProfileModel() only once. The save branch of onMemberFetched
     * sets it back to false so that a newly stored model is bound again.
     */
    private var isProfileFetched = false
    /**
     * Birth date in epoch seconds, written by BirthdateClickListener. While it stays null,
     * SaveClickListener leaves the "birthdate" parameter out even if the birth date field shows
     * text.
     */
    private var selectedDate: Long? = null
    /**
     * Starts as the stored copy and is replaced in responseUserInfo. Every list callback compares
     * its rows against this object to find the current user's partner, location, role and manager.
     */
    internal var userInfo: UserInfo? = getUserInfo()
    /**
     * Lazy because requireContext throws before attach. Its answers come back to this fragment's
     * responseUserInfo and responseUserInfoUpdate.
     */
    private val userInfoPresenter: UserInfoApi by lazy {
        UserInfoRepository(requireContext(), this)
    }
    /**
     * Reports to the fragment's own responsePartner* overrides below. These fill the pick lists
     * and the name indexes, but never selectedPartnerIndex or selectedRoleIndex.
     */
    internal val registerPresenter: PartnerInteractor by lazy {
        PartnerInteractorImpl(requireContext(), this)
    }
    /**
     * Reports to selectionCallback, which is declared further down. The lazy delegate reads that
     * field only on first use, and the field initializer has run by then.
     */
    internal val registerPresenterSelf: PartnerInteractor by lazy {
        PartnerInteractorImpl(requireContext(), selectionCallback)
    }
    /**
     * Profile reads, photo uploads and personal-data saves all go through here. The fragment
     * receives every answer in onMemberFetched.
     */
    private val presenter: AppSubscriptionApi by lazy {
        AppSubscriptionPresenter(requireContext(), this)
    }

    // Marks which of the last two roles the current user holds
    private val registerPresenterInternal: PartnerInteractor by lazy {
        PartnerInteractorImpl(requireContext(), object : PartnerListener {
            override fun responsePartnerRoleList(success: Boolean, response: Request?, result: ArrayList<PartnerRole>?) {
                super.responsePartnerRoleList(success, response, result)
                // With n roles, the user's role decides the flags. If it is the last role (index n
                // - 1) or is not in the list, both stay true. At index n - 2, pending becomes
                // false and save stays true. At any lower index, both become false. For example,
                // with n = 5 and the user on index 3, the first loop scans 0..2 and finds nothing,
                // and the second scans 0..3 and clears pending. With two or fewer roles, nothing
                // changes except the loader.
                if (result != null && sizeOf(result) > 2) {
                    isPendingSave = true
                    isSaveEnabled = true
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
                    // The flags reach the layout only here. updateViewState then applies the
                    // enable states that depend on the user's status.
                    binding.setPending(isPendingSave)
                    binding.setSave(isSaveEnabled)
                    updateViewState()
                }
                // Runs for every answer, including a null list or one that is too short.
                loader.hide()
            }
        })
    }

    /**
     * Item lists are filled in server order, and the selected*Index fields point into them. Some
     * callbacks sort the matching name lists, which is why separate *NameIndex fields track
     * positions in the sorted names.
     */
    internal val partnerItems = arrayListOf<Partner>()
    internal val locationItems = arrayListOf<PartnerLocation>()
    internal val roleItems = arrayListOf<PartnerRole>()
    internal val managerItems = arrayListOf<PartnerManager>()
    internal var partnerNames = arrayListOf<String>()
    internal var locationNames = arrayListOf<String>()
    internal var roleNames = arrayListOf<String>()
    internal var managerNames = arrayListOf<String>()
    /**
     * -1 means no choice, the same value as RecyclerView.NO_POSITION, which SubmitClickListener
     * compares against.
     */
    internal var selectedPartnerIndex = -1
    internal var selectedPartnerNameIndex = -1
    internal var selectedLocationIndex = -1
    internal var selectedLocationNameIndex = -1
    internal var selectedRoleIndex = -1
    internal var selectedRoleNameIndex = -1
    internal var selectedManagerIndex = -1
    internal var selectedManagerNameIndex = -1
    /**
     * True while the current submit has found no validation error. Any failed check sets it false,
     * and the staff data is sent only while it is still true.
     */
    private var isDefaultTextShown = true
    /**
     * Set by the role callbacks. It chooses which validation branch SubmitClickListener runs and
     * how submitProfile asks for the supervisor list.
     */
    internal var isPendingSave: Boolean = false
    private var isSaveEnabled = true
    /**
     * When true, SubmitClickListener blanks the manager id and name before sending.
     */
    private var hasLoaded = false
    /**
     * Mobile number taken from the AccountResponse in onMemberFetched and bound through
     * binding.setAccount.
     */
    private var currentMobile = ""
    /**
     * firstName holds the KTP and lastName the NPWP from the last user info. SubmitClickListener
     * compares them with the fields to tell whether the user changed either value.
     */
    private var firstName = ""
    private var lastName = ""
    private var eventSubscription: Disposable? = null

    /**
     * Resolves the current user's own entries. Partners lead to that partner's locations, then
     * roles, then managers, and each step records the index of the row whose id equals the stored
     * user's id.
     */
    private var selectionCallback: PartnerListener = object : PartnerListener {
        override fun responsePartnerRoleList(success: Boolean, response: Request?, result: ArrayList<PartnerRole>?) {
            super.responsePartnerRoleList(success, response, result)
            if (result != null) {
                roleNames.clear()
                roleItems.clear()
                roleItems.addAll(result)
                // selectedRoleIndex is an index into the unsorted roleItems. When no row matches,
                // it keeps whatever value it had before.
                roleItems.forEachIndexed { index, item ->
                    if (userInfo?.roleId.formatValue() == item.roleId.formatValue()) {
                        selectedRoleIndex = index
                    }
                    roleNames.add(item.name.formatValue())
                }
                // Sorting happens after the item indexes are taken, so selectedRoleNameIndex must
                // be found by name in the sorted list.
                roleNames.sort()
                roleNames.forEachIndexed { index, value ->
                    if (userInfo?.roleName == value) {
                        selectedRoleNameIndex = index
                    }
                }
                // Both lists have the same size. Take four roles: index 3 marks pending and loads
                // no managers, index 2 loads managers at once, and indexes 0 and 1 disable save
                // and load managers only when online. With an empty result and the index still -1,
                // 0 - 1 = -1 matches the first branch.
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
                // Only the pending flag is pushed to the binding here.
                binding.setPending(isPendingSave)
            } else {
                loader.hide()
            }
            loader.hide()
        }

        // Uses the selected partner when there is one, otherwise the stored partner. A location is
        // passed only when the supervisor box is unchecked and the role index is 0. With the box
        // checked and role index 2, the supervisorRoleId of roleItems[3] is sent with no location.
        // With the box unchecked and role index 0, role 0 and the location are used.
        private fun loadManagersForSelection() {
            val partnerId = if (selectedPartnerIndex == -1) {
                userInfo?.partnerId.formatValue(0)
            } else {
                partnerItems[selectedPartnerIndex].partnerId.formatValue(0)
            }
            val locationId: Int? = if (selectedLocationIndex == -1) {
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
                    selectedRoleIndex + 1, selectedRoleIndex)].supervisorRoleId,
                locationId
            )
        }

        // Manager names are not sorted here, so selectedManagerIndex points into both lists. Every
        // role branch resets that index to -1 first, so if no row matches the stored manager id,
        // the stored manager name is shown.
        override fun responsePartnerManagerList(success: Boolean, response: Request?, result: ArrayList<PartnerManager>?) {
            super.responsePartnerManagerList(success, response, result)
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

        // Same matching as for roles. After the locations, the roles of the selected partner are
        // loaded. In this chain, responsePartnerList asks for locations only once it has found the
        // user's partner, so the index is set by the time this runs.
        override fun responsePartnerLocationList(success: Boolean, response: Request?, result: ArrayList<PartnerLocation>?) {
            super.responsePartnerLocationList(success, response, result)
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
                if (sizeOf(partnerItems) > 0) {
                    registerPresenterSelf.loadPartnerRoles(partnerItems[selectedPartnerIndex].partnerId)
                    return
                }
                loader.hide()
                return
            }
            loader.hide()
        }

        // The chain starts here. Names are kept in server order. If the stored partner id matches
        // no row, the chain stops and only the loader is hidden.
        override fun responsePartnerList(success: Boolean, response: Request?, result: ArrayList<Partner>?) {
            super.responsePartnerList(success, response, result)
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
                if (selectedPartnerIndex >= 0) {
                    registerPresenterSelf.loadPartnerLocations(partnerItems[selectedPartnerIndex].partnerId)
                } else {
                    loader.hide()
                }
            } else {
                loader.hide()
            }
        }
    }

    override fun onDestroyView() {
        // Disposed before super so that an event arriving after the view is gone cannot reach the
        // binding.
        eventSubscription?.dispose()
        eventSubscription = null
        super.onDestroyView()
    }

    override fun setupViewModel() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_profile
    }

    override fun setupView() {
        // Only a NotificationEvent with value true reloads user info. Events of other types fail
        // the safe cast and are ignored.
        eventSubscription = applySchedulers(AppSubscription.instance.subject).subscribe { event ->
            val notification = event as? NotificationEvent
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
        // Opens approval only when ClickThrottle.tryClick() lets the tap through, and tracks the
        // event in that same case.
        binding.btnApproval.setOnClickListener {
            if (ClickThrottle.tryClick()) {
                requireContext()
                    .openApproval()
                trackEvent(
                    ProfileEventNames.profileCategory,
                    ProfileEventNames.approvalAction
                )
            }
        }
        // The change-password link opens ChangePwdActivity in its logged-in mode.
        binding.tvChangePwd.setOnClickListener {
            trackEvent(ProfileEventNames.editProfileEvent, ProfileEventNames.changePasswordEvent)
            requireContext().openChangePassword(false)
        }
        // The profile photo and its edit icon both go to pickPhoto, and only when a connection is
        // present.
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
        // Sets isTabProfile to true. openTabForProfile reads that value with !!, so this must run
        // before any tab click.
        trackScreen(this, ProfileEventNames.profileScreen)
        trackEvent(
            ProfileEventNames.profileCategory,
            ProfileEventNames.profileTabAction
        )
        binding.tvTabProfile.isSelected = true
        binding.isTabProfile = true
    }

    override fun loadData() {
        // Shows the stored profile and user info before the network answer arrives. The request's
        // answer then continues the chain in onMemberFetched.
        updateViewState()
        presenter.requestProfile()
    }

    /**
     * A throttled tap asks for camera and storage permissions. When they are granted, a cropping
     * photo picker opens. The picked image is bound to the form and uploaded as a profile request,
     * and that request's answer arrives in onMemberFetched.
     */
    private fun pickPhoto() {
        if (ClickThrottle.tryClick()) {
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
                                // The file comes from binding.photoPath after setPhoto. When it is
                                // null, the request carries only the NIK parameter.
                                val photoPath = binding.photoPath
                                if (photoPath != null) {
                                    v.setFile(File(photoPath))
                                }
                                val e = ParamList()
                                // The NIK is placed into the JSON text by string templating.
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

    /**
     * Staff fields and the submit button are editable only when the user's status differs from
     * RoleLevel.Pending's value. For FrontLiner and Manager roles, the personal fields and the
     * save button follow the same rule. Every other role level keeps the personal fields always
     * editable.
     */
    private fun updateViewState() {
        if (!isProfileFetched) {
            binding.setProfile(getProfileModel())
            isProfileFetched = true
        }
        // The item lists are left as they are: each load callback replaces its own list, and the
        // selected indexes point into them.
        binding.setAccount(currentMobile)
        binding.setUserInfo(userInfo)
        // With a pending status, enabled is false: pickers lock, the four selection labels are set
        // through showOrHide with false, and submit turns grey with the ripple background.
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
        // Tracks the profile-tab event or the staff-tab event according to binding.isTabProfile.
        // The !! throws if initPicker has not set that value.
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

    /**
     * Asks registerPresenter for the supervisor list again, and that answer lands in
     * responsePartnerManagerList. The pending branch uses the stored ids and adds 50 to the role
     * id when the box is checked, so roleId 3 becomes 53. The other branch runs only when
     * partners, roles and locations are all loaded, and otherwise sends nothing.
     */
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
            // The old supervisor choice is cleared as soon as the request goes out, so that it
            // cannot be paired with the new list.
            selectedManagerIndex = -1
            binding.tvWho.text = ""
        } else if (sizeOf(partnerItems) > 0
            && sizeOf(roleItems) > 0
            && sizeOf(locationItems) > 0
        ) {
            binding.tvSubmitError.clearError()
            loader.show()
            registerPresenter.loadPartnerManagers(
                partnerItems.getOrNull(selectedPartnerIndex)?.partnerId ?: userInfo?.partnerId ?: 0,
                roleItems[selectValue(
                    binding.cbSpv.isChecked,
                    selectedRoleIndex + 1, selectedRoleIndex
                )].supervisorRoleId,
                selectValue(
                    !(binding.cbSpv.isChecked || selectedRoleIndex != 0),
                    locationItems.getOrNull(selectedLocationIndex)?.locationId ?: userInfo?.locationId,
                    null
                )
            )

            selectedManagerIndex = -1
            binding.tvWho.text = ""
        }
    }

    /**
     * state names the level that changed: 0 for partner, 1 for location, 2 for role. Everything
     * below that level loses its index, label and name list. The item lists keep their rows. Any
     * other value does nothing.
     */
    internal fun resetSelectionFrom(state: Int) {
        with(binding) {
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

    /**
     * Shows the error only when index is below 0. A field that has a selection is never flagged
     * here. Marking an error also clears isDefaultTextShown, which stops the submit.
     */
    private fun setErrorText(i: Int, view: TextView, @StringRes resId: Int) {
        if (i < 0) {
            isDefaultTextShown = false
            view.showError()
            view.setText(resId)
        }
    }

    internal fun showPickerDialog(
        items: ArrayList<String>,
        index: Int,
        onEntryClicked: (index: Int) -> Unit
    ) {
        with(WheelBottomSheet()) {
            arguments = Bundle().run {
                // The wheel starts at row 0 when nothing is selected, so an index of -1 gives
                // position 0.
                putInt("position",
                    selectValue(index < 0,
                        0, index))
                this
            }
            setSelectionCallback { index ->
                index?.let { onEntryClicked(it) }
            }
            // The fragment's own child manager: inside with(), a bare childFragmentManager is the
            // sheet's, which has none before it is attached.
            show(this@ProfileFragment.childFragmentManager, "B")
            // The items are handed over after show() has been called.
            setItems(items)
        }
    }

    /**
     * With a profile present, the Get mode stores the parsed model and goes on to fetch user info,
     * keeping the loader up. Any other mode hides the loader, stores and rebinds the model, and
     * shows a success dialog. Without a profile, the response is reported through showResult.
     */
    override fun onMemberFetched(success: Boolean, response: Request?, c: MemberProfile?, actionType: FetchMode) {
        if (c != null) {
            // The NIK field and the photo upload read the binding's nik.
            binding.setNik(c.nationalIdCard)
            when (actionType) {
                FetchMode.Get -> {
                    // One response body is parsed twice: once as AccountResponse for the mobile
                    // number, and once as ClaimFormatter for the profile model.
                    response?.result?.let { body ->
                        val account: AccountResponse? =
                            Gson().fromJson(body, object : TypeToken<AccountResponse>() {}.type)
                        if (account != null) {
                            currentMobile = account.data.mobile.orEmpty()
                        }
                    }
                    response?.result?.let { body ->
                        val model: ClaimFormatter? =
                            Gson().fromJson(body, object : TypeToken<ClaimFormatter>() {}.type)
                        if (model != null) {
                            setProfileModel(model)
                            updateViewState()
                        }
                    }
                    // Keeps the chain going; the answer arrives in responseUserInfo.
                    userInfoPresenter.fetchUserInfo()
                }
                else -> {
                    loader.hide()
                    response?.result?.let { body ->
                        val account: AccountResponse? =
                            Gson().fromJson(body, object : TypeToken<AccountResponse>() {}.type)
                        if (account != null) {
                            currentMobile = account.data.mobile.orEmpty()
                        }
                    }
                    response?.result?.let { body ->
                        val model: ClaimFormatter? =
                            Gson().fromJson(body, object : TypeToken<ClaimFormatter>() {}.type)
                        if (model != null) {
                            setProfileModel(model)
                            // Forces updateViewState to bind the saved model instead of keeping
                            // the first one.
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
        loader.hide()
        response.showResult(requireContext(), "", okText = getString(R.string.action_ok))
    }

    override fun responseUserInfo(success: Boolean, response: Request?, result: UserInfo?) {
        super.responseUserInfo(success, response, result)
        if (result != null) {
            userInfo = result
            // The new info is stored, so the next getUserInfo() call made at construction starts
            // from it.
            userInfo?.let { saveUserInfo(it) }
            firstName = userInfo?.ktp.formatValue()
            lastName = userInfo?.npwp.formatValue()
            // The partner list is requested only while it is still empty. That answer goes to
            // responsePartnerList, which sorts the names.
            if (sizeOf(partnerNames) > 0) {
                loader.hide()
            } else {
                loader.show()
                registerPresenter.loadPartners()
            }
            // Independent of the other loads, this request only sets the pending and save flags.
            registerPresenterInternal.loadPartnerRoles(result.partnerId)
            binding.tvWho.text = userInfo?.managerName.formatValue()
        }
        // Runs even when result is null, so the selection chain starts again from the previous
        // userInfo. The loader shown here overrides the hide a few lines above.
        loader.show()
        registerPresenterSelf.loadPartners()
        updateViewState()
    }

    override fun responsePartnerRoleList(success: Boolean, response: Request?, result: ArrayList<PartnerRole>?) {
        super.responsePartnerRoleList(success, response, result)
        // Names are kept in item order, so a role name index is also a roleItems index.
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
        response?.result?.let { body ->
            val error: ErrorResponse? = try {
                Gson().fromJson(body, object : TypeToken<ErrorResponse>() {}.type)
            } catch (e: JsonParseException) {
                null
            }
            val message = error?.error?.message
            if (message != null) {
                // Clearing the role choice lets setErrorText flag the position field on the next
                // submit.
                selectedRoleIndex = -1
                binding.tvErrorPosition.text = message
            }
        }
    }

    override fun responsePartnerManagerList(success: Boolean, response: Request?, result: ArrayList<PartnerManager>?) {
        // Supervisor list requested by submitProfile.
        super.responsePartnerManagerList(success, response, result)
        loader.hide()
        managerItems.clear()
        managerNames.clear()
        if (result != null) {
            managerItems.addAll(result)
            managerItems.forEach {
                managerNames.add(it.name.formatValue())
            }
            // Only the name index is updated. selectedManagerIndex keeps the -1 that submitProfile
            // set until the user picks a supervisor.
            managerNames.sort()
            managerNames.forEachIndexed { index, value ->
                if (userInfo?.managerName == value) {
                    selectedManagerNameIndex = index
                }
            }
        }
    }

    /**
     * After the locations, asks for the roles of the selected partner, or of the stored partner
     * when none is selected. Those roles arrive in responsePartnerRoleList above.
     */
    override fun responsePartnerLocationList(success: Boolean, response: Request?, result: ArrayList<PartnerLocation>?) {
        super.responsePartnerLocationList(success, response, result)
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
            registerPresenter.loadPartnerRoles(partnerId.toInt())
            return
        }
        loader.hide()
    }

    override fun responsePartnerList(success: Boolean, response: Request?, result: ArrayList<Partner>?) {
        super.responsePartnerList(success, response, result)
        partnerItems.clear()
        partnerNames.clear()
        if (result != null) {
            loader.hide()
            partnerItems.addAll(result)
            partnerItems.forEach {
                partnerNames.add(it.name.formatValue())
            }
            // Sorted ignoring case, so the name index must again be found by value.
            Collections.sort(partnerNames, String.CASE_INSENSITIVE_ORDER)
            // Once set, the name index is kept across reloads and not matched again.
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

    /**
     * On success, the dialog's OK stores the returned info and fetches user info again, which
     * reloads every list. On failure, the response is reported through showResult.
     */
    override fun responseUserInfoUpdate(success: Boolean, response: Request?, result: UserInfo?) {
        super.responseUserInfoUpdate(success, response, result)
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


    /**
     * Save staff information
     */
    private class SubmitClickListener(private val binding:PaymentFormBinding,
        private val fragment: ProfileFragment
    ) : View.OnClickListener {

        /**
         * Nothing happens offline or without user info. A pending infoStatus only shows a wait
         * dialog. Otherwise all staff errors are hidden, the KTP, NPWP and selection checks run,
         * and the data is sent only if no check has failed.
         */
        override fun onClick(v: View) {
            runIfConnected(fragment.requireContext()) {
                val userInfo = fragment.userInfo
                if (userInfo != null) {
                    // The check runs on infoStatus, while updateViewState reads status.
                    if (AppConfig.instance.roleFromCode(userInfo.infoStatus) == RoleLevel.Pending) {
                        AlertDialog(fragment.requireContext()).apply {
                            setup(null, message = fragment.getString(R.string.edit_profile_alert_wait_approve_update),
                                textAction1 = fragment.getString(R.string.action_ok))
                        }.showDialog()
                    } else {
                        // clear error
                        with(binding) {
                            tvErrorPartner.text = ""
                            tvErrorLocation.text = ""
                            tvErrorPosition.text = ""
                            tvErrorWho.text = ""
                            tvErrorNpwp.text = ""
                            tvErrorKtp.text = ""

                            tvErrorPartner.makeInvisibleDelayed()
                            tvErrorLocation.makeInvisibleDelayed()
                            tvErrorPosition.makeInvisibleDelayed()
                            tvErrorWho.makeInvisibleDelayed()
                            tvErrorNpwp.makeInvisibleDelayed()
                            tvErrorKtp.makeInvisibleDelayed()
                        }
                        // Reset before the checks; any failing check sets it back to false.
                        fragment.isDefaultTextShown = true

                        // validation form
                        if (binding.edtKtp.text.length < 1) {
                            fragment.isDefaultTextShown = false
                            binding.tvErrorKtp.setText(R.string.register_2_alert_ktp)
                            binding.tvErrorKtp.showDelayed()

                        } else if (binding.edtKtp.text.length < 16) {
                            fragment.isDefaultTextShown = false
                            binding.tvErrorKtp.setText(R.string.register_2_alert_ktp_lessthan)
                            binding.tvErrorKtp.showDelayed()
                        }

                        if (binding.edtNpwp.text.length < 1) {
                            fragment.isDefaultTextShown = false
                            binding.tvErrorNpwp.setText(R.string.register_2_alert_npwp)
                            binding.tvErrorNpwp.showDelayed()
                        } else if (binding.edtNpwp.text.length < 15) {
                            fragment.isDefaultTextShown = false
                            binding.tvErrorNpwp.setText(R.string.register_2_alert_npwp_lessthan
                            )
                            binding.tvErrorNpwp.showDelayed()
                        }

                        // canSubmit stays true only when no picker has a selection and the KTP or
                        // the NPWP differs from what was loaded. In that case only those two
                        // values are copied below. Once any selection exists it becomes false, and
                        // the chosen partner, location, role and supervisor are copied as well.
                        var canSubmit = true
                        if (fragment.isPendingSave) { // if account is pending status
                            // The pending branch does not check the supervisor. Take a location
                            // index of 2 with the partner still -1 and an empty partner label: the
                            // partner error is shown and nothing is sent. If the label is filled,
                            // no error is shown and the location is copied.
                            if (fragment.selectedLocationIndex != RecyclerView.NO_POSITION ||
                                fragment.selectedPartnerIndex != RecyclerView.NO_POSITION ||
                                fragment.selectedRoleIndex != RecyclerView.NO_POSITION) {
                                if (ValidationUtils.isEmpty(binding.tvPartner
                                        .getFormattedText())) {
                                    fragment.setErrorText(
                                        fragment.selectedPartnerIndex,
                                        binding.tvErrorPartner,
                                        R.string.register_2_alert_partner
                                    )
                                }

                                if (ValidationUtils.isEmpty(binding.tvLocation
                                        .getFormattedText())) {
                                    fragment.setErrorText(
                                        fragment.selectedLocationIndex,
                                        binding.tvErrorLocation,
                                        R.string.register_2_alert_location
                                    )
                                }

                                if (ValidationUtils.isEmpty(binding.tvPosition
                                        .getFormattedText())) {
                                    fragment.setErrorText(
                                        fragment.selectedRoleIndex,
                                        binding.tvErrorPosition,
                                        R.string.register_2_alert_position
                                    )
                                }
                                canSubmit = false
                            } else {
                                // Reached with every index at -1, so each setErrorText call shows
                                // its error. Both values unchanged therefore blocks the send and
                                // also shows a dialog.
                                if (binding.edtNpwp.getFormattedText() == fragment.lastName &&
                                    fragment.firstName ==
                                    binding.edtKtp.getFormattedText()) {
                                    fragment.setErrorText(
                                        fragment.selectedPartnerIndex,
                                        binding.tvErrorPartner,
                                        R.string.register_2_alert_partner
                                    )
                                    fragment.setErrorText(
                                        fragment.selectedLocationIndex,
                                        binding.tvErrorLocation,
                                        R.string.register_2_alert_location
                                    )
                                    fragment.setErrorText(
                                        fragment.selectedRoleIndex,
                                        binding.tvErrorPosition,
                                        R.string.register_2_alert_position
                                    )
                                    canSubmit = false
                                    AlertDialog(fragment.requireContext()).apply {
                                        setup(null, message = fragment
                                            .getString(R.string.edit_profile_alert_update_profile_submit),
                                            textAction1 = fragment.getString(R.string.action_ok))
                                    }.showDialog()
                                }
                            }
                        } else {
                            // The non-pending branch also requires a supervisor: an empty
                            // supervisor label with a manager index of -1 blocks the send.
                            if (fragment.selectedLocationIndex != RecyclerView.NO_POSITION ||
                                fragment.selectedManagerIndex != RecyclerView.NO_POSITION ||
                                fragment.selectedPartnerIndex != RecyclerView.NO_POSITION ||
                                fragment.selectedRoleIndex != RecyclerView.NO_POSITION
                            ) {
                                if (ValidationUtils.isEmpty(binding.tvPartner
                                        .getFormattedText())) {
                                    fragment.setErrorText(
                                        fragment.selectedPartnerIndex,
                                        binding.tvErrorPartner,
                                        R.string.register_2_alert_partner
                                    )
                                }
                                if (ValidationUtils.isEmpty(binding.tvLocation
                                        .getFormattedText())) {
                                    fragment.setErrorText(
                                        fragment.selectedLocationIndex,
                                        binding.tvErrorLocation,
                                        R.string.register_2_alert_location
                                    )
                                }
                                if (ValidationUtils.isEmpty(binding.tvPosition
                                        .getFormattedText())) {
                                    fragment.setErrorText(
                                        fragment.selectedRoleIndex,
                                        binding.tvErrorPosition,
                                        R.string.register_2_alert_position
                                    )
                                }
                                if (ValidationUtils.isEmpty(binding.tvWho
                                        .getFormattedText())) {
                                    fragment.setErrorText(
                                        fragment.selectedManagerIndex,
                                        binding.tvErrorWho,
                                        R.string.register_2_alert_input_spv
                                    )
                                }
                                canSubmit = false
                            } else {
                                if (binding.edtNpwp.getFormattedText() == fragment.lastName &&
                                    fragment.firstName ==
                                    binding.edtKtp.getFormattedText()) {
                                    fragment.setErrorText(
                                        fragment.selectedPartnerIndex,
                                        binding.tvErrorPartner,
                                        R.string.register_2_alert_partner
                                    )
                                    fragment.setErrorText(
                                        fragment.selectedLocationIndex,
                                        binding.tvErrorLocation,
                                        R.string.register_2_alert_location
                                    )
                                    fragment.setErrorText(
                                        fragment.selectedRoleIndex,
                                        binding.tvErrorPosition,
                                        R.string.register_2_alert_position
                                    )
                                    fragment.setErrorText(
                                        fragment.selectedManagerIndex,
                                        binding.tvErrorWho,
                                        R.string.register_2_alert_input_spv
                                    )
                                    canSubmit = false
                                    AlertDialog(fragment.requireContext()).apply {
                                        setup(null, message = fragment
                                            .getString(R.string.edit_profile_alert_update_profile_submit),
                                            textAction1 = fragment.getString(R.string.action_ok))
                                    }.showDialog()
                                }
                            }
                        }

                        // The send needs both a clean validation and a throttled tap.
                        if (fragment.isDefaultTextShown && ClickThrottle.instance.tryClick()) {
                            val newUserInfo =
                                (fragment.binding as PaymentFormBinding).account
                            if (newUserInfo != null) {
                                newUserInfo.ktp = binding.edtKtp.getFormattedText()
                                newUserInfo.npwp = binding.edtNpwp.getFormattedText()

                                // set current user info manager id and name
                                if (!fragment.isPendingSave && !canSubmit) {
                                    if (fragment.selectedManagerIndex >= 0) {
                                        newUserInfo.managerUserId =
                                            (fragment.managerItems
                                            [fragment.selectedManagerIndex] as PartnerManager).userId.orEmpty()
                                        newUserInfo.managerName =
                                            (fragment.managerItems
                                            [fragment.selectedManagerIndex] as PartnerManager).name.orEmpty()
                                    }
                                }
                                // Applied after the copy above, so it wins over a picked
                                // supervisor.
                                if (fragment.hasLoaded) {
                                    newUserInfo.managerUserId = ""
                                    newUserInfo.managerName = ""
                                }

                                // set other information
                                if (!canSubmit) {
                                    // Partner and location are copied only inside this role-list
                                    // check as well, so with no roles loaded none of the three is
                                    // copied.
                                    if (CollectionUtils.sizeOf(fragment.roleItems) > 0) {
                                        if (fragment.selectedRoleIndex != RecyclerView.NO_POSITION) {
                                            newUserInfo.roleId =
                                                (fragment.roleItems
                                                [fragment.selectedRoleIndex] as PartnerRole).roleId
                                            newUserInfo.roleName =
                                                (fragment.roleItems
                                                [fragment.selectedRoleIndex] as PartnerRole).name.orEmpty()
                                        }
                                        if (fragment.selectedPartnerIndex != RecyclerView.NO_POSITION) {
                                            newUserInfo.partnerId =
                                                (fragment.partnerItems
                                                [fragment.selectedPartnerIndex] as Partner).partnerId
                                            newUserInfo.partnerName =
                                                (fragment.partnerItems
                                                [fragment.selectedPartnerIndex] as Partner).name.orEmpty()
                                        }
                                        if (fragment.selectedLocationIndex != RecyclerView.NO_POSITION) {
                                            newUserInfo.locationId =
                                                (fragment.locationItems
                                                [fragment.selectedLocationIndex] as PartnerLocation).locationId
                                            newUserInfo.locationName =
                                                (fragment.locationItems
                                                [fragment.selectedLocationIndex] as PartnerLocation).name.orEmpty()
                                        }
                                    }
                                }

                                Analytics2.trackEvent(ProfileEventNames.staffInformationEvent,
                                    ProfileEventNames.submitStaffInformationEvent)
                                fragment.loader.show()
                                // The answer arrives in responseUserInfoUpdate.
                                fragment.userInfoPresenter.submitUserInfo(newUserInfo)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Open profile tab listener
     */
    private class ProfileTabClickListener(private val binding:PaymentFormBinding,
        private val fragment: ProfileFragment
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            // Switches the layout's enabled flag on and marks the profile tab as selected.
            runIfConnected(fragment.requireContext()) {
                // set enable status for profile and staff button
                binding.enabled = true
                binding.tvTabProfile.isSelected = true
                binding.tvTabStaff.isSelected = false

                // Both tabs show the loader and then call openTabForProfile. This one loads nothing,
                // so it hides the loader again at once; the staff tab reloads user info instead.
                fragment.loader.show()
                trackScreen(fragment, ProfileEventNames.profileScreen)
                fragment.openTabForProfile()
                fragment.loader.hide()
            }
        }
    }

    /**
     * Open staff tab listener
     */
    private class StaffTabClickListener(private val binding:PaymentFormBinding,
        private val fragment: ProfileFragment
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            // Switches the layout's enabled flag off and reloads user info. Through
            // responseUserInfo, that reload starts all the pick-list loads again.
            runIfConnected(fragment.requireContext()) {
                // set enable status for profile and staff button
                binding.enabled = false
                binding.tvTabProfile.isSelected = false
                binding.tvTabStaff.isSelected = true

                fragment.loader.show()
                fragment.userInfoPresenter.fetchUserInfo()
                fragment.openTabForProfile()
            }
        }
    }

    /**
     * Save personal data: names, e-mail, mobile, birth date and NIK are checked, then sent as a
     * profile update (POST api/profile/me); the answer arrives in onMemberFetched.
     */
    private class SaveClickListener(private val binding: PaymentFormBinding,
        private val fragment: ProfileFragment
    ) : View.OnClickListener {

        /**
         * Every check runs, so all failing fields show their errors at once, while passing fields
         * hide theirs. The e-mail must pass isEmail rather than only be non-empty. The NIK is read
         * from the edit field.
         */
        override fun onClick(v: View) {
            runIfConnected(fragment.requireContext()) {
                var valid = true
                // Local function that records a failure in valid, so the send below depends on
                // every check.
                fun check(failed: Boolean, error: android.widget.TextView, @StringRes resId: Int) {
                    if (failed) {
                        valid = false
                        error.setText(resId)
                        error.showDelayed()
                    } else {
                        error.makeInvisibleDelayed()
                    }
                }
                check(ValidationUtils.isEmpty(binding.edtFirstName.getFormattedText()), binding.tvErrorFirstName,
                    R.string.register_1_alert_input_first_name)
                check(ValidationUtils.isEmpty(binding.edtLastName.getFormattedText()), binding.tvErrorLastName,
                    R.string.register_1_alert_input_last_name)
                check(!ValidationUtils.isEmail(binding.edtEmail.getFormattedText()), binding.tvErrorEmail,
                    R.string.register_1_alert_invalid_email)
                check(ValidationUtils.isEmpty(binding.edtMobile.getFormattedText()), binding.tvErrorMobile,
                    R.string.register_1_alert_input_mobile)
                check(ValidationUtils.isEmpty(binding.edtBirthdate.getFormattedText()), binding.tvErrorBirthdate,
                    R.string.register_1_alert_input_birthdate)
                if (valid && ClickThrottle.tryClick()) {
                    fragment.loader.show()
                    fragment.presenter.sendUser(network.ProfileForm().apply {
                        params.add("firstname", binding.edtFirstName.getFormattedText())
                        params.add("lastname", binding.edtLastName.getFormattedText())
                        params.add("email", binding.edtEmail.getFormattedText())
                        params.add("contact_number", binding.edtMobile.getFormattedText())
                        // The birthdate is sent only when a date was picked with
                        // BirthdateClickListener; the text in the field is never parsed.
                        fragment.selectedDate?.let { params.add("birthdate", it) }
                        params.add("extendjsonstring", """{ "nik": "${binding.edtNik.getFormattedText()}" }""")
                    })
                }
            }
        }
    }

    /** Birth date picker; the date is kept in epoch seconds and shown in the birth date field. */
    private class BirthdateClickListener(private val binding: PaymentFormBinding,
        private val fragment: ProfileFragment
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            // The dialog opens on today's date, or on the stored date converted back from seconds
            // to milliseconds.
            val calendar = java.util.Calendar.getInstance()
            fragment.selectedDate?.let { calendar.timeInMillis = it * 1000L }
            android.app.DatePickerDialog(fragment.requireContext(), { _, year, month, day ->
                calendar.set(year, month, day, 7, 0, 0)
                // Calendar.set leaves the millisecond field untouched, and integer division by
                // 1000 drops it.
                fragment.selectedDate = calendar.timeInMillis / 1000L
                binding.edtBirthdate.setText(java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.getDefault())
                    .format(calendar.time))
                binding.tvErrorBirthdate.makeInvisibleDelayed()
            }, calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH),
                calendar.get(java.util.Calendar.DAY_OF_MONTH)).apply {
                // Dates after the present moment cannot be picked.
                datePicker.maxDate = System.currentTimeMillis()
            }.show()
        }
    }

    /** Typing in the mobile field clears its error. */
    private class MobileChangeListener(private val binding: PaymentFormBinding) : android.text.TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: android.text.Editable?) {
            // Hides the mobile error after every edit.
            binding.tvErrorMobile.makeInvisibleDelayed()
        }
    }

    /**
     * The supervisor box decides which role's members can be chosen as supervisor, so the manager
     * list is loaded again whenever it changes.
     */
    private class SupervisorCheckListener(private val binding: PaymentFormBinding,
        private val fragment: ProfileFragment
    ) : android.widget.CompoundButton.OnCheckedChangeListener {

        override fun onCheckedChanged(buttonView: android.widget.CompoundButton, isChecked: Boolean) {
            // isChecked is not used. submitProfile reads cbSpv.isChecked itself, and the pending
            // flag chooses how the supervisor list is requested.
            fragment.submitProfile(fragment.isPendingSave)
        }
    }

    /**
     * OK of the saved-profile dialog: the saved profile is stored and a ProfileEvent tells the
     * More tab to bind it again.
     */
    private class ProfileSavedCallback(private val profile: MemberProfile) : () -> Unit {
        /**
         * Implementing the function type lets this object be passed directly as an AlertDialog
         * okCallback. The profile is stored before the event is published.
         */
        override fun invoke() {
            app.prefs.SessionStore.saveProfileData(profile)
            AppSubscription.getInstance().publish(model.ProfileEvent(true))
        }
    }
}
