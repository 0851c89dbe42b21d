/*
 * Supplies one tutorial fragment per Int in items, each built by newTutorialItemFragment.
 */
package app.tutorial

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.pelleren.xl.ui.tutorial.fragment.TutorialItemFragment
import com.pelleren.xl.utils.newTutorialItemFragment

class TutorialPagerAdapter(fm: FragmentManager, private val items: ArrayList<Int>) :
    FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): TutorialItemFragment {
        // Position stays below getCount(), the list size, so indexing holds while items is
        // unchanged.
        return newTutorialItemFragment(items[position])
    }

    override fun getCount(): Int {
        return items.size
    }
}
