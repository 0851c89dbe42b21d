package app.base

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Pager adapter that keeps a reference to the fragment of each instantiated page, keyed by
 * position, until that page is destroyed.
 */
abstract class CachedFragmentPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    private val pageFragments = SparseArray<Fragment>()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        pageFragments.put(position, fragment)
        return fragment
    }

    /**
     * The entry is dropped before super handles destruction, so the cache holds only pages that
     * are still instantiated.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        pageFragments.remove(position)
        super.destroyItem(container, position, obj)
    }
}
