package com.pelleren.xl.ui.claim.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.catalog.ProductItem
import app.claim.ClaimForm
import app.claim.adapter.AddClaimAdapter
import app.databinding.ScrollableFormBinding
import app.dialog.PhotoPickerSheet
import app.dialog.WheelBottomSheet
import app.model3.Request
import app.network.ItemClickListener
import app.product.ProductListener
import app.product.ProductLoader
import app.user.AddClaim
import app.util.ClickThrottle
import app.util.getFormattedText
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.pelleren.xl.base.CustomBaseFragmentBinding
import com.pelleren.xl.utils.ClaimEvents
import com.pelleren.xl.utils.getClaimData
import com.pelleren.xl.utils.newClaimAddDetailFragment
import com.pelleren.xl.utils.runIfConnected
import com.pelleren.xl.utils.setClaimData
import com.xl.app.Analytics2
import com.xl.app.R
import java.io.File

/**
 * First step of a new claim: invoice number, payment, up to three MSISDN/product lines and the
 * invoice photo. Next hands the form to ClaimAddDetailFragment for review, conditions and upload.
 */
class ClaimAddFragment : CustomBaseFragmentBinding<ScrollableFormBinding>(), ProductListener {

    private val productLoader by lazy { ProductLoader(requireActivity(), this) }

    private val adapter = AddClaimAdapter(false)

    /**
     * The lines are the stored draft (Hawk key addClaimData); every change is stored again, since
     * ClaimAddDetailFragment reads them back with getClaimData.
     */
    private val items = getClaimData()

    private val products = arrayListOf<ProductItem>()
    private var selectedProduct: ProductItem? = null
    private var photo: File? = null

    override fun getLayoutId(): Int = R.layout.fragment_claim_add

    override fun setupView() {
        with(binding) {
            recyclerView.apply {
                layoutManager = LinearLayoutManager(requireActivity())
                isNestedScrollingEnabled = false
                adapter = this@ClaimAddFragment.adapter
            }
            adapter.setItems(items)
            adapter.listener = LineClickListener()
            tvAddClaim.visibility = if (items.size < MAX_LINES) View.VISIBLE else View.GONE

            tvProduct.setOnClickListener {
                showProductPicker()
            }
            imgPhoto.setOnClickListener {
                val sheet = PhotoPickerSheet()
                sheet.setResultCallback { path ->
                    // "-" removes the photo, null leaves it as it was.
                    when (path) {
                        null -> Unit
                        "-" -> setPhoto(null)
                        else -> setPhoto(File(path))
                    }
                }
                sheet.showSafely(childFragmentManager)
            }
            tvAddClaim.setOnClickListener {
                addLine()
            }
            tvNext.setOnClickListener {
                runIfConnected(requireActivity()) {
                    if (ClickThrottle.tryClick()) {
                        Analytics2.trackEvent(ClaimEvents.claimScreen, ClaimEvents.nextClickEvent)
                        // The review sums the lines' quantities, so it needs at least one line.
                        if (items.isNotEmpty()) {
                            replaceFragment(
                                R.id.container,
                                this@ClaimAddFragment,
                                newClaimAddDetailFragment(buildParams()),
                                R.anim.enter,
                                R.anim.exit,
                                R.anim.pop_enter,
                                R.anim.pop_exit,
                                true
                            )
                        }
                    }
                }
            }
        }
    }

    override fun loadData() {
        productLoader.fetchProducts()
    }

    /**
     * Called by ClaimActivity.onClaimAdded after the draft was removed: the list shows what is
     * stored now.
     */
    override fun refreshData() {
        items.clear()
        items.addAll(getClaimData())
        adapter.notifyDataSetChanged()
        binding.tvAddClaim.visibility = if (items.size < MAX_LINES) View.VISIBLE else View.GONE
    }

    /**
     * A line needs an MSISDN and a product; the IMEI is optional. The inputs are cleared for the
     * next line.
     */
    private fun addLine() = with(binding) {
        val product = selectedProduct ?: return@with
        val msisdn = edtMsisdn.getFormattedText()
        if (msisdn.isBlank() || items.size >= MAX_LINES) return@with
        Analytics2.trackEvent(ClaimEvents.claimScreen, ClaimEvents.addProductEvent)
        product.quantity = 1
        items.add(AddClaim().apply {
            this.msisdn = msisdn
            imei = edtImei.getFormattedText()
            this.product = product
        })
        setClaimData(items)
        adapter.notifyDataSetChanged()
        edtMsisdn.setText("")
        edtImei.setText("")
        tvProduct.text = ""
        selectedProduct = null
        tvAddClaim.visibility = if (items.size < MAX_LINES) View.VISIBLE else View.GONE
    }

    /**
     * ClaimForm's fields carry the request keys they are sent under (ClaimRepository): ownerName
     * is invoiceno, email is payment, and lines 1 to 3 fill msisdn/imei/soccd/cdmainid/name.
     * The photo goes into the JSON as "attachment", whose setter is private.
     */
    private fun buildParams(): String {
        val form = ClaimForm().apply {
            ownerName = binding.edtInvoiceNo.getFormattedText()
            email = binding.edtPayment.getFormattedText()
            count = items.size
            items.getOrNull(0)?.let {
                phone1 = it.msisdn
                altPhone1 = it.imei
                fullName = it.product?.soccd
                address = it.product?.cdMainId
                postcode = it.product?.name
            }
            items.getOrNull(1)?.let {
                phone2 = it.msisdn
                altPhone2 = it.imei
                branch = it.product?.soccd
                invoiceNo = it.product?.cdMainId
                city = it.product?.name
            }
            items.getOrNull(2)?.let {
                phone3 = it.msisdn
                mobile = it.imei
                region = it.product?.soccd
                reference = it.product?.cdMainId
                remark = it.product?.name
            }
        }
        val gson = Gson()
        val json = gson.toJsonTree(form).asJsonObject
        photo?.let { json.add("attachment", gson.toJsonTree(it)) }
        return json.toString()
    }

    private fun setPhoto(file: File?) {
        photo = file
        if (file != null) {
            Glide.with(this).load(file).into(binding.imgPhoto)
        } else {
            binding.imgPhoto.setImageDrawable(null)
        }
    }

    private fun showProductPicker() {
        if (products.isEmpty()) return
        val dialog = WheelBottomSheet()
        dialog.setSelectionCallback { index ->
            if (index != null && index in products.indices) {
                selectedProduct = products[index]
                binding.tvProduct.text = products[index].name.orEmpty()
            }
        }
        dialog.show(parentFragmentManager, "B")
        dialog.setItems(ArrayList(products.map { it.name.orEmpty() }))
    }

    override fun responseProductList(success: Boolean, response: Request?, products: ArrayList<ProductItem>?) {
        this.products.clear()
        products?.let { this.products.addAll(it) }
    }

    /**
     * The remove label of a line reports its own view id as position and the line index as
     * subPosition (ClaimActionViewHolder).
     */
    private inner class LineClickListener : ItemClickListener {
        override fun clickItem(view: View?, position: Int, subPosition: Int, item: Any?) {
            if (position == R.id.tv_remove && subPosition in items.indices) {
                items.removeAt(subPosition)
                setClaimData(items)
                adapter.notifyDataSetChanged()
                binding.tvAddClaim.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        // ClaimForm and the upload carry three lines at most.
        private const val MAX_LINES = 3
    }
}
