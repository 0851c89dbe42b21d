package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import adapter.TextItemActionViewHolder
import adapter.TextItemViewHolder
import androidx.recyclerview.widget.RecyclerView
import app.network.ItemClickListener
import com.xl.app.R
import region.Region

/**
 * The district or sub-district picker list of the shipping address form: one row per region,
 * showing its district name (or, for [subDistrictType], its sub-district name) in the app's
 * language. A tap reports the row's text view id, the position and the region.
 */
class RegionAdapter(private val type: Int = districtType()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items = ArrayList<Region>()
    private var listener: ItemClickListener? = null

    fun setItems(items: ArrayList<Region>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun setListener(listener: ItemClickListener?) {
        this.listener = listener
    }

    override fun getItemViewType(position: Int): Int = type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_address_sub_and_district, parent, false)
        return if (viewType == subDistrictType()) TextItemActionViewHolder(view) else TextItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TextItemViewHolder -> {
                holder.listener = listener
                holder.bind(position, items[position])
            }
            is TextItemActionViewHolder -> {
                holder.listener = listener
                holder.bind(position, items[position])
            }
        }
    }

    override fun getItemCount(): Int = items.size

    companion object {
        fun districtType(): Int = 0

        fun subDistrictType(): Int = 1
    }
}
