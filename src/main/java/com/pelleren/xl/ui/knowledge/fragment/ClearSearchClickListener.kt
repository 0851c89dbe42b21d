/*
 * Clears the search field and reloads the knowledge list for the now-empty query.
 */
package com.pelleren.xl.ui.knowledge.fragment

import android.view.View
import app.util.getFormattedText
import app.databinding.BaseRefreshBinding

class ClearSearchClickListener(private val binding: BaseRefreshBinding,
                               private val fragment: KnowledgeListFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        binding.edtSearch.setText("")
        // Resetting offset makes responseList replace the items rather than append to them.
        fragment.offset = 0
        fragment.loadList(fragment.binding.edtSearch.getFormattedText())
    }
}
