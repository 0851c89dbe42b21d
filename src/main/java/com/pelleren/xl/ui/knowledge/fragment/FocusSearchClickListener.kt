/*
 * On a tap on the search area, this puts focus in the search field and opens the soft keyboard for
 * the fragment's activity.
 */
package com.pelleren.xl.ui.knowledge.fragment

import android.view.View
import app.util.KeyboardUtils
import app.databinding.BaseRefreshBinding

class FocusSearchClickListener(private val binding: BaseRefreshBinding,
                               private val fragment: KnowledgeListFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        binding.edtSearch.requestFocus()
        KeyboardUtils.showKeyboard(fragment.baseActivity)
    }
}
