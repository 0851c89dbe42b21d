/*
 * Hosts the knowledge screen under a toolbar and shows either one campaign's knowledge page or the
 * knowledge list. onInitData decodes a Campaign from a JSON string in the intent extras, and
 * initViews reads that selection to choose the fragment, so onInitData has to run first.
 * setSelectedItem later replaces the selection and rebinds the title view model without changing
 * the fragment.
 */
package com.pelleren.xl.ui.knowledge

import android.os.Bundle
import campaign.Campaign
import com.xl.app.R
import com.pelleren.xl.base.CustomBaseActivityBinding
import com.pelleren.xl.utils.TutorialExtras
import com.pelleren.xl.utils.newKnowledgeFragment
import com.pelleren.xl.utils.newKnowledgeListFragment
import com.google.gson.Gson
import app.databinding.ToolbarFrameBinding
import com.google.gson.reflect.TypeToken as TypeHolder
import app.user.ViewAccessGuard
import util.formatValue
import util.isNotEmpty

class KnowledgeActivity : CustomBaseActivityBinding<ToolbarFrameBinding>() {

    private var selectedItem: Campaign? = null
    private val screenTitle = ViewAccessGuard()

    override fun getLayoutId(): Int = R.layout.activity_route_container

    override fun onPreCreate(savedInstanceState: Bundle?) {

    }

    /**
     * Subclass that fixes Campaign as the type argument, so Gson can read the generic type at
     * runtime.
     */
    class KnowledgeItemTypeToken : TypeHolder<Campaign>()

    override fun onInitData() {
        val bundle = intent.extras
        if (bundle != null) {
            // Missing extras or a missing key leave selectedItem null, which leads to the list
            // fragment.
            val jsonString = bundle.getString(TutorialExtras.id)
            if (jsonString != null) {
                // Gson throws on malformed JSON, so a bad extra fails here instead of falling back
                // to the list.
                selectedItem = Gson().fromJson<Any>(jsonString, KnowledgeItemTypeToken().type) as Campaign?
            }
        }
    }

    override fun initViews() {
        binding.toolbar?.let {
            setupToolbar(it.toolbar) {
                navigateBack()
                displayShowTitle()
            }
        }

        screenTitle.setValue(getString(R.string.app_txt_screen_knowledge))
        binding.setViewModel(screenTitle)

        // A decoded campaign opens its detail fragment by id; otherwise the knowledge list
        // fragment opens.
        if (selectedItem.isNotEmpty()) {
            addFragment(R.id.container, newKnowledgeFragment(selectedItem?.id.formatValue()))
        } else {
            addFragment(R.id.container, newKnowledgeListFragment())
        }

        // Attached with true and finished right away, so the activity's status page starts in the
        // finished state.
        statusController.attach(binding.statusPage, true)
        statusController.finish()
    }

    override fun setupView() {

    }

    /**
     * Only the stored campaign and the binding change; the fragment added in initViews stays in
     * place.
     */
    fun setSelectedItem(isRefresh: Boolean = false, selectedItem: Campaign? = null) {
        this.selectedItem = selectedItem
        binding.setViewModel(screenTitle)
    }

    override fun initListeners() {

    }

}
