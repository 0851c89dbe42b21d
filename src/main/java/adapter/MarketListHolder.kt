package adapter

import android.view.View
import app.base.BindingViewHolder
import app.databinding.CampaignItemBinding

/**
 * Row of view_holder_market_list; HelpAdapter shows it for an entry that is not a help item and
 * binds nothing into it.
 */
class MarketListHolder(itemView: View) : BindingViewHolder<CampaignItemBinding>(itemView)
