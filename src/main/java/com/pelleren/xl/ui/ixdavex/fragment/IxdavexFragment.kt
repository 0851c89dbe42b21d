/*
 * Lists leaderboard entries, with pull-to-refresh, load-more paging, a month picker and a detail
 * dialog per row. Every request goes through fetchData, which shows the refresh spinner and
 * progress dialog and asks the presenter for downliners. The presenter replies through the
 * PartnerCallback method responseIxdaVex, which hides both, fills the adapter or shows the empty
 * layout, and stores the response name for the dialog. The month field is shared: the picker sets
 * it, and refresh and load-more send it again.
 */
package com.pelleren.xl.ui.ixdavex.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import leaderboard.LeaderboardResponse as Leaderboard
import app.dialog.IxdavexDialog
import app.dialog.ProgressDialog
import app.dialog.WheelBottomSheet
import com.xl.app.R
import com.pelleren.xl.base.CustomBaseFragmentBinding
import com.pelleren.xl.utils.runIfConnected
import app.ixdavex.IxdavexAdapter
import app.partner.IxdaVexPresenter
import app.partner.PartnerCallback
import app.partner.PartnerPresenter
import app.util.ClickThrottle
import app.util.formatTimestamp
import app.util.formatValue
import app.util.hideDelayed
import app.util.showDelayed
import app.util.sizeOf
import app.network.ItemClickListener
import app.network.OnLoadMoreListener
import app.model3.Request
import app.databinding.BaseListBinding2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class IxdavexFragment : CustomBaseFragmentBinding<BaseListBinding2>(), PartnerCallback {
    /**
     * Created on first use, which is the first fetch, with this fragment passed as the callback
     * that receives responseIxdaVex.
     */
    private val presenter: IxdaVexPresenter by lazy {
        PartnerPresenter(mContext, this)
    }
    /**
     * Reset to 0 on refresh and raised by 25 on each load-more.
     */
    private var pageOffset = 0
    /** The picked month as yyyyMM; refresh and load-more ask for it again. */
    private var month: String? = null
    private val adapter = IxdavexAdapter()
    /**
     * English names indexed by Calendar.MONTH (0 is January). The labels built from them are
     * parsed back with Locale.ENGLISH in showMonthPicker, so the two must stay in the same
     * language.
     */
    private val monthNames = arrayListOf(
        "January", "February", "March", "April", "May", "June",
        "July", "August", "September", "October", "November", "December"
    )
    /**
     * Twelve labels of the form month name, space, year, filled once in setupView. A picker index
     * maps straight into this list.
     */
    private var monthList = ArrayList<String>()
    /**
     * Holds the name of the last successful response and is passed to the detail dialog.
     */
    private var currentDate: String? = ""

    override val layoutRes: Int
        get() = R.layout.fragment_ixdavex

    override fun initAdapter() {
        progressDialog = ProgressDialog(mContext)
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(mContext)
            setHasFixedSize(true)
            adapter = this@IxdavexFragment.adapter
        }
        statusViewController.attach(binding.statusPage, false)
        statusViewController.showContent()
    }
    override fun onResumeView() = Unit
    override fun loadData() {
        // Sends the picked month, or null before any month has been picked.
        fetchData(month)
    }

    override fun setupView() {
        val calendar = Calendar.getInstance()
        // The header shows today's date, taken before the calendar is moved back for the month
        // list.
        binding.tvDate.text = formatTimestamp(calendar.timeInMillis, 0, "EEE , dd MMMM yyyy")
        binding.swipeRefresh.setOnRefreshListener {
            pageOffset = 0
            loadData()
        }
        adapter.attachScrollListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                pageOffset += 25
                loadData()
            }
        }, binding.recyclerView)
        adapter.listener = object : ItemClickListener {
            override fun clickItem(view: View?, position: Int, column: Int, value: Any?) {
                runIfConnected(mContext) {
                    // A row opens the dialog only when ClickThrottle allows the click and the row
                    // value is a Leaderboard.Entry.
                    if (ClickThrottle.tryClick() && value is Leaderboard.Entry) {
                        IxdavexDialog(mContext).run {
                            bindIxdavex(currentDate.formatValue(), value)
                            showDialog()
                        }
                    }
                }
            }
        }
        // The last twelve months, oldest first
        calendar.run {
            // Going back 11 months and then stepping forward 12 times adds the current month last.
            // For example, when the current month index is 2 in year Y, the first label is month
            // index 3 of year Y-1; Calendar rolls the year over by itself.
            add(Calendar.MONTH, -11)
            for (i in 0..11) {
                monthList.add("${monthNames[get(Calendar.MONTH)]} ${get(Calendar.YEAR)}")
                add(Calendar.MONTH, 1)
            }
        }
        binding.btnMonthFilter.setOnClickListener {
            showMonthPicker()
        }
    }

    private fun showMonthPicker(){
        WheelBottomSheet().apply {
            setSelectionCallback { index: Int? ->
                index?.let { position ->
                    Calendar.getInstance().run {
                        // Fields missing from the pattern default, so the label parses to the
                        // first day of that month. Adding one month means the picked label for
                        // January of year Y sends month "Y02".
                        timeInMillis = SimpleDateFormat("MMMMM yyyy", Locale.ENGLISH).parse(monthList[position]).time
                        add(Calendar.MONTH, 1)
                        this@IxdavexFragment.binding.tvMonthFilter.text = monthList[position].formatValue()
                        month = formatTimestamp(timeInMillis, 0, "yyyyMM")
                        fetchData(month)
                    }
                }
            }
            // A copy of monthList is passed, so the sheet never holds the fragment's own list.
            setItems(ArrayList(monthList))
        }.show(childFragmentManager,"B")
    }

    fun fetchData(query: String?=null) {
        // The spinner is turned on here as well, so picker and load-more fetches show it too, not
        // only pull-to-refresh.
        binding.swipeRefresh.isRefreshing = true
        progressDialog.showDialog()
        presenter.getDownliners(query)
    }

    override fun responseIxdaVex(accept: Boolean, method: Request?, value: Leaderboard?) {
        super.responseIxdaVex(accept, method, value)
        binding.swipeRefresh.isRefreshing = false
        progressDialog.dismissDialog()
        // On failure or a null body the spinner and dialog are still dismissed, but the list, the
        // empty layout and currentDate keep their previous state.
        if (accept && value != null) {
            // Kept so it can be passed to the ixdavex dialog on a later click.
            currentDate = value.name
            // Zero entries hides the list and shows the empty layout. Otherwise the adapter gets
            // the new entries.
            if (sizeOf(value.entries) > 0) {
                adapter.setItems(value.entries)
                binding.recyclerView.showDelayed()
                binding.layoutEmpty.hideDelayed()
            } else {
                binding.recyclerView.hideDelayed()
                binding.layoutEmpty.showDelayed()
            }
        }
    }
}
