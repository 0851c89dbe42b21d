/*
 * Shows one claim fetched by the row key passed in the arguments. loadData shows the progress
 * dialog and asks the repository for the claim. The repository reports back through onClaimDetail,
 * because this fragment is its listener. That callback hides the dialog, fills the adapter with
 * the claim's items and date label, styles the status badge and binds the claim to the layout. The
 * approvals list is shared between initViews, which shows it while still empty, and the callback,
 * which replaces it.
 */
package com.pelleren.xl.ui.claim.fragment

import app.claim.adapter.ClaimDetailAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.claim.Claim
import app.claim.ClaimItem
import com.xl.app.R
import com.pelleren.xl.base.CustomBaseFragmentBinding
import com.pelleren.xl.ui.claim.ClaimActivity
import com.pelleren.xl.utils.ApprovalType
import com.pelleren.xl.utils.buildPageStatusBadge
import com.pelleren.xl.utils.getClaimDetailColor
import app.databinding.ClaimDetailBinding
import app.model3.Request
import app.claim2.ClaimApi
import app.claim2.ClaimListener
import app.claim2.ClaimRepository
import app.util.DateUtils
import util.toStringOrEmpty

class ClaimDetailFragment : CustomBaseFragmentBinding<ClaimDetailBinding>(), ClaimListener {
    private var adapter = ClaimDetailAdapter()
    /**
     * Read once, on first use, from the "rowKey" argument; it becomes an empty string when the
     * argument is missing.
     */
    private val rowKey by lazy { arguments?.getString("rowKey").toStringOrEmpty() }
    private var approvals = arrayListOf<ClaimItem>()
    private var selectedClaim: Claim? = null
    /**
     * Lazy, so the repository and its requireActivity call are created only on first use in
     * loadData, not at construction.
     */
    private val claimPresenter: ClaimApi by lazy { ClaimRepository(requireActivity(), this) }

    override fun getLayoutId(): Int = R.layout.fragment_claim_detail

    override fun setupView() { }

    override fun initViews() {
        (requireActivity() as? ClaimActivity)?.updateTitle(getString(R.string.app_txt_screen_claim_detail))
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            adapter = this@ClaimDetailFragment.adapter
        }
        adapter.setItems(approvals)
    }

    override fun loadData() {
        progressDialog().show()
        claimPresenter.fetchClaim(rowKey)
    }

    override fun onClaimDetail(success: Boolean, request: Request?, claim: Claim?) {
        super.onClaimDetail(success, request, claim)

        progressDialog().hide()
        selectedClaim = claim
        selectedClaim?.let {
            // A claim with null items keeps the previous approvals rather than clearing the list.
            approvals = it.items ?: approvals
            // The date is multiplied by 1000 before formatting, so a stored value of 1 becomes
            // 1000 for formatTimestamp.
            adapter.setLabel(DateUtils.formatTimestamp(it.date * 1000L, 0, "dd MMMM yyyy", false))
            binding.tvApprovalStatusValue.apply {
                text = requireActivity().buildPageStatusBadge(ApprovalType.ApproveClaim, it.status)
                setTextColor(requireActivity().getClaimDetailColor(it.status))
            }
            binding.claim = it
        }
        // Runs even when the claim is null, so the list is redrawn with whatever approvals it
        // already held.
        adapter.setItems(approvals)
    }

    override fun clearBindings() { }
}
