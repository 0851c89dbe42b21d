/*
 * Shows the user's points and rank above a two-tab pager. onViewBound selects tab 0 and shows the
 * tab card only for the two FrontLiner roles. setupView wires the tab clicks, listens on the
 * app-wide subject for point refreshes and starts a leaderboard load. The result arrives in
 * responseLeaderShip, which either hides the rank or shows it with an English ordinal suffix. The
 * subscription opened in setupView is disposed in onDestroyView.
 */
package com.pelleren.xl.ui.leaderboard.fragment

import io.reactivex.disposables.Disposable
import android.view.View
import com.xl.app.Analytics2
import app.config.AppConfig
import com.xl.app.R
import com.pelleren.xl.base.CustomBaseFragmentBinding
import com.pelleren.xl.utils.LeaderBoardEventNames
import com.pelleren.xl.utils.getProfileModel
import app.alert.showResult
import app.databinding.LeaderBoardBinding
import app.leaderboard2.LeaderboardResponse
import app.leaderboard3.LeaderShipPresenter
import app.leaderboard3.LeaderboardCallback
import app.leaderboard3.LeaderboardLoader
import app.model3.Request
import app.pager.HomePagerAdapter
import app.prefs.SessionStore
import app.user.RoleLevel
import app.util.AppSubscription
import app.util.RxUtils
import app.util.formatNumber
import app.util.formatValue
import app.util.hideDelayed
import app.util.showDelayed

class LeaderBoardFragment :
    CustomBaseFragmentBinding<LeaderBoardBinding>(), LeaderboardCallback {

    /**
     * Lazy, so the loader is built on first use with this fragment as its callback; results come
     * back through responseLeaderShip.
     */
    private val presenter: LeaderShipPresenter by lazy { LeaderboardLoader(getBaseActivity(), this) }
    private val pager by lazy { HomePagerAdapter(childFragmentManager) }
    private var pointsSubscription: Disposable? = null


    override fun getLayoutId(): Int = R.layout.fragment_leader_board

    override fun onPreLoad() {

    }

    override fun onFragmentReady() {

    }

    private fun bindPoints(){
        // The safe-call chain leaves a null when pointData or points is missing, and that still
        // reaches formatValue(0).
        binding.points = SessionStore.pointData?.points?.formatNumber().formatValue(0)
        binding.profileModel = getProfileModel()
    }

    override fun onViewBound() {
        // Runs before the adapter is attached, and through setCurrentTab it already logs the
        // mission-tab analytics event on every bind.
        setCurrentTab(0)
        binding.viewPager.adapter = pager
        binding.cardViewTab.visibility =
            if (AppConfig.getUserRole() == RoleLevel.FrontLiner || AppConfig.getUserRole() == RoleLevel.FrontLinerApprove){
                View.VISIBLE
            }else{
                View.GONE
            }
        bindPoints()
    }


    /**
     * Index 0 is the mission tab, and any other index selects the leaderboard tab, so exactly one
     * of the two labels is selected afterwards.
     */
    private fun setCurrentTab(index: Int) {
        binding.viewPager.currentItem = index
        if (index != 0) {
            binding.tvTabMission.isSelected = false
            binding.tvTabLeaderboard.isSelected = true
        } else {
            binding.tvTabMission.isSelected = true
            binding.tvTabLeaderboard.isSelected = false
        }
        trackSelectedTab()
    }


    /**
     * Reads the selection back from the label states that setCurrentTab sets, so each tab change
     * logs one event.
     */
    fun trackSelectedTab() {
        if (binding.tvTabMission.isSelected) {
            Analytics2.trackEvent(
                LeaderBoardEventNames.leaderBoardEvent,
                LeaderBoardEventNames.missionTabEvent
            )
        } else if (binding.tvTabLeaderboard.isSelected) {
            Analytics2.trackEvent(
                LeaderBoardEventNames.leaderBoardEvent,
                LeaderBoardEventNames.leaderboardTabEvent
            )
        }
    }


    override fun setupView() {
        binding.tvTabMission.setOnClickListener {
            setCurrentTab(0)
        }
        binding.tvTabLeaderboard.setOnClickListener {
            setCurrentTab(1)
        }

        // Only the "update_points" string triggers a refresh, and only while the fragment has an
        // activity that is not finishing (the pager drops its pages when the language changes).
        // Other values on the subject are ignored.
        pointsSubscription?.dispose()
        pointsSubscription = RxUtils.applySchedulers(AppSubscription.getInstance().subject).subscribe {
            if(activity?.isFinishing == false){
                if(it is String){
                    if(it == "update_points"){
                        binding.points = SessionStore.pointData?.points?.formatNumber().formatValue(0)
                    }
                }
            }
        }


        binding.tvPoint.text = SessionStore.pointData?.points?.formatNumber().formatValue(0)
        // The dialog is dismissed in responseLeaderShip on both success and failure.
        baseLoader.showDialog()
        presenter.loadLeaderboard()
    }

    override fun onDestroyView() {
        pointsSubscription?.dispose()
        // Cleared so that a later setupView or onDestroyView does not dispose a stale reference
        // again.
        pointsSubscription = null
        super.onDestroyView()
    }

    override fun responseLeaderShip(
        status: Boolean,
        error: Request?,
        data: LeaderboardResponse?
    ) {
        super.responseLeaderShip(status, error, data)
        baseLoader.dismissDialog()
        if(status){
            data?.let {
                // A formatted position of "-" means there is no rank, so the number and its suffix
                // are both hidden.
                if(it.position.formatValue() == "-"){
                    binding.tvRank.hideDelayed()
                    binding.tvRankText.hideDelayed()
                }else{
                    // A null position becomes "0" before any dash is replaced, so the string "17"
                    // gives pos 17. The int goes to the binding, while tvRank shows the formatted
                    // text.
                    val pos = it.position.formatValue("0").replace("-","0").toInt()
                    binding.rank = pos
                    binding.tvRank.text = it.position.formatValue()
                    // Values ending in 1, 2 or 3 (except 11, 12 and 13) get their own suffix.
                    // Every other value, including 0, gets "th".
                    binding.tvRankText.text = when(if (pos % 100 in 11..13) 0 else pos % 10){
                        1 -> {
                            "st"
                        }
                        2 -> {
                            "nd"
                        }
                        3 -> {
                            "rd"
                        }
                        else -> {
                            "th"
                        }
                    }
                    binding.tvRank.showDelayed()
                    binding.tvRankText.showDelayed()
                }

            }
        }else{
            // On failure the rank views are left as they were and only the error result is shown.
            error.showResult(getBaseActivity())
        }
    }
}
