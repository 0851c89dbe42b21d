/*
 * Bottom sheet that shows a wheel of strings and reports the chosen index. setupDialog reads the
 * start position from the arguments, fills the wheel with items and wires cancel to report null
 * and confirm to report the wheel's selected item. setItems may be called before or after setup,
 * since it updates the wheel only when the binding exists.
 */
package app.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.LoopPickerBinding
import app.util.formatValue
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.weigan.loopview.OnItemSelectedListener

class WheelBottomSheet: BottomSheetDialogFragment() {

	/**
	 * Replaced, not copied, by setItems, so later changes to the caller's list reach the wheel
	 * only when it is next set.
	 */
	private var items = arrayListOf<String>()
	private var selectionCallback: ((Int?) -> Unit)? = null
	/**
	 * Starts from the "position" argument and is updated on each scroll; confirm overwrites it
	 * with the wheel's selectedItem.
	 */
	private var selectedPosition = 0

	@SuppressLint("RestrictedApi")
	override fun setupDialog(dialog: Dialog, style: Int) {
		super.setupDialog(dialog, style)
		val contentView = View.inflate(context, com.xl.app.R.layout.fragment_wheel_bottom_sheet, null)
		dialog.setContentView(contentView)
		dialog.setCanceledOnTouchOutside(false)
		dialog.setCancelable(false)

		// A missing bundle gives null, which formatValue(0) turns into the 0 fallback.
		selectedPosition = arguments?.getInt("position").formatValue(0).toInt()
		binding = DataBindingUtil.bind<LoopPickerBinding>(contentView)
		binding?.let {
			it.loopView.setItems(items)
			it.loopView.setCurrentPosition(selectedPosition)
			it.loopView.setListener(object: OnItemSelectedListener {
				override fun onItemSelected(index: Int) {
					selectedPosition = index
				}
			})
			it.btnCancel.setOnClickListener {
				selectionCallback?.invoke(null)
				dialog.dismiss()
			}
			// Confirm reads the index from the wheel itself, not from the scroll listener's value.
			it.btnConfirm.setOnClickListener(WheelConfirmListener(it, this, dialog))
		}
	}

	/**
	 * Before setupDialog the binding is null, so the items are only stored until setup passes them
	 * to the wheel.
	 */
	fun setItems(items: ArrayList<String>) {
		this.items = items
		binding?.loopView?.setItems(this.items)
	}

	fun setSelectionCallback(callback: ((Int?) -> Unit)?) {
		selectionCallback = callback
	}

	private var binding: LoopPickerBinding? = null

	/**
	 * Holds the binding, sheet and dialog so a click can write selectedPosition, report it and
	 * then close the dialog.
	 */
	private class WheelConfirmListener(
		private val loopPicker: LoopPickerBinding,
		private val sheet: WheelBottomSheet,
		private val dialog: Dialog): View.OnClickListener {
		override fun onClick(v: View) {
			loopPicker.loopView.let {
				sheet.selectedPosition = it.selectedItem
				sheet.selectionCallback?.invoke(sheet.selectedPosition)
			}
			dialog.dismiss()
		}
	}
}
