/*
 * Binds one mission's progress into a row: badge icon, title, description, a percentage bar, the
 * first mission's current-over-target numbers and a status pill. Nothing is bound when the view
 * binding is absent.
 */
package adapter

import android.view.View
import androidx.core.content.ContextCompat
import app.base.BindingViewHolder
import com.xl.app.R
import com.pelleren.xl.utils.GlideApp
import app.databinding.ProgressItemBinding
import mission.MissionModel
import util.formatValue

class BadgeHolder(itemView: View) : BindingViewHolder<ProgressItemBinding>(itemView) {
    fun bindItem(item: MissionModel,position: Int) {
        binding?.let { b ->
            GlideApp.with(context).load("https://storage.example/badges/${item.partitionKey}").into(b.iconView)
            b.tvDescription.text = formatValue(item.description)
            b.tvTitle.text = formatValue(item.name)
            b.horizontalProgressBar.max = 100
            // The fraction is scaled to the bar's 0–100 range and truncated, so a percentage of
            // 0.456 fills 45 steps.
            b.horizontalProgressBar.progress = (item.percentage * 100.0).toInt()
            // Only the first entry of missions supplies the counts shown.
            b.tvMinMax.text = "${formatValue(item.missions[0].current,10)} / ${formatValue(item.missions[0].value,10)}"
            // A received point or a completed mission both give the pink "complete" pill. Anything
            // else gets the primary-coloured "in progress" pill.
            when {
                item.isPointReceived -> {
                    b.tvStatus.setBackgroundDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.round_pink_8))
                    binding?.tvStatus?.text = getString(R.string.mission_txt_complete)
                }
                item.isMissionCompleted -> {
                    b.tvStatus.setBackgroundDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.round_pink_8))
                    binding?.tvStatus?.text = getString(R.string.mission_txt_complete)
                }
                else -> {
                    b.tvStatus.setBackgroundDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.round_primary))
                    binding?.tvStatus?.text = getString(R.string.mission_txt_progress)
                }
            }
        }
    }
}
