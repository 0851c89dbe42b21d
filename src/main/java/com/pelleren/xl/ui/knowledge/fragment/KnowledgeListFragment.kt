/*
 * Lists knowledge-center campaigns in pages of 25, with a search box, pull-to-refresh and
 * load-more. Every load goes through loadList, which builds a Request2 from AppConfig, the shared
 * offset and the search text. responseList then replaces the items when offset is 0 or appends
 * them otherwise, and switches the status view between content and empty. The search listeners
 * change offset and call loadList directly, so offset must be reset before any new query.
 */
package com.pelleren.xl.ui.knowledge.fragment

import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import app.config.AppConfig
import com.xl.app.R
import com.pelleren.xl.base.CustomBaseFragmentBinding
import com.pelleren.xl.ui.knowledge.KnowledgeActivity
import com.pelleren.xl.utils.StatusViewController
import com.pelleren.xl.utils.newKnowledgeFragment
import app.campaign.model.Campaign
import app.api3.ApiService
import app.api3.ApiServiceImpl
import app.api3.ResponseListener
import app.knowledge.KnowledgeAdapter
import app.util.EditTextUtils
import app.util.getFormattedText
import app.network.ItemClickListener
import app.network.OnLoadMoreListener
import app.model3.Request
import app.model3.Request2
import app.databinding.BaseRefreshBinding

class KnowledgeListFragment : CustomBaseFragmentBinding<BaseRefreshBinding>(), ResponseListener {

    private val adapter = KnowledgeAdapter()

    private val items = arrayListOf<Campaign>()

    private var listStatusController: StatusViewController? = null

    private val presenter: ApiService by lazy { ApiServiceImpl(baseActivity, this) }

    override fun getLayoutId() = R.layout.fragment_knowledge_list

    override fun populateView() {
        val llm = LinearLayoutManager(baseActivity)
        binding.recyclerView.layoutManager = llm
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        adapter.items = items
        val controller = StatusViewController(baseActivity)
        controller.attach(binding.flowLayout)
        // The empty message is set first, then progress is shown until the first response picks
        // content or empty.
        controller.showState(messageRes = R.string.alert_no_data)
        controller.showProgress()
        listStatusController = controller
    }

    override fun onViewReady() {
        // Keeps the soft keyboard closed when the screen opens, until the user taps the search
        // area.
        baseActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    override fun loadData() {
        binding.swipeRefresh.isRefreshing = true
        offset = 0
        // The first load sends no search text, even if the field already holds some.
        loadList()
    }

    override fun setupView() {
        binding.edtSearch.addTextChangedListener(SearchTextWatcher(binding))
        EditTextUtils.setImeActionListener(binding.edtSearch, SearchActionListener(binding, this),
                EditorInfo.IME_ACTION_SEARCH)
        binding.image.setOnClickListener(ClearSearchClickListener(binding, this))
        binding.swipeRefresh.setOnRefreshListener {
            offset = 0
            loadList(binding.edtSearch.getFormattedText())
        }
        binding.frame.setOnClickListener(FocusSearchClickListener(binding, this))
        adapter::listener.set(object : ItemClickListener {
            override fun clickItem(view: View?, viewType: Int, pos: Int, item: Any?) {
                // Only Campaign items with a campaignId open the detail screen; other taps are
                // ignored.
                val id = (item as? Campaign)?.campaignId
                if (id != null) {
                    switchFragment(R.id.container, this@KnowledgeListFragment, newKnowledgeFragment(id),
                            R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit, true)
                }
            }
        })
        adapter.attachScrollListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // Moves forward one page, so offset goes 0, 25, 50 and so on.
                offset += 25
                loadList(binding.edtSearch.getFormattedText())
            }
        }, binding.recyclerView)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser) {
            (baseActivity as? KnowledgeActivity)?.setSelectedItem(false)
        }
    }

    internal fun loadList(input: String? = null) {
        val request = Request2()
        request.label = AppConfig.instance.knowledgeCenterCampaign
        request.appId = AppConfig.instance.appId
        // The offset and the search text are sent in the retryCount and method fields.
        request.retryCount = offset
        request.method = input

        presenter.callApiList(params = request)
    }

    override fun responseList(success: Boolean, request: Request?, list: ArrayList<Campaign>?) {
        binding.swipeRefresh.isRefreshing = false

        if (list != null) {
            // Example: a refresh at offset 0 that returns 10 items replaces the list with those
            // 10. A load-more at offset 25 that returns 25 items calls finishLoading, then appends
            // them, giving 50.
            if (offset == 0) {
                items.clear()
            } else if (list.size > 24) {
                adapter.finishLoading()
            }
            items.addAll(list)
            adapter.items = items
        }

        // This checks the adapter's items, so a null list keeps what was already shown and picks
        // the status from that.
        if (adapter.items.size > 0) {
            listStatusController?.showContent()
        } else {
            listStatusController?.showEmpty()
        }
    }

    /**
     * Start index of the next page. Refresh, search and clear reset it to 0, and each load-more
     * raises it by 25.
     */
    internal var offset = 0

}
