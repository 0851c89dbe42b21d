package adapter

import android.view.View
import app.base.BindingViewHolder
import app.catalog.CatalogItem
import app.dashboard4.DashboardBannerAdapter
import app.databinding.ViewPagerBinding2

/**
 * A rotating banner row of the catalogue: the row's banners (CatalogItem.contents) in an
 * auto-paging RollPagerView; a tap reports R.id.img with the banner.
 */
class DashboardRotateViewHolder(itemView: View) : BindingViewHolder<ViewPagerBinding2>(itemView) {

    fun bind(item: CatalogItem) {
        val b = binding ?: return
        val adapter = DashboardBannerAdapter(b.viewPager)
        adapter.setListener(listener)
        adapter.setItems(item.contents ?: ArrayList())
        b.viewPager.setAdapter(adapter)
    }
}
