package app.base

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.n_2

/**
 * Pager adapter that keeps a reference to the fragment of each instantiated page, keyed by
 * position, until that page is destroyed.
 */
open class CachedFragmentPagerAdapter(fm: FragmentManager) : n_2(fm) {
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
    override fun a(container: ViewGroup, position: Int, obj: Any) {
        pageFragments.remove(position)
        super.a(container, position, obj)
    }
}
