package com.pelleren.xl.ui.profile.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PaymentFormBinding
import app.dialog.AlertDialog
import app.user.RoleLevel
import app.util.ClickThrottle
import app.util.CollectionUtils
import app.util.ValidationUtils
import util.getFormattedText
import util.makeInvisibleDelayed
import util.showDelayed
import app.config.AppConfig
import com.xl.app.Analytics2
import com.xl.app.R
import com.pelleren.xl.mvp.model.register.Partner
import com.pelleren.xl.mvp.model.register.PartnerLocation
import com.pelleren.xl.mvp.model.register.PartnerManager
import com.pelleren.xl.mvp.model.register.PartnerRole
import com.pelleren.xl.utils.ProfileEventNames
import com.pelleren.xl.utils.runIfConnected

class ProfileFragment {

    /**
     * Save staff information
     */
    private class SubmitClickListener(private val binding:PaymentFormBinding,
        private val fragment: ProfileFragment
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            runIfConnected(fragment.requireContext()) {
                val userInfo = fragment.userInfo
                if (userInfo != null) {
                    // Accounts whose role resolves to Pending cannot edit. Only a dialog is shown,
                    // and no validation or submit runs.
                    if (AppConfig.instance.roleFromCode(userInfo.infoStatus) == RoleLevel.Pending) {
                        AlertDialog(fragment.requireContext()).apply {
                            setup(null, message = fragment.getString(R.string.edit_profile_alert_wait_approve_update),
                                textAction1 = fragment.getString(R.string.action_ok))
                        }.showDialog()
                    } else {
                        // clear error
                        with(binding) {
                            // Errors from the previous tap are cleared and hidden first, and
                            // isDefaultTextShown is reset to true. Only this tap's failures then
                            // stay visible and block submission.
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
                        fragment.setDefaultTextShown(true)

                        // validation form
                        if (binding.edtKtp.text.length < 1) {
                            fragment.setDefaultTextShown(false)
                            binding.tvErrorKtp.setText(R.string.register_2_alert_ktp)
                            binding.tvErrorKtp.showDelayed()

                        } else if (binding.edtKtp.text.length < 16) {
                            fragment.setDefaultTextShown(false)
                            binding.tvErrorKtp.setText(R.string.register_2_alert_ktp_lessthan)
                            binding.tvErrorKtp.showDelayed()
                        }

                        // NPWP needs at least 15 characters. For example, a 14-character entry
                        // shows the lessthan message, and an empty one shows the plain alert.
                        if (binding.edtNpwp.text.length < 1) {
                            fragment.setDefaultTextShown(false)
                            binding.tvErrorNpwp.setText(R.string.register_2_alert_npwp)
                            binding.tvErrorNpwp.showDelayed()
                        } else if (binding.edtNpwp.text.length < 15) {
                            fragment.setDefaultTextShown(false)
                            binding.tvErrorNpwp.setText(R.string.register_2_alert_npwp_lessthan
                            )
                            binding.tvErrorNpwp.showDelayed()
                        }

                        // canSubmit becomes false whenever any picker has a selection, and also in
                        // the unchanged-form case below. Further down, false is the value that
                        // lets the picked manager, role, location and partner be copied into the
                        // account.
                        var canSubmit = true
                        // In pending-save mode the supervisor picker (selectedHeadIndex, tvWho)
                        // neither opens this branch nor gets validated. Only partner, location and
                        // position do.
                        if (fragment.isPendingSave) { // if account is pending status
                            if (fragment.selectedStaffIndex != RecyclerView.NO_POSITION ||
                                fragment.selectedBranchIndex != RecyclerView.NO_POSITION ||
                                fragment.selectedPositionIndex != RecyclerView.NO_POSITION) {
                                if (ValidationUtils.isEmpty(binding.tvPartner
                                        .getFormattedText())) {
                                    fragment.setErrorText(
                                        fragment.selectedBranchIndex,
                                        binding.tvErrorPartner,
                                        R.string.register_2_alert_partner
                                    )
                                }

                                if (ValidationUtils.isEmpty(binding.tvLocation
                                        .getFormattedText())) {
                                    fragment.setErrorText(
                                        fragment.selectedStaffIndex,
                                        binding.tvErrorLocation,
                                        R.string.register_2_alert_location
                                    )
                                }

                                if (ValidationUtils.isEmpty(binding.tvPosition
                                        .getFormattedText())) {
                                    fragment.setErrorText(
                                        fragment.selectedPositionIndex,
                                        binding.tvErrorPosition,
                                        R.string.register_2_alert_position
                                    )
                                }
                                canSubmit = false
                            } else {
                                // Here no picker is selected. If NPWP still equals lastName and
                                // KTP still equals firstName, the form is treated as having
                                // nothing changed: all picker errors are set and a dialog explains
                                // it.
                                if (binding.edtNpwp.getFormattedText() == fragment.lastName &&
                                    fragment.firstName ==
                                    binding.edtKtp.getFormattedText()) {
                                    fragment.setErrorText(
                                        fragment.selectedBranchIndex,
                                        binding.tvErrorPartner,
                                        R.string.register_2_alert_partner
                                    )
                                    fragment.setErrorText(
                                        fragment.selectedStaffIndex,
                                        binding.tvErrorLocation,
                                        R.string.register_2_alert_location
                                    )
                                    fragment.setErrorText(
                                        fragment.selectedPositionIndex,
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
                            // Outside pending-save, a head selection alone is enough to enter this
                            // branch. The supervisor field is then validated along with the other
                            // three.
                            if (fragment.selectedStaffIndex != RecyclerView.NO_POSITION ||
                                fragment.selectedHeadIndex != RecyclerView.NO_POSITION ||
                                fragment.selectedBranchIndex != RecyclerView.NO_POSITION ||
                                fragment.selectedPositionIndex != RecyclerView.NO_POSITION
                            ) {
                                if (ValidationUtils.isEmpty(binding.tvPartner
                                        .getFormattedText())) {
                                    fragment.setErrorText(
                                        fragment.selectedBranchIndex,
                                        binding.tvErrorPartner,
                                        R.string.register_2_alert_partner
                                    )
                                }
                                if (ValidationUtils.isEmpty(binding.tvLocation
                                        .getFormattedText())) {
                                    fragment.setErrorText(
                                        fragment.selectedStaffIndex,
                                        binding.tvErrorLocation,
                                        R.string.register_2_alert_location
                                    )
                                }
                                if (ValidationUtils.isEmpty(binding.tvPosition
                                        .getFormattedText())) {
                                    fragment.setErrorText(
                                        fragment.selectedPositionIndex,
                                        binding.tvErrorPosition,
                                        R.string.register_2_alert_position
                                    )
                                }
                                if (ValidationUtils.isEmpty(binding.tvWho
                                        .getFormattedText())) {
                                    fragment.setErrorText(
                                        fragment.selectedHeadIndex,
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
                                        fragment.selectedBranchIndex,
                                        binding.tvErrorPartner,
                                        R.string.register_2_alert_partner
                                    )
                                    fragment.setErrorText(
                                        fragment.selectedStaffIndex,
                                        binding.tvErrorLocation,
                                        R.string.register_2_alert_location
                                    )
                                    fragment.setErrorText(
                                        fragment.selectedPositionIndex,
                                        binding.tvErrorPosition,
                                        R.string.register_2_alert_position
                                    )
                                    fragment.setErrorText(
                                        fragment.selectedHeadIndex,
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

                        // Submission depends on isDefaultTextShown, not on canSubmit. Every failed
                        // KTP or NPWP check above clears that flag. Because && short-circuits,
                        // tryClick is reached only after those checks pass, so rejected taps never
                        // go through the throttle.
                        if (fragment.isDefaultTextShown && ClickThrottle.instance.tryClick()) {
                            // The cast throws ClassCastException if fragment.binding is not a
                            // PaymentFormBinding. A null account ends the tap without showing the
                            // loader or sending anything.
                            val newUserInfo =
                                (fragment.binding as PaymentFormBinding).account
                            if (newUserInfo != null) {
                                // KTP and NPWP are written on every submit, even when they are
                                // unchanged.
                                newUserInfo.ktp = binding.edtKtp.getFormattedText()
                                newUserInfo.npwp = binding.edtNpwp.getFormattedText()

                                // set current user info manager id and name
                                if (!fragment.isPendingSave && !canSubmit) {
                                    if (fragment.selectedHeadIndex >= 0) {
                                        newUserInfo.managerUserId =
                                            (fragment.partnerItems
                                            [fragment.selectedHeadIndex] as PartnerManager).userId
                                        newUserInfo.managerName =
                                            (fragment.partnerItems
                                            [fragment.selectedHeadIndex] as PartnerManager).name
                                    }
                                }
                                // This runs after the manager assignment above. So when hasLoaded
                                // is true, the manager id and name are always sent empty, whatever
                                // head was picked.
                                if (fragment.hasLoaded) {
                                    newUserInfo.managerUserId = ""
                                    newUserInfo.managerName = ""
                                }

                                // set other information
                                if (!canSubmit) {
                                    // All three copies are skipped when staffItems is empty. Each
                                    // one is also skipped when its own index is NO_POSITION.
                                    if (CollectionUtils.sizeOf(fragment.staffItems) > 0) {
                                        if (fragment.selectedPositionIndex != RecyclerView.NO_POSITION) {
                                            newUserInfo.roleId =
                                                (fragment.staffItems
                                                [fragment.selectedPositionIndex] as PartnerRole).roleId
                                            newUserInfo.roleName =
                                                (fragment.staffItems
                                                [fragment.selectedPositionIndex] as PartnerRole).name
                                        }
                                        if (fragment.selectedBranchIndex != RecyclerView.NO_POSITION) {
                                            newUserInfo.locationId =
                                                (fragment.branchItems
                                                [fragment.selectedBranchIndex] as Partner).partnerId
                                            newUserInfo.locationName =
                                                (fragment.branchItems
                                                [fragment.selectedBranchIndex] as Partner).name
                                        }
                                        if (fragment.selectedStaffIndex != RecyclerView.NO_POSITION) {
                                            newUserInfo.partnerId =
                                                (fragment.positionItems
                                                [fragment.selectedStaffIndex] as PartnerLocation).locationId
                                            newUserInfo.partnerName =
                                                (fragment.positionItems
                                                [fragment.selectedStaffIndex] as PartnerLocation).name
                                        }
                                    }
                                }

                                // The event is tracked and the loader is shown before the update
                                // request is sent.
                                Analytics2.trackEvent(ProfileEventNames.staffInformationEvent,
                                    ProfileEventNames.submitStaffInformationEvent)
                                fragment.loader.show()
                                fragment.userInfoPresenterFromFragment.updateUserInfo(newUserInfo)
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
            runIfConnected(fragment.requireContext()) {
                // set enable status for profile and staff button
                binding.enabled = true
                // The profile tab enables the form binding and selects itself. The staff tab below
                // does the opposite.
                binding.tvTabProfile.isSelected = true
                binding.tvTabStaff.isSelected = false

                // Both tabs show the loader and then call openTabForProfile. This one tracks the
                // screen first, while the staff tab reloads user info instead.
                fragment.loader.show()
                fragment.presenter.trackScreen()
                fragment.openTabForProfile()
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
            runIfConnected(fragment.requireContext()) {
                // set enable status for profile and staff button
                binding.enabled = false
                binding.tvTabProfile.isSelected = false
                binding.tvTabStaff.isSelected = true

                fragment.loader.show()
                // User info is reloaded before the tab opens, and the form binding stays disabled
                // on this tab.
                fragment.userInfoPresenterFromFragment.loadUserInfo()
                fragment.openTabForProfile()
            }
        }
    }
}
