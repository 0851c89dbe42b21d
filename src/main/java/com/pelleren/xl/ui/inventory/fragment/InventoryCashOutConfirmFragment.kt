/*
 * Confirms a reward cash-out to a bank account: it shows the account details passed in the
 * fragment arguments and submits the cash-out when the confirm button is tapped. A wallet
 * (Campaign) is fetched through the detail presenter, and whether it has loaded decides what a tap
 * does. Results come back through the listener callbacks, which dismiss the progress dialog that
 * was shown before each request. The cash-out reply drives a status popup or an error result, and
 * its OK action hands control back to the activity's tutorial hint.
 */
package com.pelleren.xl.ui.inventory.fragment

import app.alert.showResult
import campaign.Campaign
import app.history.HistoryItem as PurchaseModel
import history.HistoryApiImpl
import history.HistoryListener
import history.HistoryApi as HistoryPresenter
import com.pelleren.sdk.action.presenter.market.detail.MarketDetailPresenter
import com.pelleren.sdk.action.presenter.market.detail.MarketDetailPresenterImpl
import com.pelleren.sdk.action.presenter.market.detail.MarketDetailView
import com.xl.app.R
import com.pelleren.xl.base.CustomBaseFragmentBinding
import app.cashout.CashoutListener
import app.cashout.CashoutCallback as CashoutPresenter
import app.cashout.CashoutRequester
import com.xl.app.trackEvent
import com.pelleren.xl.ui.inventory.InventoryActivity
import com.pelleren.xl.utils.RewardEventNames
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.databinding.BaseBankAccountBinding
import app.dialog.AlertDialog as PopupDialog
import app.errors.ErrorResponse
import java.util.Locale
import app.model3.Request
import user.CashoutResponse
import app.util.AppSubscription
import app.util.ClickThrottle
import util.formatNumber
import util.formatValue

class InventoryCashOutConfirmFragment : CustomBaseFragmentBinding<BaseBankAccountBinding>(),
    HistoryListener,
    MarketDetailView,
    CashoutListener {
    /**
     * Arguments are read lazily, so they must be set before the view is first bound.
     */
    private val id by lazy { arguments?.getString("id").formatValue() }
    private val bankName by lazy { arguments?.getString("bankName").formatValue() }
    private val accountNumber by lazy { arguments?.getString("accountNumber").formatValue() }
    private val nameOfAccount by lazy { arguments?.getString("nameOfAccount").formatValue() }
    private val email by lazy { arguments?.getString("email").formatValue() }

    /**
     * The purchase arrives as JSON under "purchase" and is parsed with Gson on first access, which
     * happens inside the confirm click.
     */
    private val purchase by lazy {
        val serialized = arguments?.getString("purchase").formatValue()
        Gson().fromJson<PurchaseModel>(serialized, object : TypeToken<PurchaseModel>() {}.type)
    }
    /**
     * Stays null until onWalletLoaded receives a non-null response; its nullness picks the branch
     * the confirm button takes.
     */
    private var wallet: Campaign? = null

    /**
     * Each presenter gets this fragment as its listener, so its results come back through the
     * override methods below.
     */
    private val detailPresenter: MarketDetailPresenter by lazy { MarketDetailPresenterImpl(baseActivity, this) }
    private val cashoutPresenter: CashoutPresenter by lazy { CashoutRequester(baseActivity, this) }
    private val historyPresenter: HistoryPresenter by lazy { HistoryApiImpl(baseActivity, this) }


    override fun getLayoutId(): Int {
        return R.layout.fragment_inventory_cash_out_confirm
    }

    override fun setupListeners() {
    }

    /**
     * Also runs from onWalletLoaded, so the labels and the click listener are bound again after
     * each load; the new listener replaces the earlier one.
     */
    override fun setupView() {
        wallet?.let {
            binding.tvPoint.text =
                getString(R.string.app_txt_point, it.pointPerUnit.formatNumber().formatValue().format())
            binding.tvAmount.text =
                getString(R.string.app_txt_price_rp, (it.pricePerUnit ?: "0").toDouble().formatNumber().formatValue().format())
        }
        binding.tvBankName.text = bankName
        binding.tvAccountNumber.text = accountNumber
        binding.tvNameOfAccount.text = nameOfAccount
        binding.tvEmail.text = email

        binding.btnConfirm.setOnClickListener {
            trackEvent(
                RewardEventNames.MY_REWARD_SCREEN,
                RewardEventNames.CONFIRM_CASHOUT_CLICK,
                binding.tvBankName.text.toString()
            )
            // Without a wallet the tap only loads one, and the cash-out needs a later tap. If the
            // load returns null, the next tap loads again.
            if (wallet == null) {
                requestCashOut()
            } else {
                // A throttled tap returns before the progress dialog is shown, so no dialog is
                // left open without a request.
                if (!ClickThrottle.tryClick()) {
                    return@setOnClickListener
                }
                progressDialog().show()
                // The bank name is sent in lowercase using the device's default locale.
                cashoutPresenter.cashout(
                    purchase.purchaseId.formatValue(),
                    nameOfAccount.formatValue(),
                    accountNumber.formatValue(),
                    bankName.formatValue().lowercase(Locale.getDefault()),
                    email.formatValue()
                )
            }
        }
    }

    override fun requestCashOut() {
        progressDialog().show()
        // showLoading is false because this fragment already shows its own progress dialog.
        detailPresenter.loadDetail(id = id, showLoading = false)
    }

    /**
     * The dialog is dismissed whatever the outcome; a null response keeps any wallet loaded
     * earlier.
     */
    override fun onWalletLoaded(isSuccess: Boolean, request: Request?, response: Campaign?) {
        progressDialog().dismiss()
        if (response != null) {
            wallet = response
        }
        setupView()
    }

    override fun responseCashout(isSuccess: Boolean, request: Request?, message: String?) {
        progressDialog().dismiss()
        if (isSuccess) {
            // On success the request label holds the cash-out JSON, and its status field picks the
            // popup. For example, "Completed" becomes "completed", which logs the success event
            // and shows the success strings.
            val status = Gson().fromJson(request?.label, CashoutResponse::class.java).status.formatValue()
            // Popup title and content depend on the returned transaction status
            val (title, content) = when (status.lowercase(Locale.getDefault())) {
                "processed" -> {
                    trackEvent(
                        RewardEventNames.MY_REWARD_SCREEN,
                        RewardEventNames.CASH_OUT_SUCCESS_POPUP_CLICK,
                        binding.tvBankName.text.toString()
                    )
                    // Both "processed" and "approved" show the pending texts.
                    getString(R.string.inventory_cash_out_transaction_txt_popup_pending) to getString(R.string.inventory_cash_out_transaction_txt_popup_content_pending)
                }

                "approved" -> {
                    trackEvent(
                        RewardEventNames.MY_REWARD_SCREEN,
                        RewardEventNames.CASH_OUT_SUCCESS_POPUP_CLICK,
                        binding.tvBankName.text.toString()
                    )
                    getString(R.string.inventory_cash_out_transaction_txt_popup_pending) to getString(R.string.inventory_cash_out_transaction_txt_popup_content_pending)
                }

                "completed" -> {
                    trackEvent(
                        RewardEventNames.MY_REWARD_SCREEN,
                        RewardEventNames.CASH_OUT_SUCCESS_POPUP_CLICK,
                        binding.tvBankName.text.toString()
                    )
                    // Only "processed", "approved" and "completed" log the popup event; an unknown
                    // status shows the success texts without it.
                    getString(R.string.inventory_cash_out_transaction_txt_popup_success) to getString(R.string.inventory_cash_out_transaction_txt_popup_content_success)
                }

                "rejected" -> getString(R.string.inventory_cash_out_transaction_txt_popup_failed_2) to getString(R.string.inventory_cash_out_transaction_txt_popup_content_failed_2)
                "failed" -> getString(R.string.inventory_cash_out_transaction_txt_popup_failed_2) to getString(R.string.inventory_cash_out_transaction_txt_popup_content_failed_2)
                else -> getString(R.string.inventory_cash_out_transaction_txt_popup_success) to getString(R.string.inventory_cash_out_transaction_txt_popup_content_success)
            }
            PopupDialog(baseActivity).apply {
                setupWithPinkTitle(
                    title, content, positiveText = getString(R.string.action_ok)
                ) {
                    progressDialog().dismiss()
                    // Closing the popup publishes "inventory-refresh" so that subscribers can
                    // reload the inventory.
                    AppSubscription.getInstance().publish("inventory-refresh")
                    (baseActivity as? InventoryActivity)?.showTutorialHint()
                }
            }.show()
            return
        }
        // On failure the same label is parsed as an ErrorResponse; a missing label leaves response
        // null and leads to the generic branch.
        val response = request?.label?.let {
            val token = object : TypeToken<ErrorResponse>() {}.type
            Gson().fromJson<ErrorResponse>(it, token)
        }
        if (response?.error != null) {
            when (response.error!!.id) {
                // Error id 409 shows the result without passing the server message, while other
                // ids pass response.error?.message.
                409 ->
                    request.showResult(baseActivity, "",
                        positiveText = getString(R.string.action_ok),
                        onPositiveClick = {
                            progressDialog().dismiss()
                            (baseActivity as? InventoryActivity)?.showTutorialHint()
                        })
                else ->
                    request.showResult(baseActivity, "", response.error?.message,
                        positiveText = getString(R.string.action_ok),
                        onPositiveClick = {
                            progressDialog().dismiss()
                            (baseActivity as? InventoryActivity)?.showTutorialHint()
                        })
            }
        } else {
            // With no parsed error object, a generic result is shown; its OK action matches the
            // other branches.
            request.showResult(baseActivity, "",
                positiveText = getString(R.string.action_ok),
                onPositiveClick = {
                    progressDialog().dismiss()
                    (baseActivity as? InventoryActivity)?.showTutorialHint()
                })
        }
    }

    /**
     * Nothing is released here; the presenters are left as they are.
     */
    override fun releaseResources() {
    }
}
