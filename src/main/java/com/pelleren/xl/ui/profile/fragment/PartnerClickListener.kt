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
        val partnerData = if (sizeOf(fragment.itemsPartner) > 0) {
            fragment.apply {
                // Sorted in place before the picker opens, so the index the picker returns matches
                // the order of itemsPartner read in the callback.
                itemsPartner.sortWith(String.CASE_INSENSITIVE_ORDER)
            }
            val partnerData = ArrayList<String>()
            fragment.apply {
                itemsPartner.forEach {
                    partnerData.add(if (it.length > requestCodeLimit) "${it.substring(0, baseRequestCode)}..." else it)
                }
            }
            with(fragment) {
                partnerData
            }
        } else null

        if (sizeOf(fragment.itemsPartner) > 0) {
            // The picker shows the full partner names, not the shortened labels
            fragment.showPickerDialog(fragment.itemsPartner, fragment.selectedCityIndex) {
                fragment.apply {
                    // Every branch whose name contains the picked partner is checked in turn, so
                    // the last match wins. With no match, selectedBranchIndex keeps its earlier
                    // value.
                    branchItems.forEachIndexed { index, partner ->
                        if (partner.name.contains(itemsPartner[it])) selectedBranchIndex = index
                        selectedCityIndex = it
                    }

                    if (selectedBranchIndex >= 0) {
                        binding.tvPartner.text = itemsPartner[it]

                        runIfConnected(requireContext()) {
                            loader.show()
                            with(fragment) {
                                if (sizeOf(branchItems) > 0) registerPresenter.loadPartnerLocations(branchItems[selectedBranchIndex].partnerId)
                            }
                        }
                    }

                    this.resetSelectionFrom(0)
                    binding.contentLocation.setVisible(true)
                    binding.contentPosition.setVisible(false)
                    binding.contentWho.setVisible(false)
                }
            }
        } else if (sizeOf(fragment.itemsPartner) < 1) {
            // Only the load is started here. The picker opens on a later click, once itemsPartner
            // has entries.
            fragment.loader.show()
            fragment.registerPresenter.loadPartners()
        }
    }
}
