/*
 * Shows one region's sub-district name in a tappable text row. Taps go to the shared listener with
 * the position and the region.
 */
package adapter

import android.view.View
import app.base.BindingViewHolder
import app.databinding.BaseTextBinding2
import app.util.FormatUtils
import app.util.isThaiLcid
import region.Region

class TextItemActionViewHolder(view: View) : BindingViewHolder<BaseTextBinding2>(view) {

    fun bind(position: Int, item: Region) {
        binding?.let { binding ->
            binding.text.text = FormatUtils.formatValue(sourceValue = when (isThaiLcid) {
                true -> item.subDistrictName
                false -> item.subDistrictNameEn
            })

            // The reported id is the text view's own id, taken from the binding rather than from
            // the clicked view.
            binding.text.setOnClickListener { view ->
                listener?.clickItem(view, binding.text.id, position, item)
            }
        }
    }
}
