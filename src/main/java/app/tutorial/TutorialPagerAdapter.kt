package app.tutorial

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.n_2
import com.pelleren.xl.ui.tutorial.fragment.TutorialItemFragment
import com.pelleren.xl.utils.newTutorialItemFragment

class TutorialPagerAdapter(fm: FragmentManager, private val items: ArrayList<Int>) :
    n_2(fm) {
    override fun b(position: Int): TutorialItemFragment {
        return newTutorialItemFragment(items[position])
    }

    override fun a(): Int {
        return items.size
    }
}
