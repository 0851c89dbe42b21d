/*
 * Runs a search when the keyboard's search action fires: paging restarts at offset 0, the list
 * loads with the field's text, and the keyboard is hidden. Other IME actions are ignored.
 */
package com.pelleren.xl.ui.knowledge.fragment

import app.util.ImeAction
import app.util.ImeActionListener
import app.util.KeyboardUtils
import app.util.getFormattedText
import app.databinding.BaseRefreshBinding

class SearchActionListener(private val binding: BaseRefreshBinding,
                           private val fragment: KnowledgeListFragment) : ImeActionListener {

    override fun onImeAction(action: ImeAction) {
        if (action == ImeAction.SEARCH) {
            fragment.offset = 0
            fragment.loadList(binding.edtSearch.getFormattedText())
            KeyboardUtils.hideKeyboard(fragment.baseActivity)
        }
    }
}
