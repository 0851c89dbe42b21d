/*
 * Shows a leaderboard preview: a title with the partner name, a month label from startDate, at
 * most five entries and a "see all" link to the full list. The presenter loads data when the view
 * is bound and on each swipe refresh. responseLeaderShip ends both the spinner and the dialog,
 * then fills the list or switches to the empty state.
 */
package com.pelleren.xl.ui.leaderboard.fragment

import android.graphics.Typeface
import androidx.recyclerview.widget.LinearLayoutManager
import com.xl.app.R
import com.pelleren.xl.base.CustomBaseFragmentBinding
import com.pelleren.xl.utils.getUserInfo
import com.pelleren.xl.utils.openLeaderList
import app.alert.showResult
import app.databinding.LeaderFragmentBinding
import app.home.adapter.LeaderItemAdapter
import app.leaderboard2.LeaderboardResponse
import app.leaderboard2.LeaderboardResponse.LeaderboardEntry as LeaderboardRankItem
import app.leaderboard3.LeaderShipPresenter
import app.leaderboard3.LeaderboardCallback
import app.leaderboard3.LeaderboardLoader
import app.model3.Request
import app.util.formatValue
import app.util.showOrHide
import app.util.sizeOf
import app.util.formatTimestamp as unixTimeStampToStringDate

class LeaderFragment :
    CustomBaseFragmentBinding<LeaderFragmentBinding>(), LeaderboardCallback {
    private val presenter: LeaderShipPresenter by lazy { LeaderboardLoader(getBaseActivity(), this) }
    private val layoutManager by lazy { LinearLayoutManager(getBaseActivity()) }
    private val adapter = LeaderItemAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_leaderbord_item

    override fun onPreLoad() {

    }

    override fun onFragmentReady() {

    }

    override fun onViewBound() {
        binding.tvTitle.text = getString(R.string.leader_board_txt_leader_top, getUserInfo()?.partnerName.formatValue())
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // With nested scrolling off, the list does not take scroll gestures from the surrounding
        // layout.
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.tvEndDate.setTypeface(null,Typeface.BOLD_ITALIC)
        baseLoader.showDialog()
        presenter.loadLeaderboard()
    }

    override fun setupView() {
        binding.swipeRefresh.setOnRefreshListener {
            // Each refresh shows the dialog again and reloads through the same presenter, so it
            // returns through responseLeaderShip.
            binding.swipeRefresh.isRefreshing = true
            baseLoader.showDialog()
            presenter.loadLeaderboard()
        }
        binding.seeAll.setOnClickListener {
            getBaseActivity().openLeaderList()
        }
    }

    override fun responseLeaderShip(
        status: Boolean,
        error: Request?,
        data: LeaderboardResponse?
    ) {
        super.responseLeaderShip(status, error, data)
        // The spinner and dialog are cleared before the status check, so they stop on success and
        // on failure.
        binding.swipeRefresh.isRefreshing = false
        baseLoader.dismissDialog()
        if(status){
            data?.let {
                binding.tvEndDate.text =
                    unixTimeStampToStringDate(it.startDate * 1000L, 0, "MMMM yyyy").toString()
                // Only the top five entries are shown here; the rest is reachable via "see all"
                val newList: ArrayList<LeaderboardRankItem> =
                    if(it.leaderboard.sizeOf > 5){
                        it.leaderboard.take(5) as ArrayList<LeaderboardRankItem>
                    }else{
                        it.leaderboard
                    }
                adapter.setItems(newList)
                // Visibility is based on the full list, not the trimmed one. With 7 entries, 5 are
                // shown and "see all" is visible. With 5 entries, all are shown and the link is
                // hidden. With 0 entries, only the empty text appears.
                val hasItem = it.leaderboard.sizeOf > 0
                binding.tvTitle.showOrHide(hasItem)
                binding.tvEndDate.showOrHide(hasItem)
                binding.recyclerView.showOrHide(hasItem)
                binding.seeAll.showOrHide(it.leaderboard.sizeOf > 5)
                binding.tvEmpty.showOrHide(!hasItem)
            }
        }else{
            // On failure the list and visibility states stay as they were and only the error
            // result is shown.
            error.showResult(getBaseActivity())
        }
    }

}
