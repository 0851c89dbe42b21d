/*
 * Supplies pages to a looping RollPagerView banner. Each page is inflated fresh, bound to the
 * CatalogItem at its position through a BannerHolder, and given the current click listener.
 * getRealCount reports the list size as the number of real pages.
 */
package app.dashboard4

import adapter.BannerHolder
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.catalog.CatalogItem
import app.network.ItemClickListener
import app.util.CollectionUtils
import com.xl.app.R
import com.jude.rollviewpager.RollPagerView
import com.jude.rollviewpager.adapter.LoopPagerAdapter

class DashboardBannerAdapter(viewPager: RollPagerView) : LoopPagerAdapter(viewPager) {

    private var items: ArrayList<CatalogItem> = ArrayList()
    private var listener: ItemClickListener? = null

    fun setItems(items: ArrayList<CatalogItem>) {
        // Keeps the caller's list itself, not a copy.
        this.items = items
        notifyDataSetChanged()
    }

    override fun getView(container: ViewGroup, position: Int): View {
        val inflaterService = Context.LAYOUT_INFLATER_SERVICE
        val inflater = container.context.getSystemService(inflaterService) as LayoutInflater
        val convertView: View = inflater.inflate(R.layout.view_holder_dashboard_big, null)
        val holder = BannerHolder(convertView)
        holder.bindItem(items[position])
        // The listener is read when a page is created, so setListener affects only pages created
        // afterwards.
        holder.listener = listener
        return convertView
    }

    override fun getRealCount(): Int {
        return CollectionUtils.sizeOf(items)
    }

    fun setListener(listener: ItemClickListener?) {
        this.listener = listener
    }
}
