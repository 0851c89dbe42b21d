/*
 * Shows one leaderboard entry's details in a card with a close button. bindIxdavex writes the
 * name, supervisor, points, role, store and join date into the views, then wires close to dismiss
 * and run the optional action.
 */
package app.dialog

import android.content.Context
import app.base.BaseDialog
import app.databinding.ItemCardBinding
import leaderboard.LeaderboardResponse as Leaderboard
import app.util.formatTimestamp
import app.util.formatValue
import com.xl.app.R

class IxdavexDialog(mContext: Context): BaseDialog<ItemCardBinding>(mContext, R.layout.dialog_ixdavex_app, false, false) {

	fun bindIxdavex(
		supervisor: String,
		item: Leaderboard.Entry,
		action: (() -> Unit)? = null
	): IxdavexDialog {
		binding?.let {
			it.tvName.text = item.name.formatValue()
			it.tvSuperVisor.text = ": ${supervisor.formatValue()}"
			it.tvPoint.text = ": ${getString(R.string.app_txt_point_new, item.totalPoints.formatValue(0, true))}"
			it.tvPosition.text = item.roleName.formatValue()
			it.tvStore.text = item.partnerName.formatValue()
			// joinDate is multiplied by 1000L, treating it as seconds; 1,700 becomes 1,700,000 ms.
			// The Long literal makes the product a Long, so large values do not wrap as Int.
			it.tvSubmissionDate.text = ": ${formatTimestamp(item.joinDate * 1000L, 0, "dd MMMM yyyy", false)}"
		}
		binding.btnClose.setOnClickListener {
			dismissDialog()
			action?.invoke()
		}
		return this
	}
}
