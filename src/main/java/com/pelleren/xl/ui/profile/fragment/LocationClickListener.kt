/*
 * Handles clicks on the location field of the profile payment form by reading and updating
 * ProfileFragment's shared selection state. When location names are already loaded, it shows
 * shortened labels in a picker. On a choice it maps the picked name back to a location item,
 * updates the label, resets later selections and shows the location and position sections. When no
 * names are loaded, it shows the loader and asks registerPresenter for the partner's locations,
 * which a later click then offers.
 */
package com.pelleren.xl.ui.profile.fragment

import android.view.View
import com.pelleren.xl.utils.runIfConnected
import app.util.sizeOf
import app.databinding.PaymentFormBinding
import app.user.setVisible

internal class LocationClickListener(
    private val binding: PaymentFormBinding,
    private val fragment: ProfileFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        with(fragment) {
            val locationData = if (sizeOf(locationNames) > 0) {
                val locationData = ArrayList<String>()
                locationNames.forEach {
                    // A label longer than requestCodeLimit keeps its first baseRequestCode
                    // characters followed by "...". There is one label per location, so picker
                    // indices still line up with locationNames.
                    locationData.add(if (it.length > requestCodeLimit) "${it.substring(0,
                            baseRequestCode
                    )}..." else it)
                }
                locationData
            } else null

            if (sizeOf(locationNames) > 0) {
                // locationData is non-null here because it was built under the same sizeOf check,
                // and the picker shows those shortened labels.
                showPickerDialog(locationData!!, selectedLocationNameIndex) {
                    // The last position whose name contains the picked location wins. If none
                    // matches, selectedLocationIndex is left unchanged.
                    locationItems.forEachIndexed { index, location ->
                        if (location.name.orEmpty().contains(locationNames[it])) selectedLocationIndex = index
                    }
                    // The name index is stored even when no location item matched, so the picker
                    // next opens at this row.
                    selectedLocationNameIndex = it
                    // A matched item updates the label and resets selections from 1. Otherwise
                    // selections reset from 0, which also covers a selectedLocationIndex still
                    // negative from before.
                    if (selectedLocationIndex >= 0) {
                        binding.tvLocation.text = locationNames[it]
                        resetSelectionFrom(1)
                    } else this.resetSelectionFrom(0)
                    binding.contentLocation.setVisible(true)
                    binding.contentPosition.setVisible(true)
                    binding.contentWho.setVisible(false)
                }
            } else {
                // This branch only starts loading; nothing is picked on this click.
                try {
                    runIfConnected(requireContext()) {
                        binding.account?.let { account ->
                            val partnerId = account.partnerId
                            loader.show()
                            // With no partner picked, the account's own partnerId is used.
                            // Otherwise the locations of the picked partner are requested.
                            if (selectedPartnerIndex < 0) {
                                registerPresenter.loadPartnerLocations(partnerId)
                            } else if (selectedPartnerIndex >= 0) registerPresenter.loadPartnerLocations(
                                    partnerItems[selectedPartnerIndex].partnerId
                            )
                        }
                    }

                    if (selectedPartnerIndex >= 0 && sizeOf(partnerItems) > 0) runIfConnected(requireContext()) {
                        loader.show()
                        registerPresenter.loadPartnerLocations(partnerItems[selectedPartnerIndex].partnerId)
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
