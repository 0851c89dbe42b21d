/*
 * Renders one transaction record as a point-history row. The status and transaction type together
 * pick the description and the signed, colored point amount. Only status "B" with type ED, PA or
 * PD produces text, and the transaction date is set for every record.
 */
package adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import app.base.BindingViewHolder
import app.databinding.PriceItemBinding
import app.transactions.TransactionRecord
import app.util.formatValue
import com.xl.app.R

/**
 * ViewHolder สำหรับแสดงประวัติ point log
 */
class PointLogViewHolder(itemView: View) :
    BindingViewHolder<PriceItemBinding>(itemView) {

    /**
     * Spreads the vararg array into getString2 so each format argument is passed on individually
     * and not as one array.
     */
    private fun getString(stringRes: Int, vararg formatArgs: Any) = getString2(stringRes, *formatArgs)

    @SuppressLint("SetTextI18n")
    fun bind(item: TransactionRecord, position: Int) {
        val b = binding ?: return

        // ล้างข้อความเริ่มต้น
        b.tvName.text = ""

        // จัดการ status / transactionType ต่าง ๆ
        when {
            // ED and PA rows are credits, so the amount gets a "+ " prefix and green color. ED
            // names the invoice number, while PA shows the description as given.
            item.status == "B"
                    && item.transactionType == "ED" -> {
                b.tvName.text =
                    getString(R.string.app_history_txt_info_point_log, item.invoiceNumber.formatValue())
                b.tvPrice.text =
                    "+ " + getString(R.string.app_txt_point_full, item.points.formatValue(0), 0)
                b.tvPrice.setTextColor(ContextCompat.getColor(itemView.context, R.color.history_point_green))
            }

            item.status == "B"
                    && item.transactionType == "PA" -> {
                b.tvName.text = item.transactionDescription.formatValue()
                b.tvPrice.text = "+ " + getString(R.string.app_txt_point_full, item.points.formatValue(0), 0)
                b.tvPrice.setTextColor(ContextCompat.getColor(itemView.context, R.color.history_point_green))
            }

            // A PD row is a voucher redemption. It is shown in pink with no sign prefix.
            item.status == "B"
                    && item.transactionType == "PD" -> {
                b.tvName.text =
                    getString(R.string.app_history_txt_redeem_voucher, item.transactionDescription.formatValue())
                b.tvPrice.text = getString(R.string.app_txt_point_full, item.points.formatValue(0), 0)
                b.tvPrice.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorPink))
            }

            else -> {
                // Any other pair, such as a status other than "B", blanks both texts and resets
                // the color so a recycled row keeps no stale values.
                b.tvName.text = ""
                b.tvPrice.text = ""
                b.tvPrice.setTextColor(ContextCompat.getColor(itemView.context, R.color.history_point_green))
            }
        }

        // วันที่
        b.tvDate.text = item.transactionDate.formatValue()
    }
}
