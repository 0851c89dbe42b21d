/*
 * Shows one reward and drives its redeem through two presenters. The detail presenter loads the
 * reward into onWalletLoaded, which fills the views and lets baseSetButtonRedeem set the button
 * through RedeemButton. A tap on the button asks the redeem presenter to check the reward against
 * the user's points. Its callbacks then show an alert, open a web page, or lead through the
 * shipping dialog to the confirm dialog. Confirming sends the redeem with the stored address
 * fields and resets them. onRedeemResponse shows the result and, on success, reloads the detail.
 */
package com.pelleren.xl.ui.market_detail.fragment

import app.alert.AlertDialogs
import app.databinding.CampaignBinding
import app.dialog.AlertDialog
import app.dialog.ConfirmRedeemDialog
import app.dialog.OnShippingAddressListener
import app.dialog.ShippingAddressDialog
import app.marketdetail.BaseMarketDetailFragment
import app.model3.Request
import app.model3.Widget
import app.prefs.SessionStore
import app.privilege.model.PrivilegeItem
import app.redeem.RedeemCategory
import app.redeem.RedeemMode
import app.redeem.RedeemState
import app.util.ClickThrottle
import app.util.DeviceInfo
import app.util.formatTimestamp
import app.util.formatValue
import app.util.hideDelayed
import app.util.showDelayed
import campaign.Campaign
import com.pelleren.sdk.action.presenter.market.detail.MarketDetailPresenter
import com.pelleren.sdk.action.presenter.market.detail.MarketDetailPresenterImpl
import com.pelleren.sdk.action.presenter.market.detail.MarketDetailView
import com.pelleren.xl.utils.TutorialExtras
import com.pelleren.xl.utils.openWebView
import com.xl.app.R
import redeem.RedeemCallback
import redeem.RedeemPresenter
import redeem.RedeemType
import redeem.ShowMode
import app.redeem.RedeemCallback as RedeemButtonCallback

/**
 * One reward: pictures, name, condition, points and expiry, and its redeem. The button caption and
 * state come from baseSetButtonRedeem; a tap runs RedeemPresenter's checks, then the confirm
 * dialog (and the shipping address for delivered rewards), the redeem call and its result dialog.
 */
class MarketDetailFragment : BaseMarketDetailFragment<CampaignBinding>(), MarketDetailView, RedeemCallback {

    /**
     * Lazy because both presenters need the activity, which exists only once the fragment is
     * attached.
     */
    private val detailPresenter: MarketDetailPresenter by lazy { MarketDetailPresenterImpl(requireActivity(), this) }

    private val redeemPresenter by lazy { RedeemPresenter(requireActivity(), this) }

    /**
     * A missing argument reads as an empty id, which loadDetail receives as is.
     */
    private val id by lazy { arguments?.getString(TutorialExtras.id).orEmpty() }

    /**
     * Filled by the shipping dialog for delivered rewards, sent with the redeem.
     */
    private var redeemParams = Widget()

    override fun getLayoutId(): Int = R.layout.fragment_market_detail

    override fun setupView() {
        binding.btnRedeem.setOnClickListener {
            // A tap does nothing unless ClickThrottle allows it and the last state stored by
            // RedeemButton.onRedeemState was Pass.
            if (ClickThrottle.tryClick() && getRedeemState() == RedeemState.Pass) {
                // The three nulls fill the optional arguments. A missing point balance counts as
                // 0.
                redeemPresenter.beforeRedeemCondition(
                    getMarketDetail(), null, null, null,
                    userPoint = SessionStore.getPointData()?.points?.toInt() ?: 0
                )
            }
        }
    }

    override fun loadData() {
        detailPresenter.loadDetail(id = id, showLoading = true)
    }

    override fun onWalletLoaded(isSuccess: Boolean, request: Request?, response: Campaign?) {
        // A null reward means the load failed; the alert is built from the request, and the views
        // keep what they showed.
        if (response == null) {
            AlertDialogs.showResult(request, requireActivity(), buttonText = getString(R.string.action_ok))
            return
        }
        // Stored first because the base helpers below and every later callback read the reward
        // through getMarketDetail.
        setMarketDetail(response)
        with(binding) {
            baseSetImageCoverPager(imgCampaign, rollPager)
            setSubtitleText(tvCampaignName)
            setTitleText(tvCondition)
            tvPoints.text = response.pointPerUnit.formatValue(formatNumber = true)
            // ExpireDate is in seconds.
            tvExpire.text = formatTimestamp(response.expireDate * 1000L, 7, "dd MMMM yyyy")
        }
        // baseSetButtonRedeem reports its caption and state to RedeemButton, whose onRedeemState
        // enables or disables btnRedeem.
        baseSetButtonRedeem(listener = RedeemButton())
    }

    /**
     * Delivered rewards need a shipping address first; the others go straight to the confirm step.
     */
    override fun onRedeemAllowed() {
        if (getMarketDetail().isDelivered) {
            askShippingAddress()
        } else {
            confirmRedeem()
        }
    }

    /**
     * A payment goes through the shipping dialog too, which ends in the same confirm step.
     */
    override fun onPaymentRequired() {
        askShippingAddress()
    }

    override fun onUnavailable() {
        showAlert(getMarketDetail().conditionAlert.formatValue())
    }

    override fun onExpired() {
        showAlert(getString(R.string.market_detail_alert_expire))
    }

    override fun onLimitReached() {
        showAlert(getString(R.string.market_detail_alert_max_per_person))
    }

    /**
     * The wait time is not shown; the message is the same for any timestamp.
     */
    override fun onWaitUntil(timestamp: Long) {
        showAlert(getString(R.string.market_detail_alert_interval))
    }

    override fun onInsufficientScore() {
        showAlert(getString(R.string.market_detail_alert_point_not_enough))
    }

    override fun onBelowMinQuantity() {
        // Falling below the minimum quantity is reported with the sold-out message.
        showAlert(getString(R.string.market_detail_alert_sold_out))
    }

    /**
     * Web redeems (booking, buy, interface and survey pages) continue in the in-app browser.
     */
    override fun onRedeemRedirect(redirectUrl: String, campaign: Campaign, type: RedeemType) {
        requireActivity().openWebView(url = redirectUrl, campaign = campaign)
    }

    override fun onRedeemResponse(isSuccess: Boolean, response: Request?, item: PrivilegeItem?, mode: ShowMode) {
        // Closes the progress dialog that confirmRedeem opened, before either result dialog
        // appears.
        progressDialog().hide()
        // A success without an item is treated as a failure and shows the server result.
        if (!isSuccess || item == null) {
            AlertDialogs.showResult(response, requireActivity(), buttonText = getString(R.string.action_ok))
            return
        }
        // A draw or a delivered item shows its message; other rewards show their code.
        val content = when (mode) {
            ShowMode.DeliveryOrDraw -> item.privilegeMessage.formatValue()
            ShowMode.ShowCode -> item.serial.formatValue(item.privilegeMessage.formatValue())
        }
        // The title is the item's name, with the reward's name passed to formatValue as the
        // alternative.
        AlertDialog(requireActivity()).setupWithPinkTitle(
            title = item.itemName.formatValue(getMarketDetail().name.formatValue()),
            content = content,
            positiveText = getString(R.string.action_ok)
        ).showDialog()
        // The redeem count and stock changed; the detail is read again for the button state.
        loadData()
    }

    private fun askShippingAddress() {
        ShippingAddressDialog(requireActivity()).setup(
            title = getMarketDetail().name.formatValue(),
            negativeText = getString(R.string.action_cancel),
            positiveText = getString(R.string.action_confirm),
            negativeAction = null,
            listener = object : OnShippingAddressListener {
                override fun onConfirm(
                    save: Boolean, firstName: String, lastName: String, address: String, fullAddress: String,
                    zipCode: String, province: String?, provinceCode: String, district: String?,
                    districtCode: String, subDistrict: String?, subDistrictCode: String
                ) {
                    // Only the first and last name, the full address and the zip code are kept, in
                    // label, tooltip, subheader and caption. save and the province, district and
                    // sub-district values and codes are not sent.
                    redeemParams = Widget().apply {
                        label = firstName
                        tooltip = lastName
                        subheader = fullAddress
                        caption = zipCode
                    }
                    // Confirming the address leads straight to the confirm dialog. Cancel has no
                    // action, so redeemParams stays unchanged.
                    confirmRedeem()
                }
            }
        ).showDialog()
    }

    private fun confirmRedeem() {
        // redeemParams is read when confirm is tapped and replaced with an empty Widget right
        // after the call, so a later non-delivered redeem does not carry an old address.
        // Cancelling this dialog keeps the address for the next confirm.
        ConfirmRedeemDialog(requireActivity()).setContent(
            content = getString(R.string.market_detail_alert_redeem),
            confirmAction = {
                progressDialog().show()
                redeemPresenter.redeem(
                    item = getMarketDetail(),
                    imei = DeviceInfo.getDeviceId(requireActivity()),
                    theme = "",
                    scheme = "xlapp:",
                    params = redeemParams
                )
                redeemParams = Widget()
            }
        ).showDialog()
    }

    /**
     * Every blocking redeem callback uses this one-button alert.
     */
    private fun showAlert(message: String) {
        AlertDialog(requireActivity()).setup(
            content = message,
            positiveText = getString(R.string.action_ok)
        ).showDialog()
    }

    /**
     * Shows what baseSetButtonRedeem decides: the caption, the points line, and the button is
     * enabled only while the reward can be redeemed.
     */
    private inner class RedeemButton : RedeemButtonCallback {
        override fun setText(text: String?) {
            binding.btnRedeem.text = text.formatValue()
        }

        /**
         * reset and hidePoints show or hide tvPoints through the delayed show and hide helpers.
         */
        override fun reset() {
            binding.tvPoints.showDelayed()
        }

        override fun hidePoints() {
            binding.tvPoints.hideDelayed()
        }

        /**
         * The category and mode are not used here.
         */
        override fun setRedeemType(category: RedeemCategory, mode: RedeemMode) {
        }

        override fun onRedeemState(state: RedeemState) {
            // The state is stored before the button changes, because the tap handler reads it back
            // through getRedeemState.
            setRedeemState(state)
            binding.btnRedeem.isEnabled = state == RedeemState.Pass
        }
    }
}
