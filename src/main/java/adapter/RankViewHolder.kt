/*
 * Binds one leaderboard entry to a rank row with its rank number, its points (a missing value
 * becomes "0") and its name.
 */
package adapter

import android.view.View
import app.base.BindingViewHolder
import app.databinding.RankItemBaseBinding
import app.leaderboard2.LeaderboardResponse
import app.util.FormatUtils
import com.xl.app.R

class RankViewHolder(itemView: View) : BindingViewHolder<RankItemBaseBinding>(itemView) {

    fun bind(item: LeaderboardResponse.LeaderboardEntry, offset: Int, position: Int) {
        binding?.let { binding ->
            binding.tvRankNumber.text = FormatUtils.formatValue(sourceValue = position + offset + 1)

            binding.tvPoints.text = getString(R.string.app_txt_point, FormatUtils.formatValue(item.totalPoints, "0", true))

            binding.tvName.text = FormatUtils.formatValue(item.name)
        }
    }
}
