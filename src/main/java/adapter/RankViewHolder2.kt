/*
 * Binds one leaderboard entry to a summary card showing name, points, role and location, and
 * forwards card taps to the listener with the bound position and entry.
 */
package adapter

import android.view.View
import app.base.BindingViewHolder
import app.databinding.CardSummaryBinding
import leaderboard.LeaderboardResponse as Leaderboard
import app.util.formatValue
import com.xl.app.R

/**
 * ViewHolder สำหรับแสดงข้อมูล Ranking
 */
class RankViewHolder2(itemView: View) :
    BindingViewHolder<CardSummaryBinding>(itemView) {

    fun bind(entry: Leaderboard.Entry, position: Int) {
        val b = binding ?: return

        // --- basic info ---
        b.tvName.text = entry.name.formatValue()
        b.tvPoint.text = getString(
            R.string.app_txt_point_new,
            entry.totalPoints.formatValue(0, true)
        )
        // roleName fills the position field, and locationName fills the store field.
        b.tvPosition.text = entry.roleName.formatValue()
        b.tvStore.text = entry.locationName.formatValue()


        // --- click listener ---
        b.contentView.setOnClickListener { view ->
            listener?.clickItem(view, R.id.content_view, position, entry)
        }
    }
}
