/*
 * Handles clicks on a form's manager field in one of two ways. When manager names are already
 * loaded, it opens a picker with shortened names, writes the chosen position back into the
 * fragment's selection indices and shows the full name in tvWho. When no names are loaded, it
 * shows the loader and calls registerPresenterSelf.loadPartnerManagers with partner, role and
 * location ids taken from the fragment's selections or, when nothing is selected, from userInfo.
 * All state lives on the fragment: its item lists and its selection indices, where -1 means none,
 * are read and written here directly.
 */
package com.pelleren.xl.ui.profile.fragment

import android.view.View
import com.pelleren.xl.utils.runIfConnected
import app.util.CollectionUtils
import app.util.FormatUtils
import app.util.ValidationUtils
import app.databinding.PaymentFormBinding

class ProfileFragmentClickListener(private val binding: PaymentFormBinding, private val fragment: ProfileFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        // With names in managerNames a click opens the partner picker; with none it reloads
        // managers from the current selection.
        if (CollectionUtils.sizeOf(fragment.managerNames) > 0) {
            // Long names are cut short for the picker
            val shortTextList = arrayListOf<String>()
            fragment.managerNames.forEach {
                // A name longer than requestCodeLimit is cut to its first baseRequestCode
                // characters plus "..."; managerNames keeps the full name.
                if (it.length > fragment.requestCodeLimit) {
                    // Example: if requestCodeLimit were 20 and baseRequestCode 17, a 25-character
                    // name would appear as its first 17 characters followed by "...".
                    val short = it.substring(0, fragment.baseRequestCode)
                    shortTextList.add("$short...")
                } else {
                    shortTextList.add(it)
                }
            }
            // The picker list has one entry per managerNames entry, in the same order, so the
            // returned index addresses managerNames directly. A negative index means nothing was
            // chosen and leaves every selection unchanged.
            fragment.showPickerDialog(shortTextList, fragment.selectedManagerNameIndex) { index ->
                if (index < 0) return@showPickerDialog
                // Matching is by substring, so selectedManagerIndex ends at the last item whose
                // name contains the chosen full name. A null name counts as empty, and with no
                // match the previous selectedManagerIndex stays.
                fragment.managerItems.forEachIndexed { indx, partnerDto ->
                    val compareName = partnerDto.name
                    val fullName = fragment.managerNames[index]
                    if (compareName.orEmpty().contains(fullName)) {
                        fragment.selectedManagerIndex = indx
                    }
                    // This is set inside the loop, so when managerItems is empty the name index is
                    // not updated.
                    fragment.selectedManagerNameIndex = index
                }
                if (index >= 0) {
                    // tvWho shows the full name, not the shortened picker text.
                    binding.tvWho.text = fragment.managerNames[index]
                }
            }
        } else {
            // Exceptions thrown directly in this block are caught below. These include a stale
            // list index, or toInt on a formatted id that does not parse.
            try {
                when {
                    // Manager, partner and location are all chosen, so the ids come from the
                    // selected items rather than from userInfo.
                    fragment.selectedManagerIndex != -1 && fragment.selectedPartnerIndex != -1 && fragment.selectedLocationIndex != -1 -> {
                        val partnerId = FormatUtils.formatValue(fragment.partnerItems[fragment.selectedPartnerIndex].partnerId)
                        fragment.loader.show()
                        // With the supervisor box checked, the staff entry one past the position
                        // is used, e.g. position 2 reads roleItems[3]; a location id is sent only
                        // for a non-supervisor at position 0, otherwise null.
                        fragment.registerPresenterSelf.loadPartnerManagers(
                                partnerId.toInt(),
                                fragment.roleItems[selectValue(
                                        condition = fragment.binding.cbSpv.isChecked,
                                        correctValue = fragment.selectedRoleIndex + 1,
                                        errorValue = fragment.selectedRoleIndex)].supervisorRoleId,
                                selectValue(condition = !fragment.binding.cbSpv.isChecked && fragment.selectedRoleIndex == 0,
                                        correctValue = fragment.locationItems[fragment.selectedLocationIndex].locationId,
                                        errorValue = null)
                        )
                    }
                    // Nothing is chosen at all, so userInfo's own ids are sent unchanged. With
                    // userInfo null the click does nothing and the loader stays hidden.
                    fragment.selectedManagerIndex == -1 && fragment.selectedPartnerIndex == -1 && fragment.selectedLocationIndex == -1 -> {
                        fragment.userInfo?.let { user ->
                            fragment.loader.show()
                            fragment.registerPresenterSelf.loadPartnerManagers(
                                    user.partnerId,
                                    user.roleId,
                                    user.locationId
                            )
                        }
                    }
                    else -> {
                        // Mixed selections land here, and the gated block checks the role index
                        // instead of the manager index. For example, partner, location and role
                        // chosen with no manager yet still triggers a reload.
                        fragment.requireContext().runIfConnected {
                            // Either every selection is made or none is; a partial selection does nothing
                            if ((fragment.selectedPartnerIndex != -1 && fragment.selectedLocationIndex != -1 && fragment.selectedRoleIndex != -1) ||
                                    (fragment.selectedPartnerIndex == -1 && fragment.selectedLocationIndex == -1 && fragment.selectedRoleIndex == -1)) {

                                // Clearing the shown name and selectedManagerIndex before
                                // reloading keeps a manager from the old list from staying
                                // selected.
                                binding.tvWho.text = ""
                                fragment.selectedManagerIndex = -1
                                fragment.loader.show()
                                val partnerId = when (fragment.selectedPartnerIndex) {
                                    -1 -> FormatUtils.formatValue(fragment.userInfo?.partnerId)
                                    else -> FormatUtils.formatValue(fragment.partnerItems[fragment.selectedPartnerIndex].partnerId)
                                }

                                val branchId = when (fragment.selectedLocationIndex) {
                                    -1 -> selectValue(
                                            condition = !fragment.binding.cbSpv.isChecked && fragment.selectedRoleIndex == 0,
                                            correctValue = FormatUtils.formatValue(fragment.userInfo?.locationId).toInt(),
                                            errorValue = null
                                    )
                                    else -> {
                                        // A chosen location is sent only when the supervisor box
                                        // is unchecked and role position 0 is selected. Otherwise
                                        // branchId is null.
                                        selectValue(
                                                condition = !fragment.binding.cbSpv.isChecked && fragment.selectedRoleIndex == 0,
                                                correctValue = fragment.locationItems[fragment.selectedLocationIndex].locationId,
                                                errorValue = null
                                        )
                                    }
                                }
                                // Without the supervisor box and with no role chosen,
                                // userInfo.roleId is sent. Otherwise roleItems is read with the
                                // same one-past offset as above, so a checked box with role index
                                // -1 reads roleItems[0].
                                fragment.registerPresenterSelf.loadPartnerManagers(
                                        partnerId.toInt(),
                                        if (!fragment.binding.cbSpv.isChecked && fragment.selectedRoleIndex == -1) FormatUtils.formatValue(fragment.userInfo?.roleId).toInt()
                                        else fragment.roleItems[selectValue(
                                                condition = fragment.binding.cbSpv.isChecked,
                                                correctValue = fragment.selectedRoleIndex + 1,
                                                errorValue = fragment.selectedRoleIndex)].supervisorRoleId,
                                        branchId
                                )
                            }
                        }
                    }
                }
            } catch (exp: Exception) {
                // This undoes the earlier show() when a later step throws. The error is only
                // printed and no message reaches the user.
                fragment.loader.hide()
                exp.printStackTrace()
            }
        }
    }
}
