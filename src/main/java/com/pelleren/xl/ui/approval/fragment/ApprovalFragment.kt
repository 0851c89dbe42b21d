/*
 * Shows one approval request in detail and lets an approver or admin approve or reject it. The
 * "type" argument decides, in every branch, which section is visible, which presenter call fetches
 * or acts on the item, and which analytics events fire. refreshData asks the presenter for the
 * item, and the presenter answers through the ApprovalResponseListener callbacks, which store the
 * model and rebuild the screen through bindApproval. Approve and reject actions first save their
 * dialog texts into fields and only then call the presenter, so the later response callback can
 * build its result dialog from those fields. A Google map shows a pin at the item's coordinates
 * once both the map and the item are present.
 */
package com.pelleren.xl.ui.approval.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import app.config.AppConfig
import com.xl.app.R
import app.alert.showResult
import app.approval.ApprovalModel
import com.pelleren.xl.base.CustomBaseFragmentBinding
import app.databinding.ClaimDetailsBinding
import app.dialog.AlertDialog
import app.dialog.ApprovalApproveDialog
import app.dialog.ApprovalRejectDialog
import app.model3.Request
import app.approval2.ApprovalApiImpl
import app.approval2.ApprovalApi as ApprovalPresenter
import app.approval2.ApprovalResponseListener
import com.xl.app.trackEvent
import approval.ApprovalAction as ApprovalEnum
import com.pelleren.xl.ui.approval.adapter.ClaimItemAdapter
import app.user.RoleLevel
import app.util.ClickThrottle
import app.util.DelayedAction
import app.util.LocationTracker
import app.util.formatTimestamp
import util.formatValue
import app.util.hideDelayed as hide
import app.util.showDelayed as show
import com.pelleren.xl.utils.AnalyticsEvents
import com.pelleren.xl.utils.ApprovalType
import com.pelleren.xl.utils.GlideApp
import com.pelleren.xl.utils.buildPageStatusBadge
import com.pelleren.xl.utils.formatPhoneNumber
import com.pelleren.xl.utils.getClaimListColor
import com.pelleren.xl.utils.getProfileModel
import com.pelleren.xl.utils.isApprover
import com.pelleren.xl.utils.runIfConnected
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

/**
 * Serves as both the map-ready callback and the presenter's listener, so every asynchronous result
 * comes back into this instance.
 */
class ApprovalFragment : CustomBaseFragmentBinding<ClaimDetailsBinding>(), OnMapReadyCallback,
    ApprovalResponseListener {

    /**
     * Built on first access with this fragment as its listener; requireContext throws when the
     * fragment is not attached, so the first use has to come after attach.
     */
    private val presenter: ApprovalPresenter by lazy { ApprovalApiImpl(requireContext(), this) }

    /**
     * Holds the last non-null model from a detail callback; a later null model leaves it
     * unchanged, and both action handlers do nothing while it is null.
     */
    private var approvalItem: ApprovalModel? = null
    /**
     * Assigned only in onMapReady; updateMapMarker does nothing until it is set.
     */
    private var map: GoogleMap? = null
    /**
     * The same adapter instance is attached again on every rebind, and the claim branch replaces
     * its date and items each time.
     */
    private val adapter = ClaimItemAdapter()
    /**
     * A missing argument, or one that is not an ApprovalEnum, falls back to CheckIn; each when
     * below has an else branch that covers every other value.
     */
    private val type: ApprovalEnum by lazy {
        (arguments?.getSerializable("type") as? ApprovalEnum) ?: ApprovalEnum.CheckIn
    }
    /**
     * Read once from the arguments; fetches and reject calls use this key, while approve calls use
     * the rowKey of the loaded approvalItem.
     */
    private val rowKey: String by lazy {
        formatValue(arguments?.getString("rowKey"))
    }
    /**
     * These dialog fields are shared between the action handlers and the response callbacks. Each
     * is written before the presenter call and is never reset, so a value from an earlier action
     * stays until another action overwrites it.
     */
    private var dialogTitle: String? = null
    private var dialogMessage: String? = null
    private var dialogHeader: String? = null
    private var dialogDetail: String? = null
    private var dialogButtonText: String? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_approval_detail
    }

    /**
     * Does more than set up the map: it also decides which section is visible and fills every
     * field from approvalItem. bindApproval calls it each time a detail arrives, so all of this
     * runs again on every refresh.
     */
    override fun initMap() {
        // Set map
        try {
            // A failure here is only printed, and the rest of the setup continues.
            MapsInitializer.initialize(requireContext())
        } catch (e: GooglePlayServicesNotAvailableException) {
            e.printStackTrace()
        }
        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).apply {
            setRetainInstance(true)
            // Requests the map with this fragment as the callback, which leads to onMapReady; a
            // new request is made on every rebind.
            getMapAsync(this@ApprovalFragment)
        }

        // All four sections are hidden first and then exactly one is shown for the type, so a
        // rebind never leaves the section of another type visible.
        binding.apply {
            headerFrame.hide()
            topFrame.hide()
            bottomFrame.hide()
            contentFrame.hide()
            // The title comes from the type alone. For Claim the invoice placeholder is filled
            // with an empty value here and replaced further down once an item is present.
            tvTitle.text = when (type) {
                ApprovalEnum.CheckIn -> {
                    headerFrame.show()
                    actionRow.show()
                    getString(R.string.approval_detail_popup_header_checkin)
                }

                ApprovalEnum.Claim -> {
                    topFrame.show()
                    getString(R.string.approval_detail_txt_invoice_no, "")
                }

                ApprovalEnum.DataChanging -> {
                    bottomFrame.show()
                    getString(R.string.approval_txt_tab_data_changing)
                }

                else -> {
                    contentFrame.show()
                    getString(R.string.approval_txt_tab_new_sign_up)
                }
            }

            // When no item has been delivered yet, only the visibility and title above take
            // effect.
            approvalItem?.apply {
                // status is passed through AppConfig.resolve, and setExpanded gets true only when
                // the result is RoleLevel.Pending.
                val isReassign = AppConfig.resolve(status) == RoleLevel.Pending
                setExpanded(isReassign)
                when (type) {
                    ApprovalEnum.CheckIn -> {
                        tvCheckInByValue.text =
                            formatValue(name)
                        GlideApp.with(requireContext())
                            .load(imageUrl)
                            .centerCrop()
                            .into(logoImage)
                        // date holds seconds and formatTimestamp is given milliseconds; the L
                        // suffix keeps the product a Long, so a date of 90 becomes 90000.
                        tvCheckInSubmissionDateValue.text = formatTimestamp(
                            date * 1000L,
                            0,
                            "dd MMMM yyyy",
                            false
                        )
                        tvCheckInTimeValue.text = formatTimestamp(
                            date * 1000L,
                            0,
                            "HH:mm",
                            false
                        )
                        tvCheckInEmailValue.text =
                            formatValue(email)
                        // The badge text and its colour are both derived from the same status
                        // value.
                        tvCheckInApprovalStatusValue.text = requireContext().buildPageStatusBadge(
                            ApprovalType.ApproveCheckIn,
                            status
                        )
                        tvCheckInApprovalStatusValue.setTextColor(requireContext().getClaimListColor(status))
                    }

                    ApprovalEnum.Claim -> {
                        // Replaces the placeholder title set above with the item's invoice number.
                        tvTitle.text = getString(
                            R.string.approval_detail_txt_invoice_no,
                            formatValue(invoiceNo)
                        )
                        tvClaimByValue.text =
                            formatValue(name)
                        tvClaimEmailValue.text =
                            formatValue(email)
                        tvClaimApprovalStatusValue.text =
                            requireContext().buildPageStatusBadge(
                                ApprovalType.ApproveClaim,
                                status
                            )
                        tvClaimApprovalStatusValue.setTextColor(requireContext().getClaimListColor(status))
                        tvClaimPaymentMethodValue.text =
                            formatValue(payment)
                        itemList.apply {
                            layoutManager =
                                LinearLayoutManager(requireContext())
                            setHasFixedSize(true)
                            adapter = this@ApprovalFragment.adapter
                            isNestedScrollingEnabled = false
                        }.apply {
                            // The adapter receives the claim date in milliseconds together with
                            // the item list it renders.
                            this@ApprovalFragment.adapter.setDate(date * 1000L)
                            this@ApprovalFragment.adapter.setItems(items)
                        }
                    }

                    ApprovalEnum.DataChanging -> {
                        tvDataChangingByValue.text =
                            formatValue(name)
                        tvDataChangingEmailValue.text =
                            formatValue(email)
                        tvDataChangingMobileValue.text = formatPhoneNumber(contactNumber)
                        tvDataChangingKtpValue.text =
                            formatValue(ktp)
                        tvDataChangingNpwpValue.text =
                            formatValue(npwp)
                        tvDataChangingPartnerValue.text = formatValue(
                            partnerName
                        )
                        tvDataChangingLocationStoreValue.text =
                            formatValue(locationName)
                        tvDataChangingPositionValue.text = formatValue(
                            roleName
                        )
                        // The supervisor shown comes from getProfileModel(), the current profile,
                        // and not from the approval item.
                        tvDataChangingSupervisorValue.text =
                            formatValue(
                                getProfileModel()?.displayName
                            )
                        tvDataChangingSubmissionDateValue.text = formatTimestamp(
                            date * 1000L,
                            0,
                            "dd MMMM yyyy",
                            false
                        )
                        tvDataChangingApprovalStatusValue.text = requireContext().buildPageStatusBadge(
                            ApprovalType.ApproveDataChanging,
                            status
                        )
                        tvDataChangingApprovalStatusValue.setTextColor(requireContext().getClaimListColor(status))
                    }

                    else -> {
                        tvNewSignUpByValue.text =
                            formatValue(name)
                        tvNewSignUpEmailValue.text =
                            formatValue(email)
                        tvNewSignUpMobileValue.text = formatPhoneNumber(contactNumber)
                        // birthday is converted from seconds to milliseconds the same way as date.
                        tvNewSignUpBirthDateValue.text = formatTimestamp(
                            birthday * 1000L,
                            0,
                            "dd MMMM yyyy",
                            false
                        )
                        tvNewSignUpKtpValue.text =
                            formatValue(ktp)
                        tvNewSignUpNpwpValue.text =
                            formatValue(npwp)
                        tvNewSignUpPartnerValue.text = formatValue(
                            partnerName
                        )
                        tvNewSignUpLocationStoreValue.text =
                            formatValue(locationName)
                        tvNewSignUpPositionValue.text = formatValue(
                            roleName
                        )
                        // As in the data-changing branch, the supervisor is read from
                        // getProfileModel() and not from the item.
                        tvNewSignUpSupervisorValue.text =
                            formatValue(
                                getProfileModel()?.displayName
                            )
                        tvNewSignUpSubmissionDateValue.text = formatTimestamp(
                            date * 1000L,
                            0,
                            "dd MMMM yyyy",
                            false
                        )
                        tvNewSignUpApprovalStatusValue.text =
                            requireContext().buildPageStatusBadge(
                                ApprovalType.ApproveNewSign,
                                status
                            )
                        tvNewSignUpApprovalStatusValue.setTextColor(requireContext().getClaimListColor(status))
                    }
                }
            }
        }
    }

    /**
     * Shows progress and starts the fetch for the type; bindApproval dismisses the progress when a
     * detail callback arrives. Every type other than the three named ones is fetched through
     * getRegister.
     */
    override fun refreshData() {
        progressDialog.showDialog()
        when (type) {
            ApprovalEnum.CheckIn -> presenter.getCheckIn(rowKey)
            ApprovalEnum.Claim -> presenter.getClaim(rowKey)
            ApprovalEnum.DataChanging -> presenter.getInfo(rowKey)
            else -> presenter.getRegister(rowKey)
        }
    }

    /**
     * Attaches the action listeners. bindApproval calls this on every rebind, and each
     * setOnClickListener replaces the earlier listener. titleText approves straight away, while
     * footerSixText opens a reject confirmation first.
     */
    override fun setupView() {
        binding.apply {
            titleText.setOnClickListener {
                requireContext().runIfConnected {
                    // Acts only when ClickThrottle.tryClick() returns true, the user is an
                    // approver or the current role is Admin, and an item has been loaded.
                    if (ClickThrottle.tryClick() && (isApprover() || AppConfig.currentRole() == RoleLevel.Admin) && approvalItem != null) {
                        // Progress is shown before the request and dismissed in the response
                        // callback.
                        progressDialog.showDialog()
                        when (type) {
                            ApprovalEnum.CheckIn -> {
                                // Title, message and button text are stored for the success dialog
                                // that the response callback builds; the approve handlers never
                                // set dialogDetail.
                                dialogTitle =
                                    getString(R.string.approval_detail_popup_header_checkin)
                                dialogMessage =
                                    getString(R.string.approval_detail_dialog_txt_check_in_content_approve)
                                dialogButtonText = getString(R.string.action_ok)
                                trackEvent(
                                    AnalyticsEvents.EVENT_APPROVE_CHECK_IN,
                                    AnalyticsEvents.EVENT_CLICK_APPROVE_CHECK_IN
                                )
                                // Approve calls take the key from the loaded item, not the rowKey
                                // argument.
                                presenter.approveCheckIn(
                                    formatValue(approvalItem?.rowKey)
                                )
                            }

                            ApprovalEnum.Claim -> {
                                trackEvent(
                                    AnalyticsEvents.EVENT_APPROVE_CLAIM,
                                    AnalyticsEvents.EVENT_CLICK_APPROVE_CLAIM
                                )
                                // For claims the title carries the invoice number, and
                                // dialogHeader holds the claimant name, which the response dialog
                                // shows as its claim value.
                                dialogTitle = getString(
                                    R.string.approval_detail_txt_invoice_no,
                                    formatValue(approvalItem?.invoiceNo)
                                )
                                dialogHeader =
                                    formatValue(approvalItem?.name)
                                dialogMessage =
                                    getString(R.string.approval_detail_dialog_txt_claim_content_approve)
                                dialogButtonText = getString(R.string.action_ok)
                                presenter.approveClaim(
                                    formatValue(approvalItem?.rowKey)
                                )
                            }

                            ApprovalEnum.DataChanging -> {
                                trackEvent(
                                    AnalyticsEvents.EVENT_APPROVE_DATA_CHANGING,
                                    AnalyticsEvents.EVENT_CLICK_APPROVE_CHANGING_DATA
                                )
                                dialogTitle =
                                    getString(R.string.approval_txt_tab_data_changing)
                                dialogMessage =
                                    getString(R.string.approval_detail_dialog_txt_data_changing_approve)
                                dialogButtonText = getString(R.string.action_ok)
                                presenter.approveInfo(
                                    formatValue(approvalItem?.rowKey)
                                )
                            }

                            else -> {
                                trackEvent(
                                    AnalyticsEvents.EVENT_APPROVE_NEW_SIGN,
                                    AnalyticsEvents.EVENT_CLICK_APPROVE_NEW_SIGN_UP
                                )
                                dialogTitle =
                                    getString(R.string.approval_txt_tab_new_sign_up)
                                dialogMessage =
                                    getString(R.string.approval_detail_dialog_txt_new_signup_approve)
                                dialogButtonText = getString(R.string.action_ok)
                                presenter.approveRegister(
                                    formatValue(approvalItem?.rowKey)
                                )
                            }
                        }
                    }
                }
            }
            // Unlike approve, no progress is shown here; showConfirmDialog shows it only after the
            // user submits the confirmation.
            footerSixText.setOnClickListener {
                requireContext().runIfConnected {
                    if (ClickThrottle.tryClick() && (isApprover() || AppConfig.currentRole() == RoleLevel.Admin) && approvalItem != null) {
                        when (type) {
                            ApprovalEnum.CheckIn -> {
                                // The first positional argument is the title; no message is
                                // passed, so the dialog's claim value is null for every type
                                // except Claim.
                                showConfirmDialog(
                                    getString(R.string.approval_detail_popup_header_checkin),
                                    content = getString(
                                        R.string.approval_detail_dialog_txt_check_in_content,
                                        formatValue(approvalItem?.name)
                                    ),
                                    cancelText = getString(R.string.action_cancel),
                                    submitText = getString(R.string.action_submit),
                                    dialogDetail = getString(R.string.approval_detail_dialog_txt_content_reject)
                                )
                                trackEvent(
                                    AnalyticsEvents.EVENT_APPROVE_CHECK_IN,
                                    AnalyticsEvents.EVENT_CLICK_REJECT_CHECK_IN
                                )
                            }

                            ApprovalEnum.Claim -> {
                                trackEvent(
                                    AnalyticsEvents.EVENT_APPROVE_CLAIM,
                                    AnalyticsEvents.EVENT_CLICK_REJECT_CLAIM
                                )
                                // Only the claim branch passes a message: the claimant name
                                // becomes the dialog's claim value and, after submit,
                                // dialogHeader.
                                showConfirmDialog(
                                    title = getString(
                                        R.string.approval_detail_txt_invoice_no,
                                        formatValue(
                                            approvalItem?.invoiceNo
                                        )
                                    ),
                                    message = formatValue(
                                        approvalItem?.name
                                    ),
                                    content = getString(
                                        R.string.approval_detail_dialog_txt_claim_content,
                                        formatValue(approvalItem?.name)
                                    ),
                                    cancelText = getString(R.string.action_cancel),
                                    submitText = getString(R.string.action_submit),
                                    dialogDetail = getString(R.string.approval_detail_dialog_txt_content_reject)
                                )
                            }

                            ApprovalEnum.DataChanging -> {
                                trackEvent(
                                    AnalyticsEvents.EVENT_APPROVE_DATA_CHANGING,
                                    AnalyticsEvents.EVENT_CLICK_REJECT_CHANGING_DATA
                                )
                                showConfirmDialog(
                                    getString(R.string.approval_txt_tab_data_changing),
                                    content = getString(
                                        R.string.approval_detail_dialog_txt_data_changing_content,
                                        formatValue(approvalItem?.name)
                                    ),
                                    cancelText = getString(R.string.action_cancel),
                                    submitText = getString(R.string.action_submit),
                                    dialogDetail = getString(R.string.approval_detail_dialog_txt_content_reject)
                                )
                            }

                            else -> {
                                trackEvent(
                                    AnalyticsEvents.EVENT_APPROVE_NEW_SIGN,
                                    AnalyticsEvents.EVENT_CLICK_REJECT_NEW_SIGN_UP
                                )
                                showConfirmDialog(
                                    getString(R.string.approval_txt_tab_new_sign_up),
                                    content = getString(
                                        R.string.approval_detail_dialog_txt_new_sign_up_content,
                                        formatValue(approvalItem?.name)
                                    ),
                                    cancelText = getString(R.string.action_cancel),
                                    submitText = getString(R.string.action_submit),
                                    dialogDetail = getString(R.string.approval_detail_dialog_txt_content_reject)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Hands the result to the base class, then binds whatever model arrived, whatever isSuccess
     * says; a null model keeps the previous item but the screen is still rebuilt.
     */
    override fun infoDetail(
        isSuccess: Boolean,
        request: Request?,
        model: ApprovalModel?
    ) {
        super.infoDetail(isSuccess, request, model)
        bindApproval(model)
    }

    /**
     * Reports the outcome of a presenter action. On success the dialog content is dialogDetail,
     * which only showConfirmDialog writes, with a fixed OK button, and pressing it reloads the
     * item.
     */
    override fun infoResponse(isSuccess: Boolean, request: Request?) {
        super.infoResponse(isSuccess, request)
        progressDialog.dismissDialog()
        if (isSuccess) {
            val approveDialog = ApprovalApproveDialog(requireContext())
            approveDialog.setup(
                title = formatValue(dialogTitle),
                content = formatValue(dialogDetail),
                claimValue = dialogHeader,
                positiveText = getString(R.string.action_ok)
            ) {
                refreshData()
            }
            approveDialog.showDialog()
        } else if (request?.label == null) {
            val alertDialog = AlertDialog(requireContext())
            alertDialog.setupWithPinkTitle(
                title = getString(R.string.action_information),
                content = getString(R.string.approval_alert_system_error),
                negativeText = getString(R.string.action_ok)
            )
            alertDialog.showDialog()
        } else {
            // Here request is known to be non-null, so its own result is shown with an empty
            // string argument.
            request.showResult(
                requireContext(),
                "",
                buttonText = getString(R.string.action_ok)
            )
        }
    }

    /**
     * Same flow as infoDetail: the base class runs first, then the model is bound regardless of
     * isSuccess.
     */
    override fun claimDetail(isSuccess: Boolean, request: Request?, model: ApprovalModel?) {
        super.claimDetail(isSuccess, request, model)
        bindApproval(model)
    }

    /**
     * Success dialog content is dialogMessage, which only the approve handlers write, and the
     * button text is dialogButtonText, which both the approve handlers and showConfirmDialog
     * write. Failures are handled the same way as in infoResponse.
     */
    override fun claimResponse(isSuccess: Boolean, request: Request?) {
        super.claimResponse(isSuccess, request)
        progressDialog.dismissDialog()
        if (isSuccess) {
            // Any exception while building or showing the success dialog is printed and swallowed,
            // so no dialog appears and no refresh happens.
            try {
                val approveDialog = ApprovalApproveDialog(requireContext())
                approveDialog.setup(
                    title = formatValue(dialogTitle),
                    content = formatValue(dialogMessage),
                    claimValue = dialogHeader,
                    positiveText = dialogButtonText,
                ) {
                    // Pressing OK fires the popup event that matches the type, then reloads the
                    // item so the new status shows.
                    when (type) {
                        ApprovalEnum.CheckIn -> {
                            trackEvent(
                                AnalyticsEvents.EVENT_APPROVE_CHECK_IN,
                                AnalyticsEvents.EVENT_CLICK_OK_POPUP_CHECK_IN
                            )
                        }

                        ApprovalEnum.Claim -> {
                            trackEvent(
                                AnalyticsEvents.EVENT_APPROVE_CLAIM,
                                AnalyticsEvents.EVENT_CLICK_OK_POPUP_CLAIM
                            )
                        }

                        ApprovalEnum.DataChanging -> {
                            trackEvent(
                                AnalyticsEvents.EVENT_APPROVE_DATA_CHANGING,
                                AnalyticsEvents.EVENT_CLICK_OK_POPUP_CHANGING_DATA
                            )
                        }

                        else -> {
                            trackEvent(
                                AnalyticsEvents.EVENT_APPROVE_NEW_SIGN,
                                AnalyticsEvents.EVENT_CLICK_OK_POPUP_NEW_SIGN_UP
                            )
                        }
                    }
                    refreshData()
                }
                approveDialog.showDialog()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (request?.label == null) {
            val alertDialog = AlertDialog(requireContext())
            alertDialog.setupWithPinkTitle(
                title = getString(R.string.action_information),
                content = getString(R.string.approval_alert_system_error),
                negativeText = getString(R.string.action_ok)
            )
            alertDialog.showDialog()
        } else {
            request.showResult(
                requireContext(),
                "",
                buttonText = getString(R.string.action_ok)
            )
        }
    }

    /**
     * After binding, a marker update is scheduled through DelayedAction with 0.2. If onMapReady
     * ran before the item existed, its loaded callback found no item, and this later call places
     * the pin.
     */
    override fun checkInDetail(isSuccess: Boolean, request: Request?, model: ApprovalModel?) {
        super.checkInDetail(isSuccess, request, model)
        bindApproval(model)
        DelayedAction.runDelayed({
            updateMapMarker()
        }, 0.2)
    }

    override fun registerDetail(
        isSuccess: Boolean,
        request: Request?,
        model: ApprovalModel?
    ) {
        super.registerDetail(isSuccess, request, model)
        bindApproval(model)
    }

    /**
     * A null map is ignored; otherwise it is stored and the marker is placed from the current
     * item.
     */
    override fun onMapReady(maps: GoogleMap?) {
        maps?.let {
            map = it
            updateMapMarker()
        }
    }

    /**
     * Builds the reject confirmation. The parameter dialogDetail shadows the field, so the
     * callback writes the field through `this`. On submit it stores title, detail and button text,
     * then inside runIfConnected shows progress and calls the reject method for the type with
     * rowKey and the value the dialog passes to the callback.
     */
    private fun showConfirmDialog(
        title: String,
        message: String? = null,
        content: String,
        cancelText: String,
        submitText: String,
        dialogDetail: String
    ) {
        val rejectDialog = ApprovalRejectDialog(requireContext())
        rejectDialog.setup(
            title = title,
            content = content,
            claimValue = message,
            negativeText = cancelText,
            positiveText = submitText,
        ) {
            this.dialogTitle = title
            this.dialogDetail = dialogDetail
            this.dialogButtonText = submitText
            requireContext().runIfConnected {
                progressDialog.showDialog()
                when (type) {
                    ApprovalEnum.CheckIn -> {
                        presenter.rejectCheckIn(rowKey, it)
                    }

                    ApprovalEnum.Claim -> {
                        // Only claim rejects set dialogHeader, which the response dialog shows as
                        // its claim value.
                        dialogHeader = message
                        presenter.rejectClaim(rowKey, it)
                    }

                    ApprovalEnum.DataChanging -> {
                        presenter.rejectInfo(rowKey, it)
                    }

                    else -> {
                        presenter.rejectRegister(rowKey, it)
                    }
                }
            }
        }
        rejectDialog.showDialog()
    }

    /**
     * Dismisses the fetch progress, keeps the model only when it is non-null, then rebuilds views
     * and listeners. approvalItem must be assigned before initMap, because initMap reads it.
     */
    private fun bindApproval(model: ApprovalModel?) {
        progressDialog.dismissDialog()
        model?.let {
            approvalItem = it
        }
        initMap()
        setupView()
    }

    /**
     * Does nothing without a map. The marker work waits in the map-loaded callback, and GoogleMap
     * keeps a single such callback, so a later call replaces an earlier callback that has not yet
     * run.
     */
    private fun updateMapMarker() {
        map?.apply {
            setMyLocationEnabled(false)
            setOnMapLoadedCallback {
                // Creates a new LocationTracker and calls stopUpdates on it before the map
                // settings are changed.
                LocationTracker(requireContext()).stopUpdates()
                map?.uiSettings?.isZoomControlsEnabled = false
                map?.uiSettings?.isMyLocationButtonEnabled = false
                // When no item is loaded by the time the map finishes loading, no marker is added
                // and the camera stays where it is.
                approvalItem?.let {
                    map?.addMarker(
                        MarkerOptions()
                            .position(LatLng(it.latitude, it.longitude))
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin_map))
                    )
                    // Centers the camera on the pin at zoom level 17.5.
                    map?.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(it.latitude, it.longitude), 17.5f
                        )
                    )
                }
            }
        }
    }

    /**
     * Left empty, so this fragment releases nothing of its own when the binding is released.
     */
    override fun onBindingReleased() {

    }
}
