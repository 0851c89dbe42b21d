/*
 * Shows a leaderboard in pages of 100 entries and the user's own rank. Loading starts in setupView
 * through the presenter, and responseLeaderShip receives the result. That callback stores the full
 * list, resets the view to the first page and formats the user's rank with an ordinal suffix. The
 * rank picker then slices the stored list for the adapter. The leaderboard list, selectedRank and
 * myRank are shared between the picker, the scroll listener and the response callback.
 */
package com.pelleren.xl.ui.leaderboard.fragment

import android.animation.ObjectAnimator
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.alert.AlertDialogs
import app.databinding.BaseListBinding
import app.dialog.LeaderboardWheelBottomSheet
import app.home.adapter.LeaderListAdapter
import app.leaderboard2.LeaderboardResponse
import app.leaderboard2.LeaderboardResponse.LeaderboardEntry
import app.leaderboard3.LeaderShipPresenter
import app.leaderboard3.LeaderboardCallback
import app.leaderboard3.LeaderboardLoader
import app.model3.Request
import app.user.WheelItem
import app.util.CollectionUtils
import app.util.FormatUtils
import app.util.ValidationUtils
import com.xl.app.R
import com.pelleren.xl.base.CustomBaseFragmentBinding

class LeaderListFragment : CustomBaseFragmentBinding<BaseListBinding>(),
    LeaderboardCallback {

    /**
     * Created lazily because requireContext() only works once the fragment is attached.
     */
    private val layoutManger by lazy { LinearLayoutManager(requireContext()) }
    private val presenter: LeaderShipPresenter by lazy { LeaderboardLoader(requireContext(), this) }
    private val leaderAdapter = LeaderListAdapter()
    /**
     * Holds the whole response; the adapter only ever receives a slice of at most 100 entries from
     * it.
     */
    private var leaderboard = ArrayList<LeaderboardEntry>()
    private var myRank = 0
    private var loading = false
    private var ranks = listOf(1, 200, 400, 600, 800, 1000, 1200)
    /**
     * Zero-based index of the first entry on the page shown, always a multiple of 100.
     */
    private var selectedRank = 0

    private fun showRankPicker() {
        val list = ArrayList<WheelItem>()

        // One page per started hundred plus one, so 250 entries give 3 pages (1-100, 101-200,
        // 201-300) and exactly 200 entries give 3 pages too.
        val size = (leaderboard.size / 100) + 1
        for (i in 0 until size) {
            list.add(
                WheelItem().apply {
                    label = "${i * 100 + 1}" + "-" + "${(i + 1) * 100}"
                    position = i * 100
                    selected = position == selectedRank
                }
            )
        }

        val sheet = LeaderboardWheelBottomSheet()
        sheet.setOnItemClickListener { item ->
            item?.let {
                // Pages that start at or past the end of the list are ignored, so with 200 entries
                // picking 201-300 changes nothing.
                if (leaderboard.size > it.position) {
                    binding.tvSelectedRank.text = it.label
                    selectedRank = it.position
                    // The offset is set before the items so the adapter can number rows from the
                    // page start rather than from 1.
                    leaderAdapter.setRankOffset(selectedRank)
                    val list = ArrayList<LeaderboardEntry>()
                    // The end is capped at the list size, so with 250 entries and position 200
                    // this copies indices 200 to 249.
                    for (i in selectedRank until (if (selectedRank + 100 > CollectionUtils.sizeOf(
                            leaderboard
                        )) CollectionUtils.sizeOf(leaderboard) else (selectedRank + 100))
                    ) {
                        list.add(leaderboard[i])
                    }
                    leaderAdapter.setItems(list)
                }
            }
        }
        sheet.setItems(list)
        sheet.show(childFragmentManager, "B")
    }

    override fun getLayoutId(): Int = R.layout.fragment_leader_list

    override fun setupRecyclerView() {
        binding.recyclerView.layoutManager = layoutManger
        binding.recyclerView.adapter = leaderAdapter
        binding.recyclerView.isNestedScrollingEnabled = false
    }

    override fun setupData() {
        // Matches the first page that responseLeaderShip shows after each load.
        binding.tvSelectedRank.text = "1-100"
    }

    override fun setupView() {
        binding.layoutContent.setOnClickListener {
            binding.recyclerView.smoothScrollToPosition(
                ValidationUtils.selectValue(
                    loading, 0, binding.recyclerView.adapter!!.itemCount
                )
            )
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The loading flag only records whether the last row is visible; it flips the icon
                // to 180 degrees on reaching the end and back when scrolling away.
                val position = layoutManger.findLastVisibleItemPosition()
                if (position >= binding.recyclerView.adapter!!.itemCount - 1) {
                    if (!loading) {
                        loading = true
                        ObjectAnimator.ofFloat(binding.imgIcon, View.ROTATION, 0f, 180f).setDuration(500).start()
                    }
                } else {
                    if (loading) {
                        loading = false
                        ObjectAnimator.ofFloat(binding.imgIcon, View.ROTATION, 180f, 0f).setDuration(500).start()
                    }
                }
            }
        })

        binding.swipeRefresh.setOnRefreshListener {
            // Both the swipe and the initial load end in responseLeaderShip, which clears the
            // spinner and the dialog.
            binding.swipeRefresh.isRefreshing = true
            progressDialog.show()
            presenter.loadLeaderboard()
        }

        binding.layoutHeader.setOnClickListener {
            showRankPicker()
        }

        progressDialog.show()
        presenter.loadLeaderboard()
    }

    fun scrollToMyRank(position: Int) {
        binding.recyclerView.smoothScrollToPosition(myRank + 5)
    }

    fun onItemsChanged(position: Int) {}

    override fun responseLeaderShip(success: Boolean, request: Request?, response: LeaderboardResponse?) {
        // The superclass handler runs before any view updates here.
        super.responseLeaderShip(success, request, response)
        binding.swipeRefresh.isRefreshing = false
        progressDialog.dismiss()
        if (success) {
            response?.let {
                // Any minus sign in the formatted position becomes 0 before parsing, and myRank
                // feeds both the suffix and the scroll target.
                myRank = FormatUtils.formatValue(response.position, "0").replace("-", "0").toInt()

                val rank = FormatUtils.formatValue(response.position)
                // Ranks ending in 1, 2 or 3 (except 11, 12 and 13) get their own suffix; rank 0 gets none.
                val s = if (myRank == 0) "" else when (if (myRank % 100 in 11..13) 0 else myRank % 10) {
                    1 -> "st"
                    2 -> "nd"
                    3 -> "rd"
                    else -> "th"
                }
                // With myRank 112 the tens check yields 0, so the text ends in th; 22 ends in nd
                // and 3 in rd.
                binding.tvMyRank.text = "$rank$s"
                leaderAdapter.refresh(myRank)

                leaderboard = response.leaderboard
                // Every successful load goes back to the first page, so the offset, the header
                // label and the items are reset together.
                selectedRank = 0
                leaderAdapter.setRankOffset(selectedRank)
                binding.tvSelectedRank.text = "1-100"

                val list = ArrayList(leaderboard.take(100))
                leaderAdapter.setItems(list)

                // Scrolls five rows past myRank inside the first page.
                binding.recyclerView.smoothScrollToPosition(myRank + 5)
            }
        } else {
            // On failure the previous list and rank text stay as they were.
            AlertDialogs.showResult(request, requireContext())
        }
    }

    override fun setupObserver() {}
}
