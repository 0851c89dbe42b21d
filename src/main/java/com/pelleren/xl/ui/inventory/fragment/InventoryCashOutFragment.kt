/*
 * A cash-out form for one inventory purchase: it loads bank names through the loader, lets the
 * user pick one from a wheel bottom sheet, checks account number, holder name and email, and on
 * success replaces itself with a confirmation screen. The purchase comes in as JSON in the
 * arguments and is passed on re-serialized. The chosen bank is kept only as an index into banks,
 * so onBankResult must have filled that list before a choice can be made. Each check shows or
 * hides its own error label, and submission goes ahead only when all four labels are invisible.
 */
package com.pelleren.xl.ui.inventory.fragment

import android.os.Bundle
import android.view.View
import app.dialog.WheelBottomSheet
import com.xl.app.R
import com.pelleren.xl.base.CustomBaseFragmentBinding
import com.xl.app.trackEvent
import com.pelleren.xl.ui.inventory.InventoryActivity
import com.pelleren.xl.utils.RewardEventNames
import com.pelleren.xl.utils.newInventoryCashOutConfirmFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.data.BankItem as BankModel
import app.history.HistoryItem as PurchaseModel
import app.support.json
import app.util.ClickThrottle
import app.util.formatValue
import app.util.getFormattedText
import app.util.isEmail
import app.util.makeInvisibleDelayed
import app.util.showDelayed
import app.util.sizeOf
import app.bank.BankListLoader
import app.bank.BankResultListener
import app.bank.BankLoader as InventoryPresenter
import app.model3.Request
import app.databinding.BankAccountFormBinding

class InventoryCashOutFragment : CustomBaseFragmentBinding<BankAccountFormBinding>(), BankResultListener {

    private val id: String by lazy { arguments?.getString("id").formatValue() }
    private val purchase: PurchaseModel by lazy {
        // Parsed on first access, which happens in setupView; the !! throws there if the "json"
        // argument is absent.
        Gson().fromJson<PurchaseModel>(arguments?.getString("json")!!, object : TypeToken<PurchaseModel>() {}.type)
    }
    /**
     * Built lazily with this fragment as the listener, so the names loaded by loadBankNames come
     * back through onBankResult.
     */
    private val inventoryPresenter: InventoryPresenter by lazy { BankListLoader(baseActivity, this) }

    private val banks = ArrayList<String>()
    /**
     * Index into banks; -1 means no bank chosen, and the submit check treats any negative value
     * that way.
     */
    private var positionBank = -1

    override fun getLayoutId(): Int {
        return R.layout.fragment_inventory_cash_out
    }

    /**
     * Also called from the bank row when no names are loaded yet; the progress dialog shown here
     * is hidden in onBankResult.
     */
    override fun loadData() {
        progressDialog.show()
        inventoryPresenter.loadBankNames()
    }

    override fun onResume() {
        super.onResume()
        (baseActivity as? InventoryActivity)?.let {
            // Passes the index of the last fragment held by the activity's fragment manager.
            it.updateToolbar(it.supportFragmentManager.fragments.sizeOf - 1)
        }
    }

    override fun onBankResult(result: Boolean, reqBank: Request?, bankResultList: ArrayList<BankModel>?) {
        super.onBankResult(result, reqBank, bankResultList)
        progressDialog.hide()
        // A null list keeps the earlier names, while a non-null list replaces them in order, so
        // positionBank indexes the same order as the loaded results.
        bankResultList?.let { list ->
            banks.clear()
            list.forEach {
                banks.add(it.name)
            }
        }
    }

    override fun onBindListeners() {

    }

    override fun initObservers() {

    }

    override fun setupView() {
        (baseActivity as? InventoryActivity)?.updateToolbar()
        binding.tvTitle.text = getString(R.string.inventory_cash_out_txt_title, purchase.name.formatValue(), purchase.points.formatValue())
        binding.contentBankName.setOnClickListener {
            if (banks.sizeOf>0){
                showBankDialog(banks,positionBank){
                    if (positionBank!=it){
                        positionBank=it
                        // The sheet reports -1 when it has no selection; that value is stored but
                        // the label is not changed. Picking the third entry stores 2 and shows
                        // banks[2].
                        positionBank.takeIf { it >= 0 }?.let {
                            binding.tvBankName.text = banks[it]
                        }
                    }
                }
            } else {
                // An empty list means the names have not arrived yet, so a tap retries the load
                // instead of opening an empty sheet.
                loadData()
            }
        }
        binding.tvSubmit.setOnClickListener {
            // The checks are independent rather than chained, so every invalid field shows its
            // error in the same tap.
            if (positionBank<0){
                binding.tvErrorBankName.setText(R.string.inventory_cash_out_alert_choose_bank_name)
                binding.tvErrorBankName.showDelayed()
            }else{
                binding.tvErrorBankName.makeInvisibleDelayed()
            }
            if (binding.edtAccountNumber.text.length<1){
                binding.tvErrorAccountNumber.setText(R.string.inventory_cash_out_alert_input_account_number)
                binding.tvErrorAccountNumber.showDelayed()
            }else{
                binding.tvErrorAccountNumber.makeInvisibleDelayed()
            }
            if (binding.edtNameOfAccount.text.length<1){
                binding.tvErrorNameOfAccount.setText(R.string.inventory_cash_out_alert_input_name_account)
                binding.tvErrorNameOfAccount.showDelayed()
            }else if (binding.edtNameOfAccount.text.length<6){
                binding.tvErrorNameOfAccount.setText(R.string.inventory_cash_out_alert_length_account_holder)
                binding.tvErrorNameOfAccount.showDelayed()
            }else{
                binding.tvErrorNameOfAccount.makeInvisibleDelayed()
            }

            if (binding.edtEmail.text.length<1){
                binding.tvErrorEmail.setText(R.string.inventory_cash_out_alert_input_email)
                binding.tvErrorEmail.showDelayed()
            }else if(!binding.edtEmail.getFormattedText().isEmail()){
                binding.tvErrorEmail.setText(R.string.inventory_cash_out_alert_email_invalid)
                binding.tvErrorEmail.showDelayed()
            } else{
                binding.tvErrorEmail.makeInvisibleDelayed()
            }
            // This gate relies on the label visibility that the checks above just set.
            if (binding.tvErrorBankName.visibility==View.INVISIBLE &&
                binding.tvErrorAccountNumber.visibility==View.INVISIBLE &&
                binding.tvErrorNameOfAccount.visibility==View.INVISIBLE &&
                binding.tvErrorEmail.visibility==View.INVISIBLE) {
                // The throttle drops rapid repeat taps so the confirmation screen is not pushed
                // twice.
                if (ClickThrottle.instance.tryClick()) {
                    trackEvent(RewardEventNames.getMyRewardScreen(), RewardEventNames.getSubmitCashOutClick(), binding.tvBankName.text.toString())
                    replaceFragment(R.id.container, this,
                        newInventoryCashOutConfirmFragment(
                            id,
                            banks[positionBank],
                            binding.edtAccountNumber.getFormattedText(),
                            binding.edtNameOfAccount.getFormattedText(),
                            binding.edtEmail.getFormattedText(),
                            purchase.json()
                        ),
                        R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit, true)
                }
            }
        }
    }
    private fun showBankDialog(listBankName:ArrayList<String>, initialPosition:Int, listener: (Int)->Unit){
        val sheetDialog = WheelBottomSheet().apply {
            arguments = Bundle().apply {
                // With no bank chosen yet (-1), the wheel opens at position 0.
                putInt("position",if (initialPosition < 0) 0 else initialPosition)
            }
            // a missing selection is reported as -1
            setSelectionCallback {
                listener.invoke(it ?: -1)
            }
        }
        sheetDialog.show(childFragmentManager,"B")
        // The names are handed to the sheet after show has been called, not through its arguments.
        sheetDialog.setItems(listBankName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
