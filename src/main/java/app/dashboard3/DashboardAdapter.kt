/*
 * Shows one RecyclerView list in which the dashboard catalog entries fill the first positions as
 * rotate rows and the campaign entries follow as market-list rows. setItems and setCampaignItems
 * each replace one list and redraw everything. getItemViewType and onBindViewHolder both split
 * positions at dashboards.size, so the two lists must agree on that boundary. The listener
 * inherited from PagingAdapter is handed to each holder when it is bound.
 */
package app.dashboard3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.PagingAdapter
import app.catalog.CatalogItem
import campaign.Campaign
import app.util.sizeOf
import adapter.DashboardRotateViewHolder
import adapter.EmptyViewHolder
import adapter.MarketListViewHolder
import com.xl.app.R

class DashboardAdapter : PagingAdapter() {
    companion object {
        /**
         * These ids are in the companion, so every adapter instance shares them;
         * onCreateViewHolder tells the row layouts apart by them.
         */
        private var viewTypeRotate = 1
        private var viewTypeMarketList = 2
    }
    private var dashboards = ArrayList<CatalogItem>()
    private var items = ArrayList<Campaign>()

    fun setItems(value: ArrayList<CatalogItem>) {
        // Keeps the caller's list object itself, so later changes to it show up without a notify
        // call.
        this.dashboards = value
        notifyDataSetChanged()
    }
    fun setCampaignItems(value: ArrayList<Campaign>) {
        this.items = value
        notifyDataSetChanged()
    }

    /** Empties the campaign rows; the next setCampaignItems fills them again. */
    fun clear() {
        this.items = ArrayList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Dashboards and campaigns are counted together, e.g. 3 dashboards plus 5 campaigns give 8
        // rows.
        return sizeOf(items) + sizeOf(dashboards)
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            dashboards.size > 0 && position < dashboards.size -> {
                when {
                    // Every branch of this inner when yields viewTypeRotate, so all dashboard
                    // entries share one layout whatever their type or size.
                    dashboards[position].type == "cat_header" -> viewTypeRotate
                    dashboards[position].type == "campaign_rotate" && dashboards[position].size == "small" -> viewTypeRotate
                    dashboards[position].type == "campaign_rotate" && dashboards[position].size == "medium" -> viewTypeRotate
                    dashboards[position].type == "campaign_rotate" && dashboards[position].size == "big" -> viewTypeRotate
                    dashboards[position].size == "small" -> viewTypeRotate
                    dashboards[position].size == "medium" -> viewTypeRotate
                    else -> viewTypeRotate
                }
            }
            else -> viewTypeMarketList
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            viewType == viewTypeRotate-> {
                val view= LayoutInflater.from(parent.context).inflate(R.layout.view_holder_dashboard_rotate_roll, parent,false)
                DashboardRotateViewHolder(view)
            }
            viewType == viewTypeMarketList-> {
                val view= LayoutInflater.from(parent.context).inflate(R.layout.view_holder_market_list, parent,false)
                MarketListViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_loading, parent, false)
                EmptyViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            holder is MarketListViewHolder-> {
                // Campaign rows come after the dashboards, e.g. with 3 dashboards position 3 maps
                // to items[0]; an out-of-range index leaves the row unbound.
                val index = position - sizeOf(dashboards)
                if (index >= 0 && index < items.size) {
                    holder.bind(items[index])
                    holder.listener = listener
                }
            }
            holder is DashboardRotateViewHolder-> {
                holder.listener = listener
                // No offset is needed because dashboard rows start at position 0.
                holder.bind(dashboards[position])
            }
            holder is EmptyViewHolder ->{
                holder.initBinding()
            }
        }
    }
}
