/*
 * Shows a catalog section header and reports taps on its first action view to the listener.
 */
package adapter

import android.view.View
import app.base.BindingViewHolder
import app.catalog.CatalogItem
import com.xl.app.R
import app.databinding.SummaryBinding
import util.formatValue
import util.isThai
import util.selectValue

class DashboardTitleHolder(itemView: View) : BindingViewHolder<SummaryBinding>(itemView) {
    fun bindItem(item: CatalogItem) {
        val b = binding ?: return
        val catDetailsBean = item

        // Three known English headers map to localized strings. Any other header shows the Thai or
        // English text, chosen by the context's locale.
        b.tvTitle.text = when (catDetailsBean.catHeaderEn) {
            "Knowledge Center" -> getString(R.string.dashboard_txt_knowledge_center)
            "Reward FL" -> getString(R.string.dashboard_txt_reward_xl)
            "Reward SPV" -> getString(R.string.dashboard_txt_reward_spv)
            else -> formatValue(selectValue(isThai(context),catDetailsBean.catHeaderTh, catDetailsBean.catHeaderEn))
        }

        b.tvFirst.setOnClickListener {
            // The tap is reported as R.id.tv_see_more, not as the view's own id.
            listener?.clickItem(it,R.id.tv_see_more,0,catDetailsBean)
        }

    }
}
