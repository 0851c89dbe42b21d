/*
 * Builds a fixed set of four AddClaim entries for the approval type given in the fragment
 * arguments and sets up a RecyclerView, a swipe refresh and item clicks for the screen. The type
 * is read lazily from arguments, and initData fills items according to it before wiring the
 * RecyclerView. setupView attaches the refresh and click handlers. Refreshing only stops the
 * spinner and loads nothing, and a click opens the approval detail for the fragment's type.
 */
package com.pelleren.xl.ui.approval.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.xl.app.R
import com.pelleren.xl.base.CustomBaseFragmentBinding
import com.pelleren.xl.utils.openApprovalDetail
import app.network.ItemClickListener
import app.databinding.BaseRefreshListBinding
import adapter.ApprovalAdapter
import approval.ApprovalAction as ApprovalEnum
import app.user.AddClaim

class ApprovalListFragment : CustomBaseFragmentBinding<BaseRefreshListBinding> () {

  private val adapter = ApprovalAdapter(ApprovalEnum.DataChanging)

  /**
   * Read on first use, after arguments are set; a missing or non-ApprovalEnum "type" argument
   * falls back to CheckIn.
   */
  private val type by lazy {
    (arguments?.getSerializable("type") as? ApprovalEnum)?: ApprovalEnum.CheckIn
  }

  /**
   * initData appends to this list without clearing it, so each call adds four more entries.
   */
  private val items = arrayListOf<AddClaim>()

  private val layoutManager: LinearLayoutManager by lazy {
    LinearLayoutManager(requireContext())
  }

  override fun initListener() {
  }

  override fun initData() {
    // Sample entries for the selected approval type
    when (type) {
      ApprovalEnum.CheckIn -> {
        items.add(AddClaim().apply {
          title = "Check-In"
          name = "Sample User"
          // Timestamps are epoch seconds: currentTimeMillis / 1000 minus 100000 puts this entry
          // about 27.8 hours back, and each following entry another 100000 seconds earlier.
          timestamp = System.currentTimeMillis() / 1000 - 100000
          status = "Waiting for Approval"
        })
        items.add(AddClaim().apply {
          title = "Check-In"
          name = "Sample User"
          timestamp = System.currentTimeMillis() / 1000 - 200000
          status = "Waiting for Approval"
        })
        items.add(AddClaim().apply {
          title = "Check-In"
          name = "Sample User"
          timestamp = System.currentTimeMillis() / 1000 - 300000
          status = "Waiting for Approval"
        })
        items.add(AddClaim().apply {
          title = "Check-In"
          name = "Sample User"
          timestamp = System.currentTimeMillis() / 1000 - 400000
          status = "Approval"
        })
      }
      // Claim entries carry consecutive invoice numbers in their titles.
      ApprovalEnum.Claim -> {
        items.add(AddClaim().apply {
          title = "Invoice No. 53216657"
          name = "Sample User"
          timestamp = System.currentTimeMillis() / 1000 - 100000
          status = "Waiting for Approval"
        })
        items.add(AddClaim().apply {
          title = "Invoice No. 53216658"
          name = "Sample User"
          timestamp = System.currentTimeMillis() / 1000 - 200000
          status = "Waiting for Approval"
        })
        items.add(AddClaim().apply {
          title = "Invoice No. 53216659"
          name = "Sample User"
          timestamp = System.currentTimeMillis() / 1000 - 300000
          status = "Waiting for Approval"
        })
        items.add(AddClaim().apply {
          title = "Invoice No. 53216660"
          name = "Sample User"
          timestamp = System.currentTimeMillis() / 1000 - 400000
          status = "Approval"
        })
      }
      // Data Changing and the else branch use offsets ten times smaller, 10000 to 40000 seconds,
      // which is about 2.8 to 11.1 hours back.
      ApprovalEnum.DataChanging -> {
        items.add(AddClaim().apply {
          title = "Data Changing"
          name = "Sample User"
          timestamp = System.currentTimeMillis() / 1000 - 10000
          status = "Waiting for Approval"
        })
        items.add(AddClaim().apply {
          title = "Data Changing"
          name = "Sample User"
          timestamp = System.currentTimeMillis() / 1000 - 20000
          status = "Waiting for Approval"
        })
        items.add(AddClaim().apply {
          title = "Data Changing"
          name = "Sample User"
          timestamp = System.currentTimeMillis() / 1000 - 30000
          status = "Waiting for Approval"
        })
        items.add(AddClaim().apply {
          title = "Data Changing"
          name = "Sample User"
          timestamp = System.currentTimeMillis() / 1000 - 40000
          status = "Approval"
        })
      }
      else -> {
        // Reached for any ApprovalEnum value other than the three above, giving New Sign Up
        // entries.
        items.add(AddClaim().apply {
          title = "New Sign Up"
          name = "Sample User"
          timestamp = System.currentTimeMillis() / 1000 - 10000
          status = "Waiting for Approval"
        })
        items.add(AddClaim().apply {
          title = "New Sign Up"
          name = "Sample User"
          timestamp = System.currentTimeMillis() / 1000 - 20000
          status = "Waiting for Approval"
        })
        items.add(AddClaim().apply {
          title = "New Sign Up"
          name = "Sample User"
          timestamp = System.currentTimeMillis() / 1000 - 30000
          status = "Waiting for Approval"
        })
        items.add(AddClaim().apply {
          title = "New Sign Up"
          name = "Sample User"
          timestamp = System.currentTimeMillis() / 1000 - 40000
          status = "Approval"
        })
      }
    }


    // An existing layout manager is kept rather than replaced.
    if (binding.recyclerView.layoutManager == null) {
      binding.recyclerView.layoutManager = layoutManager
    }
    binding.recyclerView.setHasFixedSize(true)
    binding.recyclerView.adapter = adapter

  }

  override fun initObserver() {
  }

  override fun layoutRes() = R.layout.fragment_recycler_view

  override fun setupView() {

    binding.swipeRefresh.setOnRefreshListener {
      // Clears the spinner at once; nothing is reloaded, so the entries stay as built in initData.
      binding.swipeRefresh.isRefreshing = false
    }

    adapter.listener = object : ItemClickListener {
      override fun clickItem(view: View?, pos: Int, action: Int, o: Any?) {
        val item = o as? AddClaim
        if (item != null) {

          // Opens the detail for this fragment's type with an empty key, so every item leads to
          // the same detail call.
          requireContext().openApprovalDetail(type, "")
        }
      }
    }
  }

}
