/*
 * Loads a list of missions through a presenter when the data is set up and shows them in a list.
 * An empty-state view is shown in its place when the response has no items. responseMission
 * replaces the held list with each response and hands it to the adapter. Pull-to-refresh repeats
 * the same load.
 */
package com.pelleren.xl.ui.leaderboard.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.alert.AlertDialogs
import app.databinding.MissionListBinding
import app.home.adapter.MissionAdapter
import app.mission.MissionCallback
import app.mission.MissionLoader
import app.mission.MissionPresenter
import app.model3.Request
import app.network.ItemClickListener
import app.util.CollectionUtils
import app.util.ViewVisibility
import com.xl.app.R
import com.pelleren.xl.base.CustomBaseFragmentBinding
import mission.MissionModel

class MissionFragment : CustomBaseFragmentBinding<MissionListBinding>(),
    MissionCallback {

    private val layoutManger by lazy { LinearLayoutManager(requireContext()) }
    private val missionAdapter = MissionAdapter()
    private val presenter: MissionPresenter by lazy { MissionLoader(requireContext(), this) }
    /**
     * Owned here and passed to the adapter after every response, so its contents define what the
     * list shows.
     */
    private val missions = ArrayList<MissionModel>()

    private fun loadMissions() {
        progressDialog.show()
        presenter.loadMissions()
    }

    override fun getLayoutId(): Int = R.layout.fragment_leaderbord_item

    override fun setupRecyclerView() {
        binding.recyclerView.layoutManager = layoutManger
        binding.recyclerView.adapter = missionAdapter
        binding.recyclerView.isNestedScrollingEnabled = false
    }

    override fun setupData() {
        loadMissions()
    }

    override fun responseMission(
        success: Boolean,
        request: Request?,
        response: ArrayList<MissionModel>?
    ) {
        progressDialog.dismiss()
        binding.swipeRefresh.isRefreshing = false
        // The list is cleared before the success check, so a failed load leaves the adapter with
        // no items.
        missions.clear()
        if (success) {
            response?.apply {
                missions.addAll(this)

                // Visibility is switched only for a successful non-null response; on failure both
                // views keep their previous state.
                ViewVisibility.showOrHide(binding.recyclerView, CollectionUtils.sizeOf(this) > 0)
                ViewVisibility.showOrHide(binding.tvEmpty, CollectionUtils.sizeOf(this) <= 0)
            }
        } else {
            AlertDialogs.showResult(request, requireContext())
        }
        missionAdapter.setItems(missions)
    }

    override fun setupView() {
        // The layout shares header and content sections that this screen does not use, so they are
        // hidden.
        ViewVisibility.hideDelayed(binding.layoutHeader)
        ViewVisibility.hideDelayed(binding.layoutContent)

        binding.swipeRefresh.setOnRefreshListener {
            progressDialog.show()
            // The swipe spinner is stopped at once and the progress dialog shows the load instead.
            binding.swipeRefresh.isRefreshing = false
            loadMissions()
        }

        // Row clicks are received but have no effect.
        missionAdapter.listener = object : ItemClickListener {
            override fun clickItem(view: View?, itemPosition: Int, id: Int, item: Any?) {

            }
        }
    }

    override fun setupObserver() {}
}
