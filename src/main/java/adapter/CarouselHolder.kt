/*
 * Turns one catalog item's sub-campaign list into a horizontally paged carousel. The item's size
 * string picks the container height, the page padding and the page view type. A new
 * DashboardPagerAdapter is built on every bind and receives this holder's listener, so page taps
 * reach the same listener as the outer list. An item without sub-campaign details is not bound.
 */
package adapter

import android.view.View
import android.view.ViewGroup
import app.base.BindingViewHolder
import app.catalog.CatalogItem
import app.dashboard.DashboardAdapter
import app.dashboard2.DashboardPagerAdapter
import app.databinding.BaseViewPagerBinding
import pager.PagerListener
import app.util.WindowUtils

class CarouselHolder(itemView: View) : BindingViewHolder<BaseViewPagerBinding>(itemView),PagerListener {
    private var adapter: DashboardPagerAdapter? = null

    fun bindItem(item: CatalogItem) {
        val b = binding ?: return
        val subCampaignDetailsBeanList: ArrayList<CatalogItem> = item.subCampaignDetails ?: return

        // Heights follow the screen width. On a 1080 px screen, "small" is 1080×360, while
        // "medium" and anything else are 1080×720.
        when (item.size) {
            "small" -> {
                b.constraintLayout.layoutParams = ViewGroup.LayoutParams(
                    WindowUtils.getScreenWidth(context),
                    WindowUtils.getScreenWidth(context) / 3
                )

                // Only the end is padded so the next page peeks in
                val endSpacing = (WindowUtils.getScreenWidth(itemView.context) * 0.4).toInt()
                b.viewPager.setPadding(0, 0, endSpacing, 0)
                b.viewPager.clipToPadding = false
                b.viewPager.pageMargin = 8
            }

            "medium" -> {
                b.constraintLayout.layoutParams = ViewGroup.LayoutParams(
                    WindowUtils.getScreenWidth(context),
                    (WindowUtils.getScreenWidth(context) * 2) / 3
                )

                // Medium pads both sides by 20% of the width (216 px on a 1080 px screen), so
                // neighbours show on the left and the right.
                val endSpacing = (WindowUtils.getScreenWidth(itemView.context) * 0.2).toInt()
                b.viewPager.setPadding(endSpacing, 0, endSpacing, 0)
                b.viewPager.clipToPadding = false
                b.viewPager.pageMargin = 8
            }

            else -> {
                // Here only the height is set. The padding and margin of the other sizes are not
                // touched.
                b.constraintLayout.layoutParams = ViewGroup.LayoutParams(
                    WindowUtils.getScreenWidth(context),
                    (WindowUtils.getScreenWidth(context) * 2) / 3
                )
            }
        }

        // This must match the size branch above so the pages lay out for the same carousel height.
        val viewType = when (item.size) {
            "small" -> DashboardAdapter.viewTypeSmall
            "medium" -> DashboardAdapter.viewTypeMedium
            else -> DashboardAdapter.viewTypeBig
        }

        adapter = DashboardPagerAdapter(
            mContext = context,
            items = subCampaignDetailsBeanList,
            viewType = viewType,
            listener = this.listener
        )

        // The limit equals the page count, so every page stays created while the user swipes.
        b.viewPager.offscreenPageLimit = subCampaignDetailsBeanList.size
        b.viewPager.setAdapter(adapter)
    }
}
