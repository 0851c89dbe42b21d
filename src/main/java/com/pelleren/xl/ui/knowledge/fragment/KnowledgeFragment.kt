/*
 * Shows one campaign's detail. loadData asks the presenter for the campaign named by the "id"
 * argument, and onWalletLoaded stores the result, passes it to a KnowledgeActivity host and
 * redraws through populateView. Until a non-null campaign arrives, campaign holds a default
 * Campaign().
 */
package com.pelleren.xl.ui.knowledge.fragment

import app.config.AppConfig
import com.xl.app.R
import com.pelleren.xl.base.CustomBaseFragmentBinding
import com.pelleren.xl.ui.knowledge.KnowledgeActivity
import campaign.Campaign
import com.pelleren.sdk.action.presenter.market.detail.MarketDetailPresenter
import com.pelleren.sdk.action.presenter.market.detail.MarketDetailPresenterImpl
import com.pelleren.sdk.action.presenter.market.detail.MarketDetailView
import app.knowledge.KnowledgeImagePagerAdapter
import app.util.formatValue
import app.util.hideDelayed
import app.util.showDelayed
import app.model3.Request
import app.databinding.BaseCarouselBinding

class KnowledgeFragment : CustomBaseFragmentBinding<BaseCarouselBinding>(), MarketDetailView {

    /**
     * Read once on first use; formatValue is applied even when arguments or the "id" entry is
     * missing.
     */
    private val id by lazy { arguments?.getString("id").formatValue() }

    private val presenter: MarketDetailPresenter by lazy { MarketDetailPresenterImpl(baseActivity, this) }

    private var campaign = Campaign()

    override fun getLayoutId() = R.layout.fragment_knowledge

    override fun populateView() {
        (baseActivity as? KnowledgeActivity)?.setSelectedItem(true)
        val pictures = campaign.pictures ?: arrayListOf()
        val title = campaign.name.formatValue()
        binding.tvTitle.text = title
        val content = campaign.detail.formatValue()
        binding.tvContent.text = content
        // With no pictures the pager is hidden; otherwise it gets an adapter over them and the
        // indicator is tied to that pager.
        if (pictures.isNotEmpty()) {
            binding.pager.showDelayed()
            binding.pager.adapter = KnowledgeImagePagerAdapter(baseActivity, pictures)
            binding.indicator.setViewPager(binding.pager)
        } else {
            binding.pager.hideDelayed()
        }
    }

    override fun onViewReady() {
    }

    override fun loadData() {
        presenter.loadDetail(id)
    }

    override fun onWalletLoaded(success: Boolean, request: Request?, item: Campaign?) {
        // A null item leaves the current campaign and view unchanged, whatever success is.
        if (item != null) {
            campaign = item
            (baseActivity as? KnowledgeActivity)?.setSelectedItem(true, campaign)
            populateView()
        }
    }

    override fun setupView() {
        // Clicks on the image are consumed without any action.
        binding.image.setOnClickListener(NoOpClickListener)
    }
}
