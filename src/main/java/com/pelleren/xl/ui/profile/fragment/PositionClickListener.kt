package com.pelleren.xl.ui.profile.fragment

import android.view.View
import com.pelleren.xl.utils.runIfConnected
import app.util.ValidationUtils
import app.util.sizeOf
import app.databinding.PaymentFormBinding
import ve.h_2
import app.user.setVisible

/**
 * Click handler for the position field. It opens the role picker once roles are loaded and a
 * location is known, and otherwise loads the roles.
 */
internal class PositionClickListener(
    private val binding: PaymentFormBinding,
    private val fragment: ProfileFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        with(fragment) {
            with(ValidationUtils) {
                // A location counts as known if one was picked or the user info already carries a
                // locationId. The ValidationUtils scope supplies isNotEmpty and selectValue.
                if (sizeOf(itemsRole) > 0 && (selectedStaffIndex != -1 || userInfo?.locationId.isNotEmpty())) {
                    h_2.b(itemsRole)
                    val positionData = ArrayList<String>()
                    itemsRole.forEach {
                        positionData.add(
                            if (it.length > requestCodeLimit) "${it.substring(
                                0,
                                baseRequestCode
                            )}..." else it
                        )
                    }

                    showPickerDialog(itemsRole, selectedSupervisorIndex) {
                        // The last staff item whose name contains the picked role wins. Without a
                        // match, selectedPositionIndex keeps its earlier value.
                        staffItems.forEachIndexed { index, role ->
                            if (role.name.contains(itemsRole[it])) selectedPositionIndex = index
                        }
                        selectedSupervisorIndex = it

                        if (it >= 0) {
                            binding.tvPosition.text = itemsRole[it]
                            // Picking the last staff item needs no manager. The form is marked
                            // valid and ready to save, and any earlier manager choice is cleared.
                            if (selectedPositionIndex >= sizeOf(staffItems) - 1) {
                                isPendingSave = true
                                binding.valid = true
                                binding.tvWho.text = ""
                                positionNames.clear()
                                selectedHeadIndex = -1
                            } else if (selectedPositionIndex >= sizeOf(staffItems) - 2) {
                                isPendingSave = false
                                binding.valid = true
                                binding.cbSpv.isChecked = false
                                binding.tvWho.text = ""

                                positionNames.clear()
                                selectedHeadIndex = -1

                                runIfConnected(requireContext()) {
                                    loader.show()
                                    registerPresenter.loadPartnerManagers(
                                        branchItems[selectedBranchIndex].partnerId,
                                        staffItems[selectValue(
                                            viewBinding.cbSpv.isChecked,
                                            selectedPositionIndex + 1,
                                            selectedPositionIndex
                                        )].supervisorRoleId,
                                        selectValue(
                                            !viewBinding.cbSpv.isChecked && selectedPositionIndex == 0,
                                            positionItems[selectedStaffIndex].locationId,
                                            null
                                        )
                                    )
                                }
                            } else {
                                // Any other position leaves the form invalid and not ready to save
                                // until a manager is chosen from the list loaded below.
                                binding.valid = false
                                isPendingSave = false
                                runIfConnected(requireContext()) {
                                    loader.show()
                                    if (sizeOf(branchItems) > 0) registerPresenter.loadPartnerManagers(
                                        branchItems[selectedBranchIndex].partnerId,
                                        staffItems[selectValue(
                                            viewBinding.cbSpv.isChecked,
                                            selectedPositionIndex + 1,
                                            selectedPositionIndex
                                        )].supervisorRoleId,
                                        selectValue(
                                            !viewBinding.cbSpv.isChecked && selectedPositionIndex == 0,
                                            positionItems[selectedStaffIndex].locationId,
                                            null
                                        )
                                    )
                                }
                            }
                            // A picked role clears only the fields after it, while no pick clears
                            // from the position field on.
                            resetSelectionFrom(2)
                        } else {
                            resetSelectionFrom(1)
                        }

                        // The checked state always mirrors isPendingSave as set above.
                        viewBinding.checked = isPendingSave
                        binding.contentLocation.setVisible(true)
                        binding.contentPosition.setVisible(true)
                        binding.contentWho.setVisible(true)
                    }
                } else {
                    try {
                        runIfConnected(requireContext()) {
                            resetSelectionFrom(1)
                            val account = binding.account
                            if (account != null) {
                                val partnerId = account.partnerId
                                loader.show()
                                // With no position picked yet, roles come from the account's
                                // partner; otherwise they come from the picked branch's partner.
                                if (selectedPositionIndex < 0) registerPresenter.loadPartnerRoles(
                                    partnerId
                                )
                                else registerPresenter.loadPartnerRoles(branchItems[selectedBranchIndex].partnerId)
                            } else if (selectedPositionIndex >= 0) {
                                loader.show()
                                registerPresenter.loadPartnerRoles(branchItems[selectedBranchIndex].partnerId)
                            }
                        }
                    } catch (e: Exception) {
                        // Hides the loader so a failed load does not leave it showing.
                        loader.hide()
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
