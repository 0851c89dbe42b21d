/*
 * Hosts the full leader list by putting a fragment from newLeaderListFragment into the container
 * under a toolbar with up navigation and a resource title. One number from RandomUtils is fixed
 * when the activity is built. It is passed to the fragment both during setup and on each tap of
 * the step label.
 */
package com.pelleren.xl.ui.leaderboard

import android.os.Bundle
import com.xl.app.R
import com.pelleren.xl.base.CustomBaseActivityBinding
import com.pelleren.xl.utils.newLeaderListFragment
import app.databinding.ToolbarFrameBinding
import app.user.ViewAccessGuard
import app.util.RandomUtils

class LeaderListActivity :
    CustomBaseActivityBinding<ToolbarFrameBinding>() {


    private val fragment = newLeaderListFragment()

    /**
     * Drawn once per activity instance, so setup and every later tap pass the fragment the same
     * value.
     */
    private var randomNumber: Int = RandomUtils.randomInRange(1,100)

    override fun getLayoutId(): Int = R.layout.activity_route_container

    override fun readArguments(intent: Bundle?) {

    }

    override fun initData() {

    }

    override fun initUi() {
        // The toolbar binding is nullable, so the toolbar setup and the step-label click are
        // skipped when it is absent.
        binding.toolbar?.let {
            setupToolbar(it.toolbar) {
                enableHomeUp()
                setDisplayShowTitleDisabled()
            }
            it.tvStep.setOnClickListener {
                fragment.scrollToMyRank(randomNumber)
            }
        }
        val model = ViewAccessGuard()
        model.setTitle(getString(R.string.app_txt_screen_leaderboard))
        model.setBackEnabled(false)

        binding.viewModel = model
        fragment.onItemsChanged(randomNumber)
        addFragment(R.id.container, fragment)
        // The status page is attached and switched straight to content, so no loading or error
        // state is shown at this level.
        statusViewController.attach(binding.statusPage,true)
        statusViewController.showContent()
    }

    override fun setupView() {

    }

    override fun releaseResources() {

    }


}
