/*
 * Binds one leaderboard entry to a status item: the name, a rank icon and the point total. The
 * icon is chosen only from the row position, not from any value in the entry.
 */
package adapter

import android.view.View
import app.base.BindingViewHolder
import app.databinding.StatusItemBinding
import app.leaderboard2.LeaderboardResponse
import app.util.FormatUtils
import com.xl.app.R

class LeaderBoardImageViewHolder(itemView: View) : BindingViewHolder<StatusItemBinding>(itemView) {

    fun bind(item: LeaderboardResponse.LeaderboardEntry, position: Int) {
        binding?.let { binding ->
            binding.tvName.text = FormatUtils.formatValue(item.name)

            val imageResId: Int
            // Position 0 gets gold, 1 silver and 2 bronze; every position from 3 onward gets the
            // normal icon.
            imageResId = when (position) {
                0 -> R.drawable.ic_leader_gold
                1 -> R.drawable.ic_leader_silver
                2 -> R.drawable.ic_leader_bronze
                else -> R.drawable.ic_leader_normal
            }

            binding.iconImage.setImageResource(imageResId)

            // A missing totalPoints falls back to "0" before it is put into the point string.
            binding.tvPoints.text = getString(R.string.app_txt_point, FormatUtils.formatValue(item.totalPoints, "0", true))
        }
    }
}
