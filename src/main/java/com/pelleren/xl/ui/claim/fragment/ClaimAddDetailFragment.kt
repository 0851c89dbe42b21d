/*
 * Shows the summary step of a claim and submits it after the user confirms. The claim items come
 * from getClaimData, and the owner name and email come from a JSON "params" argument. bindData
 * fills the header, list and quantity total, and setupView wires the signature pad and the submit
 * button. Submitting passes through a connectivity check, a click throttle and a confirmation
 * dialog before claimPresenter.submitClaim runs. The result returns through onClaimSubmitted,
 * which removes the "xl_sign" folder and on success asks the host ClaimActivity to reload its
 * list.
 */
package com.pelleren.xl.ui.claim.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import app.claim.ClaimForm
import app.dialog.AlertDialog
import com.xl.app.Analytics2
import com.xl.app.R
import com.pelleren.xl.base.CustomBaseFragmentBinding
import com.pelleren.xl.ui.claim.ClaimActivity
import com.pelleren.xl.utils.ClaimEvents
import com.pelleren.xl.utils.getClaimData
import com.pelleren.xl.utils.runIfConnected
import com.github.gcacace.signaturepad.views.SignaturePad
import com.google.gson.Gson
import app.claim2.ClaimListener
import app.claim2.ClaimApi as ClaimPresenter
import app.claim2.ClaimRepository
import app.util.ClickThrottle
import app.util.DateUtils
import app.util.deleteFolder
import app.util.formatValue
import app.util.hideDelayed
import app.util.showDelayed
import com.google.gson.reflect.TypeToken as GenericTypeHolder
import app.model3.Request
import app.databinding.SignatureFormBinding
import app.alert.AlertDialogs
import app.claim.adapter.AddClaimAdapter

class ClaimAddDetailFragment : CustomBaseFragmentBinding<SignatureFormBinding>(), ClaimListener {

    /**
     * Built on first use, passing this fragment as the ClaimListener that receives
     * onClaimSubmitted.
     */
    private val claimPresenter: ClaimPresenter by lazy { ClaimRepository(baseActivity, this) }

    /**
     * Read once when the fragment is constructed; the adapter, the quantity total and both
     * analytics labels all use this same list.
     */
    private val items = getClaimData()

    private var adapter = AddClaimAdapter(true)

    /**
     * Set true when a stroke starts or finishes and false when the pad is cleared.
     */
    private var signed = false
    /**
     * Parses the "params" argument into a ClaimForm the first time it is read; the TypeToken
     * subclass supplies the target type to Gson.
     */
    private val params by lazy {
        val json = arguments?.getString("params").formatValue()
        Gson().fromJson<ClaimForm>(json, object : GenericTypeHolder<ClaimForm>(){}.type)
    }

    /**
     * Defaults to false when the fragment has no arguments.
     */
    private val readOnly by lazy { arguments?.getBoolean("readOnly") ?: false }

    /**
     * The quantity total starts from 0, so an empty list gives 0. A missing product or
     * quantity counts as 0, so 2, null and 3 give 5.
     */
    override fun bindData() {
        binding.tvSubmissionDateValue.text = DateUtils.formatTimestamp(System.currentTimeMillis(), 7, "dd MMMM yyyy", false)
        binding.tvInvoiceNoValue.text = params.ownerName.formatValue()
        binding.tvPaymentNoValue.text = params.email.formatValue()

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(baseActivity)
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            adapter = this@ClaimAddDetailFragment.adapter
        }

        // Total quantity of all claimed products
        binding.setPosition(items.map { item ->
            item.product?.quantity ?: 0
        }.fold(0) { acc, i ->
            acc + i
        })

        // The adapter receives the same items that were just summed.
        adapter.setItems(items)
    }

    override fun setupView() {
        with(binding) {
            signaturePad.setOnSignedListener(object : SignaturePad.OnSignedListener {
                override fun onStartSigning() {
                    // The icon appears as soon as drawing begins and acts as the clear button for
                    // the pad.
                    iconView.showDelayed()
                    signed = true
                }

                override fun onSigned() {
                    iconView.showDelayed()
                    signed = true
                }

                override fun onClear() {
                    iconView.hideDelayed()
                    signed = false
                }
            })

            // Clearing the pad fires onClear above, which hides this icon and resets signed.
            iconView.setOnClickListener {
                signaturePad.clear()
            }

            tvSubmit.setOnClickListener {
                runIfConnected(baseActivity) {
                    // Runs only when connected, and the throttle drops taps that arrive too close
                    // together.
                    if (ClickThrottle.tryClick()) {
                        var text = ""
                        // Joins product names with commas and no leading comma, so the names A, B
                        // and C give "A,B,C".
                        items.forEachIndexed { index, item ->
                            text = if (index == 0) {
                                text + item.product?.name.formatValue()
                            } else {
                                text + "," + item.product?.name.formatValue()
                            }
                        }
                        // The label is the joined names, a pipe, then the email, such as "A,B|"
                        // followed by the address.
                        Analytics2.trackEvent(ClaimEvents.getClaimScreen(),
                            ClaimEvents.getSubmitClickEvent(),
                            "$text|"+params.email.formatValue())

                        // Only a ticked condition box leads to the confirmation. Agreeing submits
                        // and disables the button, so a second tap cannot resubmit while the
                        // request is pending. Declining hands control back to the activity through
                        // onClaimAdded.
                        if (cbCondition.isChecked) {
                            AlertDialog(baseActivity).apply {
                                setup(title = null,
                                    content = getString(R.string.add_claim_detail_txt_alert_condition),
                                    positiveText = getString(R.string.add_claim_detail_txt_agree),
                                    onPositive = {
                                        claimPresenter.submitClaim(params)
                                        tvSubmit.isEnabled = false
                                    },
                                    negativeText = getString(R.string.add_claim_detail_txt_decline),
                                    onNegative = {
                                        (baseActivity as? ClaimActivity)?.onClaimAdded()
                                    })
                            }.showDialog()
                        } else {
                            // An unticked box only shows a notice with a close button, and nothing
                            // is submitted.
                            AlertDialog(baseActivity).apply {
                                setup(title = null,
                                    content = getString(R.string.add_claim_detail_txt_alert_not_check_condition),
                                    positiveText = getString(R.string.action_close))
                            }.showDialog()
                        }
                    }
                }

            }
        }
    }

    override fun initObservers() {
    }

    override fun onLoadData() {
    }

    override fun onClaimSubmitted(success: Boolean, request: Request?) {
        super<ClaimListener>.onClaimSubmitted(success, request)
        // The signature folder is deleted before either outcome is handled, so it is gone on
        // failure as well as on success.
        deleteFolder("xl_sign")

        progressDialog.hide()
        if (success) {
            // On success, pressing OK tracks the popup with the same names and email label, then
            // reloadList pops this fragment and refreshes the list.
            AlertDialog(baseActivity).apply {
                setupWithPinkTitle(title = getString(R.string.add_claim_txt_title_success),
                    content = getString(R.string.add_claim_txt_content_success),
                    positiveText = getString(R.string.action_ok),
                    onPositive = {
                        var text = ""
                        items.forEachIndexed { index, item ->
                            text = if (index == 0) {
                                text + item.product?.name.formatValue()
                            } else {
                                text + "," + item.product?.name.formatValue()
                            }
                        }
                        Analytics2.trackEvent(ClaimEvents.getClaimScreen(),
                            ClaimEvents.getOkPopupEvent(),
                            "$text|"+params.email.formatValue())
                        (baseActivity as? ClaimActivity)?.reloadList()
                    })
            }.showDialog()
        } else {
            // On failure, the request is passed to showResult with an empty string and an OK
            // button.
            AlertDialogs.showResult(request, baseActivity, "",
                    buttonText = getString(R.string.action_ok))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also removes "xl_sign", after super.onDestroy() has run.
        deleteFolder("xl_sign")
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_claim_add_detail
    }

}
