package adapter

import android.view.View
import app.base.BindingViewHolder
import app.databinding.PlainBinding

/**
 * ViewHolder ที่ไม่มีการ bind ข้อมูล
 */
class EmptyViewHolder2(itemView: View) :
    BindingViewHolder<PlainBinding>(itemView) {

}
