/*
 * Feeds a RecyclerView from three lists laid end to end: catalog entries, then one menu row, then
 * campaigns. The menu row is present only when there are menu items. getItemViewType maps a
 * position to a view type; for catalog rows the choice depends on each entry's type and size
 * strings. onCreateViewHolder turns that view type into a layout and holder, and onBindViewHolder
 * binds the holder and hands it the inherited listener. Replacing any of the three lists redraws
 * the whole list.
 */
package app.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup
import adapter.BannerHolder
import adapter.CarouselHolder
import adapter.DashboardTitleHolder
import adapter.MenuListHolder
import adapter.PointsHolder
import adapter.ProductImageViewHolder
import adapter.MarketListViewHolder as ProductListHolder
import androidx.recyclerview.widget.RecyclerView
import app.base.PagingAdapter
import campaign.Campaign
import app.catalog.CatalogItem
import app.menu.MenuItem
import com.xl.app.R

class DashboardAdapter : PagingAdapter() {

    /**
     * Only assigning a new list runs this setter and notifyDataSetChanged. Changing the list in
     * place does not notify, so the view keeps its old rows.
     */
    var dashboards = arrayListOf<CatalogItem>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var menuItems: ArrayList<MenuItem> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var marketItems: ArrayList<Campaign> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun setGridItems(items: ArrayList<CatalogItem>) { dashboards = items }

    /**
     * A Kotlin function called setMenuItems(ArrayList) would clash on the JVM with the setter
     * generated for menuItems. JvmName gives it the JVM name replaceMenuItems, while Kotlin
     * callers still use setMenuItems.
     */
    @JvmName("replaceMenuItems")
    fun setMenuItems(items: ArrayList<MenuItem>) { menuItems = items }

    fun setListItems(items: ArrayList<Campaign>) { marketItems = items }

    /** Empties the campaign rows; the next setListItems fills them again. */
    fun clear() { marketItems = arrayListOf() }

    // Dashboard rows, then a single menu row when there are menu items, then the market items.
    override fun getItemCount(): Int {
        // However many menu items there are, they share one row. For example, 3 catalog entries, 2
        // menu items and 5 campaigns give 3 + 1 + 5 = 9 rows.
        val menu = if (menuItems.size > 0) 1 else 0
        return dashboards.size + menu + marketItems.size
    }

    override fun getItemViewType(position: Int): Int {
        // The checks run in order: "cat_header" wins whatever the size, then "campaign_rotate"
        // with a known size. Any other entry, including a rotate entry with an unknown size, falls
        // through to the size checks. Anything left over becomes the big type.
        return if (dashboards.size > 0 && position < dashboards.size) {
            if (dashboards[position].type == "cat_header") VIEW_TYPE_HEADER
            else if (dashboards[position].type == "campaign_rotate" && dashboards[position].size == "small") VIEW_TYPE_ROTATE_SMALL
            else if (dashboards[position].type == "campaign_rotate" && dashboards[position].size == "medium") VIEW_TYPE_ROTATE_MEDIUM
            else if (dashboards[position].type == "campaign_rotate" && dashboards[position].size == "big") VIEW_TYPE_ROTATE_BIG
            else if (dashboards[position].size == "small") VIEW_TYPE_SMALL
            else if (dashboards[position].size == "medium") VIEW_TYPE_MEDIUM
            else VIEW_TYPE_BIG
        } else {
            // When there are menu items, index dashboards.size is the menu row and every later
            // index is a campaign. Without menu items, that same index is the first campaign.
            if (menuItems.size > 0 && position == dashboards.size) VIEW_TYPE_MENU_LIST
            else VIEW_TYPE_MARKET_LIST
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The three rotate types share one layout and holder class. Keeping the type ids separate
        // still gives them separate recycling pools.
        return if (viewType == VIEW_TYPE_HEADER) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_dashboard_header, parent, false)
            DashboardTitleHolder(view)
        } else if (viewType == VIEW_TYPE_ROTATE_SMALL) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_dashboard_rotate, parent, false)
            CarouselHolder(view)
        } else if (viewType == VIEW_TYPE_ROTATE_MEDIUM) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_dashboard_rotate, parent, false)
            CarouselHolder(view)
        } else if (viewType == VIEW_TYPE_ROTATE_BIG) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_dashboard_rotate, parent, false)
            CarouselHolder(view)
        } else if (viewType == VIEW_TYPE_SMALL) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_dashboard_small, parent, false)
            ProductImageViewHolder(view)
        } else if (viewType == VIEW_TYPE_MEDIUM) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_dashboard_medium, parent, false)
            PointsHolder(view)
        } else if (viewType == VIEW_TYPE_BIG) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_dashboard_big, parent, false)
            BannerHolder(view)
        } else if (viewType == VIEW_TYPE_MENU_LIST) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_market_menu_list, parent, false)
            MenuListHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_market_list, parent, false)
            ProductListHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Catalog holders read dashboards by raw position. This is valid because getItemViewType
        // gives their types only to positions below dashboards.size.
        if (holder is DashboardTitleHolder) {
            holder.bindItem(dashboards[position])
            holder.listener = listener
        } else if (holder is ProductImageViewHolder) {
            holder.bind(dashboards[position])
            holder.listener = listener
        } else if (holder is PointsHolder) {
            holder.bindItem(dashboards[position])
            holder.listener = listener
        } else if (holder is BannerHolder) {
            holder.bindItem(dashboards[position])
            holder.listener = listener
        } else if (holder is CarouselHolder) {
            // The carousel gets its listener before bindItem runs, unlike the other catalog
            // holders.
            holder.listener = listener
            holder.bindItem(dashboards[position])
        } else if (holder is MenuListHolder) {
            if (menuItems.size > 0) {
                holder.bindItem(menuItems)
                holder.listener = listener
            }
        } else if (holder is ProductListHolder) {
            // Subtracts the catalog rows and the menu row when there is one. With 3 catalog
            // entries and a menu, position 4 gives pos 0.
            val pos = position - (dashboards.size + if (menuItems.size > 0) 1 else 0)
            // These print calls write the offset and campaign name to standard output on every
            // bind.
            print("pos : $pos")
            // An offset outside the campaign list skips binding, so the recycled holder keeps
            // whatever it showed before.
            if (pos in 0..(marketItems.size - 1)) {
                println(", name = '${marketItems[pos].name}'")
                holder.bind(marketItems[pos], true)
                holder.listener = listener
            }
        }
    }

    /**
     * RecyclerView sorts recycled holders by these ids, so the ids must stay distinct.
     */
    companion object {
        private var VIEW_TYPE_ROTATE_SMALL = 1
        private var VIEW_TYPE_ROTATE_MEDIUM = 2
        private var VIEW_TYPE_ROTATE_BIG = 3
        private var VIEW_TYPE_SMALL = 4
        private var VIEW_TYPE_MEDIUM = 5
        private var VIEW_TYPE_BIG = 6
        private var VIEW_TYPE_MENU_LIST = 7
        private var VIEW_TYPE_MARKET_LIST = 8
        private var VIEW_TYPE_HEADER = 9

        /**
         * These getters are the only outside access to the ids, and they cover just the small,
         * medium and big types.
         */
        val viewTypeSmall: Int
            get() = VIEW_TYPE_SMALL

        val viewTypeMedium: Int
            get() = VIEW_TYPE_MEDIUM

        val viewTypeBig: Int
            get() = VIEW_TYPE_BIG
    }
}
