/*
 * DashboardPagerAdapter supplies ViewPager pages from a list of CatalogItem, one page per item. A
 * single viewType fixed at construction picks the layout and holder for every page.
 * instantiateItem inflates and binds a page, adds it to the container and returns the view itself
 * as the page key. isViewFromObject then matches by identity, and destroyItem removes that same
 * view.
 */
package app.dashboard2

import adapter.BannerHolder
import adapter.PointsHolder
import adapter.ProductImageViewHolder
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.catalog.CatalogItem
import app.dashboard.DashboardAdapter
import app.network.ItemClickListener
import com.xl.app.R

class DashboardPagerAdapter(
        private val mContext: Context,
        private val items: ArrayList<CatalogItem>,
        private val viewType: Int,
        private var listener: ItemClickListener?) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Only the final else branch uses this small layout; the big and medium branches replace
        // it with their own inflation. Inflating with a null root means layout parameters from the
        // XML root are not applied.
        var view: View = inflater.inflate(R.layout.view_holder_dashboard_small, null)
        // Because viewType is the same for the whole adapter, all pages take the same branch.
        if (viewType == DashboardAdapter.viewTypeBig) {
            view = inflater.inflate(R.layout.view_holder_dashboard_big, null)
            val bannerHolder = BannerHolder(view)
            bannerHolder.bindItem(items[position])
            bannerHolder.listener = listener
        } else if (viewType == DashboardAdapter.viewTypeMedium) {
            view = inflater.inflate(R.layout.view_holder_dashboard_medium, null)
            val pointsHolder = PointsHolder(view)
            pointsHolder.bindItem(items[position])
            pointsHolder.listener = listener
        } else {
            val productHolder = ProductImageViewHolder(view)
            productHolder.bind(items[position])
            productHolder.listener = listener
        }
        // The returned view is the key that isViewFromObject and destroyItem later receive as obj.
        container.addView(view, 0)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View?)
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

}
