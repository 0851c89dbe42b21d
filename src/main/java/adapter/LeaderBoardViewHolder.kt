/*
 * Binds one leaderboard entry to an image-and-text row with its name, points, rank label, rank
 * icon and, below the top three, a visible rank number. The rank is always position + 1, so the
 * list must be sorted best first. Each branch sets every view it changes, including visibility and
 * padding. A recycled holder that showed another rank therefore gets no stale state.
 */
package adapter

import android.view.View
import app.base.BindingViewHolder
import app.databinding.BaseImageTextBinding2
import app.leaderboard2.LeaderboardResponse
import app.util.DensityUtils
import app.util.FormatUtils
import app.util.ViewVisibility
import com.xl.app.R
import com.pelleren.xl.utils.GlideApp

class LeaderBoardViewHolder(itemView: View) : BindingViewHolder<BaseImageTextBinding2>(itemView) {

    fun bind(item: LeaderboardResponse.LeaderboardEntry, position: Int) {
        binding?.let { binding ->
            binding.tvName.text = FormatUtils.formatValue(item.name)

            binding.tvPoints.text = getString(R.string.app_txt_point, FormatUtils.formatValue(item.totalPoints, 0, true))

            val imageResId: Int
            // Positions 0 to 2 get a medal icon and hide tvRankNumber. Any other position shows
            // it. For example, position 4 gets the normal icon, a rank label of 5 and a
            // tvRankNumber of "5".
            when (position) {
                0 -> {
                    imageResId = R.drawable.ic_leader_gold
                    binding.tvRank.text = getString(R.string.leader_board_txt_no, 1)
                    ViewVisibility.hideDelayed(binding.tvRankNumber)
                }

                1 -> {
                    imageResId = R.drawable.ic_leader_silver
                    binding.tvRank.text = getString(R.string.leader_board_txt_no, 2)
                    ViewVisibility.hideDelayed(binding.tvRankNumber)
                }

                2 -> {
                    imageResId = R.drawable.ic_leader_bronze
                    binding.tvRank.text = getString(R.string.leader_board_txt_no, 3)
                    ViewVisibility.hideDelayed(binding.tvRankNumber)
                }

                else -> {
                    imageResId = R.drawable.ic_leader_normal
                    binding.tvRank.text = getString(R.string.leader_board_txt_no, position + 1)
                    ViewVisibility.showDelayed(binding.tvRankNumber)
                    binding.tvRankNumber.text = FormatUtils.formatValue(sourceValue = position + 1)
                }
            }
            // The chosen drawable resource goes through Glide rather than setImageResource, so it
            // loads into the same image view that the padding below adjusts.
            GlideApp.with(context)
                    .load(imageResId)
                    .into(binding.image)

            // Only the normal icon gets an 8dp inset on all sides. Medal icons reset the padding
            // to 0, or a holder reused from a normal row would keep the inset.
            when (imageResId) {
                R.drawable.ic_leader_normal -> {
                    val padding = DensityUtils.dpToPx(context, 8f)
                    binding.image.setPadding(padding, padding, padding, padding)
                }

                else -> binding.image.setPadding(0, 0, 0, 0)
            }
        }
    }
}
