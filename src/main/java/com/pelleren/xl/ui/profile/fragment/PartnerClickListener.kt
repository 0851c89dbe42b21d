package com.pelleren.xl.ui.profile.fragment

import android.view.View
import com.pelleren.xl.utils.runIfConnected
import app.util.sizeOf
import app.databinding.PaymentFormBinding
import app.user.setVisible

/**
 * Click handler for the partner field. With no partners loaded it requests them; otherwise it
 * opens a picker over the loaded names.
 */
internal class PartnerClickListener(
        private val binding: PaymentFormBinding,
        private val fragment: ProfileFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val partnerData = if (sizeOf(fragment.partnerNames) > 0) {
            fragment.apply {
                // Sorted in place before the picker opens, so the index the picker returns matches
                // the order of partnerNames read in the callback.
                partnerNames.sortWith(String.CASE_INSENSITIVE_ORDER)
            }
            val partnerData = ArrayList<String>()
            fragment.apply {
                partnerNames.forEach {
                    partnerData.add(if (it.length > requestCodeLimit) "${it.substring(0, baseRequestCode)}..." else it)
                }
            }
            with(fragment) {
                partnerData
            }
        } else null

        if (sizeOf(fragment.partnerNames) > 0) {
            // The picker shows the full partner names, not the shortened labels
            fragment.showPickerDialog(fragment.partnerNames, fragment.selectedPartnerNameIndex) {
                fragment.apply {
                    // Every branch whose name contains the picked partner is checked in turn, so
                    // the last match wins. With no match, selectedPartnerIndex keeps its earlier
                    // value.
                    partnerItems.forEachIndexed { index, partner ->
                        if (partner.name.orEmpty().contains(partnerNames[it])) selectedPartnerIndex = index
                        selectedPartnerNameIndex = it
                    }

                    if (selectedPartnerIndex >= 0) {
                        binding.tvPartner.text = partnerNames[it]

                        runIfConnected(requireContext()) {
                            loader.show()
                            with(fragment) {
                                if (sizeOf(partnerItems) > 0) registerPresenter.loadPartnerLocations(partnerItems[selectedPartnerIndex].partnerId)
                            }
                        }
                    }

                    this.resetSelectionFrom(0)
                    binding.contentLocation.setVisible(true)
                    binding.contentPosition.setVisible(false)
                    binding.contentWho.setVisible(false)
                }
            }
        } else if (sizeOf(fragment.partnerNames) < 1) {
            // Only the load is started here. The picker opens on a later click, once partnerNames
            // has entries.
            fragment.loader.show()
            fragment.registerPresenter.loadPartners()
        }
    }
}
