/*
 * Shows a bottom sheet that cannot be cancelled and lists WheelItem rows through WheelAdapter in a
 * RecyclerView. setupDialog inflates and binds the layout and attaches the adapter. It routes each
 * row tap to the listener given by setOnItemClickListener and then dismisses the sheet. The
 * adapter exists from construction, so setItems can be called before the dialog is set up.
 */
package app.dialog

import adapter.WheelAdapter
import android.annotation.SuppressLint
import android.app.Dialog
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.xl.app.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding.RecyclerBinding
import app.network.ItemClickListener
import app.user.WheelItem
import app.util.ClickThrottle

class LeaderboardWheelBottomSheet() : BottomSheetDialogFragment() {

    private var itemClickListener: ((WheelItem) -> Unit)? = null
    private var binding: RecyclerBinding? = null
    private val adapter = WheelAdapter()

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val contentView = View.inflate(
            context,
            R.layout.fragment_leader_board_wheel_bottom_sheet,
            null
        )
        dialog.setContentView(contentView)
        // Neither an outside touch nor cancel closes the sheet; within this class, only the
        // row-tap handler below dismisses it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        val layoutManger by lazy {
            LinearLayoutManager(context)
        }
        binding = DataBindingUtil.bind<RecyclerBinding>(contentView)
        binding?.apply {
            recyclerView.layoutManager = layoutManger
            recyclerView.adapter = adapter
            // The handler reads itemClickListener at tap time, so a listener set after setup still
            // takes effect.
            adapter.setItemClickListener(object : ItemClickListener {
                override fun clickItem(
                    view: View?,
                    position: Int,
                    rowIndex: Int,
                    item: Any?
                ) {
                    // Items that are not WheelItem are ignored, and ClickThrottle may drop quick
                    // repeat taps; dismiss() runs in every case.
                    val wheelItem = item as? WheelItem
                    if (wheelItem != null && ClickThrottle.tryClick()) {
                        itemClickListener?.invoke(wheelItem)
                    }
                    dismiss()
                }
            })
        }
    }

    /**
     * Items go straight to the adapter; this class keeps no copy of them.
     */
    fun setItems(items: ArrayList<WheelItem>) {
        adapter.setItems(items)
    }

    fun setOnItemClickListener(listener: ((WheelItem) -> Unit)?) {
        itemClickListener = listener
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
