/*
 * Handles clicks on the position field, reading and updating ProfileFragment's shared selection
 * state. Once roles are loaded and a location is known from the picker or userInfo, it sorts
 * roleNames and shows them in a picker. On a choice it maps the name back to a role item, sets the
 * save and validity flags by where that item sits in roleItems, and may ask registerPresenter for
 * partner managers. Otherwise it resets later selections and requests partner roles, which a later
 * click then shows.
 */
package com.pelleren.xl.ui.profile.fragment

import android.view.View
import com.pelleren.xl.utils.runIfConnected
import app.util.ValidationUtils
import app.util.sizeOf
import app.databinding.PaymentFormBinding
import app.user.setVisible

internal class PositionClickListener(
    private val binding: PaymentFormBinding,
    private val fragment: ProfileFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        with(fragment) {
            with(ValidationUtils) {
                // Roles are offered only when sizeOf reports role names and either a location item
                // has been picked or userInfo carries a location id. Otherwise the else branch
                // loads roles.
                if (sizeOf(roleNames) > 0 && (selectedLocationIndex != -1 || userInfo?.locationId.isNotEmpty())) {
                    // Sorting in place before the picker opens keeps the index the picker returns
                    // aligned with roleNames as read in the callback.
                    roleNames.sort()
                    val positionData = ArrayList<String>()
                    roleNames.forEach {
                        positionData.add(
                            if (it.length > requestCodeLimit) "${it.substring(
                                0,
                                baseRequestCode
                            )}..." else it
                        )
                    }

                    showPickerDialog(roleNames, selectedRoleNameIndex) {
                        // The last staff item whose name contains the picked role wins. Without a
                        // match, selectedRoleIndex keeps its earlier value.
                        roleItems.forEachIndexed { index, role ->
                            if (role.name.orEmpty().contains(roleNames[it])) selectedRoleIndex = index
                        }
                        // The name index is stored even when no roleItems entry matched, so the
                        // picker next opens at this row.
                        selectedRoleNameIndex = it

                        // A negative index skips the label and manager handling and only resets
                        // selections from 1.
                        if (it >= 0) {
                            binding.tvPosition.text = roleNames[it]
                            // The branch depends on how near the end of roleItems the matched item
                            // sits. With 4 items, index 3 marks a pending save with no manager.
                            // Index 2 is valid but still loads managers. Indices 0 or 1 leave the
                            // form invalid and load managers.
                            if (selectedRoleIndex >= sizeOf(roleItems) - 1) {
                                isPendingSave = true
                                binding.valid = true
                                binding.tvWho.text = ""
                                // Clearing managerNames and selectedManagerIndex drops any manager
                                // picked for an earlier role.
                                managerNames.clear()
                                selectedManagerIndex = -1
                            } else if (selectedRoleIndex >= sizeOf(roleItems) - 2) {
                                isPendingSave = false
                                binding.valid = true
                                // The supervisor checkbox is unchecked before the request below is
                                // built, so the cbSpv.isChecked values read there are false in
                                // this branch.
                                binding.cbSpv.isChecked = false
                                binding.tvWho.text = ""

                                managerNames.clear()
                                selectedManagerIndex = -1

                                runIfConnected(requireContext()) {
                                    loader.show()
                                    // The partner id falls back step by step. With no partner
                                    // picked, selectedPartnerIndex is -1 and getOrNull gives null,
                                    // so userInfo's partnerId is used, or 0 if userInfo is null.
                                    // The location id likewise falls back to userInfo when no
                                    // location item is picked.
                                    registerPresenter.loadPartnerManagers(
                                        partnerItems.getOrNull(selectedPartnerIndex)?.partnerId ?: userInfo?.partnerId ?: 0,
                                        roleItems[selectValue(
                                            binding.cbSpv.isChecked,
                                            selectedRoleIndex + 1,
                                            selectedRoleIndex
                                        )].supervisorRoleId,
                                        selectValue(
                                            !binding.cbSpv.isChecked && selectedRoleIndex == 0,
                                            locationItems.getOrNull(selectedLocationIndex)?.locationId ?: userInfo?.locationId,
                                            null
                                        )
                                    )
                                }
                            } else {
                                binding.valid = false
                                isPendingSave = false
                                runIfConnected(requireContext()) {
                                    loader.show()
                                    // Here the manager request is sent only when sizeOf reports
                                    // partner items, while the loader is shown in both cases.
                                    if (sizeOf(partnerItems) > 0) registerPresenter.loadPartnerManagers(
                                        partnerItems.getOrNull(selectedPartnerIndex)?.partnerId ?: userInfo?.partnerId ?: 0,
                                        roleItems[selectValue(
                                            binding.cbSpv.isChecked,
                                            selectedRoleIndex + 1,
                                            selectedRoleIndex
                                        )].supervisorRoleId,
                                        selectValue(
                                            !binding.cbSpv.isChecked && selectedRoleIndex == 0,
                                            locationItems.getOrNull(selectedLocationIndex)?.locationId ?: userInfo?.locationId,
                                            null
                                        )
                                    )
                                }
                            }
                            resetSelectionFrom(2)
                        } else {
                            resetSelectionFrom(1)
                        }

                        // Set after the branches so the checkbox shows the flag that the branch
                        // left. When the index is negative it keeps the earlier isPendingSave.
                        binding.checked = isPendingSave
                        binding.contentLocation.setVisible(true)
                        binding.contentPosition.setVisible(true)
                        binding.contentWho.setVisible(true)
                    }
                } else {
                    try {
                        runIfConnected(requireContext()) {
                            // Later selections are reset before the roles request, so stale
                            // position and manager choices do not survive a reload.
                            resetSelectionFrom(1)
                            val account = binding.account
                            if (account != null) {
                                val partnerId = account.partnerId
                                loader.show()
                                // With an account, the account's partner is used until a role has
                                // been picked, after which the picked partner's roles are
                                // requested. Without an account, roles are requested only when a
                                // role was picked before.
                                if (selectedRoleIndex < 0) registerPresenter.loadPartnerRoles(
                                    partnerId
                                )
                                else registerPresenter.loadPartnerRoles(partnerItems[selectedPartnerIndex].partnerId)
                            } else if (selectedRoleIndex >= 0) {
                                loader.show()
                                registerPresenter.loadPartnerRoles(partnerItems[selectedPartnerIndex].partnerId)
                            }
                        }
                    } catch (e: Exception) {
                        // A thrown exception hides the loader that may have been shown above and
                        // prints the stack trace instead of propagating.
                        loader.hide()
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
