/*
 * Bottom sheet that lets the user take a photo with the camera or pick one from the gallery, then
 * reports one file path through resultCallback. setupDialog inflates the layout, builds the
 * permission requester and the picker config, and wires four taps: camera, gallery, a "-" result
 * and a null result. The camera and gallery taps first request permissions, then rebuild the
 * shared picker config with the current cropEnabled and open the gallery picker. The picker's
 * handler stores the chosen paths in photoList, and onFinish reports the first of them. Callers
 * should set the callback and crop flag before the taps happen.
 */
package app.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.util.Log
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import app.databinding.StatusBinding2 as StatusBinding
import app.util.Logger
import app.util.formatValue
import app.util.showOrHide
import app.util.sizeOf
import callbacks.BooleanCallback
import com.yancy.gallerypick.config.GalleryConfig
import com.yancy.gallerypick.config.GalleryPick
import com.yancy.gallerypick.inter.IHandlerCallBack
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import gallery.GalleryImageLoader
import permissions.PermissionRequester

class PhotoPickerSheet: BottomSheetDialogFragment() {

	/**
	 * Receives a file path, "-" from timeView, or null on cancel, error or nameView.
	 */
	private var resultCallback: ((String?) -> Unit)? = null
	/**
	 * Read only when a camera or gallery tap rebuilds the config, so changes after that tap do not
	 * apply.
	 */
	private var cropEnabled = false
	/**
	 * Holds the last selection from the picker; onFinish reports only element 0.
	 */
	private val photoList = arrayListOf<String>()
	private var permissions: PermissionRequester? = null
	private var pickerListener: IHandlerCallBack? = null
	private var picker: GalleryConfig? = null

	/**
	 * Builds the handler and base config once; both taps later change this same config through its
	 * builder.
	 */
	private fun initPicker() {
		pickerListener = object: IHandlerCallBack {
			override fun onStart() {
			}

			// Replaces, rather than adds to, any earlier selection.
			override fun onSuccess(photoList: List<String>) {
				this@PhotoPickerSheet.photoList.clear()
				this@PhotoPickerSheet.photoList.addAll(photoList)
				Logger.logJson(photoList)
			}

			// Both this and onError() drop any earlier selection and report null, so the caller sees no
			// photo.
			override fun onCancel() {
				photoList.clear()
				resultCallback?.invoke(null)
			}

			override fun onError() {
				photoList.clear()
				resultCallback?.invoke(null)
			}

			// Closes this sheet whether or not a photo was chosen, and reports a path only when
			// the list is non-empty.
			override fun onFinish() {
				dialog?.dismiss()
				if (sizeOf(photoList) > 0) {
					resultCallback?.invoke(photoList[0])
				}
			}
		}
		// Base config: single select, at most one image, crop off, camera tile shown, and the
		// app's fileprovider authority built from the package name.
		picker = GalleryConfig.Builder().apply {
			imageLoader(GalleryImageLoader())
			iHandlerCallBack(pickerListener)
			provider("${activity?.packageName.formatValue()}.fileprovider")
			multiSelect(false)
			maxSize(1)
			crop(false)
			crop(false, 1f, 1f, 500, 500)
			isShowCamera(true)
			filePath("/Gallery/Pictures")
		}.build()
	}

	@SuppressLint("RestrictedApi")
	override fun setupDialog(dialog: Dialog, style: Int) {
		super.setupDialog(dialog, style)
		// Non-cancelable and not closed by outside taps, so only the buttons or a hidden state
		// close the sheet.
		val contentView = View.inflate(context, com.xl.app.R.layout.fragment_profile_bottom_sheet, null)
		dialog.setContentView(contentView)
		dialog.setCanceledOnTouchOutside(false)
		dialog.setCancelable(false)
		// The requester and picker exist only when an activity is attached; without one, the ?.
		// calls below make the camera and gallery taps do nothing.
		activity?.let {
			permissions = PermissionRequester(it)
			initPicker()
		}
		DataBindingUtil.bind<StatusBinding>(contentView)?.let { view ->
			view.timeView.showOrHide(arguments?.getBoolean("cancel") == true)
			view.timeView.setOnClickListener {
				// Reports "-" rather than null, so callers can tell this choice from a plain
				// close.
				resultCallback?.invoke("-")
				dialog.dismiss()
			}
			view.labelView.setOnClickListener {
				// The camera path asks for camera plus storage permissions; a denial does nothing
				// and leaves the sheet open.
				permissions?.request(
					android.Manifest.permission.CAMERA,
					android.Manifest.permission.READ_EXTERNAL_STORAGE,
					android.Manifest.permission.WRITE_EXTERNAL_STORAGE
				)?.setCallback(object: BooleanCallback<Boolean> {
					override fun onResult(granted: Boolean) {
						if (granted) {
							// Switches the shared config to open the camera directly and applies
							// the current crop flag at 500 by 500.
							picker?.getBuilder()?.let {
								it.isOpenCamera(true)
								it.crop(cropEnabled, 1f, 1f, 500, 500)
								it.build()
							}
							GalleryPick.getInstance().also {
								it.setGalleryConfig(picker)
								it.open(activity)
							}
						}
					}
				})
			}
			view.dateView.setOnClickListener {
				// The gallery path needs only storage permissions and turns off the camera tile
				// and multi-select.
				permissions?.request(
					android.Manifest.permission.READ_EXTERNAL_STORAGE,
					android.Manifest.permission.WRITE_EXTERNAL_STORAGE
				)?.setCallback(object: BooleanCallback<Boolean> {
					override fun onResult(granted: Boolean) {
						if (granted) {
							picker?.getBuilder()?.let {
								it.isOpenCamera(false)
								it.isShowCamera(false)
								it.multiSelect(false)
								it.crop(cropEnabled, 1f, 1f, 500, 500)
								it.build()
							}
							GalleryPick.getInstance().also {
								it.setGalleryConfig(picker)
								it.open(activity)
							}
						}
					}
				})
			}
			view.nameView.setOnClickListener {
				resultCallback?.invoke(null)
				dialog.dismiss()
			}
		}
		((contentView.parent as View).layoutParams as CoordinatorLayout.LayoutParams).behavior
				.takeIf { it is BottomSheetBehavior<*> }
				?.apply {
					this as BottomSheetBehavior<*>
					this.setBottomSheetCallback(sheetCallback)
				}
	}

	/**
	 * Tries a normal commit first; if that throws, for example after the state is saved, it
	 * retries with commitAllowingStateLoss, and a second failure is only printed.
	 */
	fun showSafely(manager: FragmentManager, tag: String = javaClass.simpleName) {
		try {
			manager.beginTransaction().add(this, tag).commit()
		} catch (e: Exception) {
			e.printStackTrace()
			// Retry without failing when the state has already been saved
			try {
				manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}
	}

	/**
	 * Like the two methods below, it only forwards to showSafely with the class name as tag.
	 */
	fun show(manager: FragmentManager) = showSafely(manager)

	fun showPicker(manager: FragmentManager) = showSafely(manager)

	fun showDialog(manager: FragmentManager) = showSafely(manager)

	fun setCropEnabled(enabled: Boolean) {
		cropEnabled = enabled
	}

	fun setResultCallback(callback: ((String?) -> Unit)?) {
		resultCallback = callback
	}

	/**
	 * Only STATE_HIDDEN has an effect, dismissing the fragment; the other states and slides are
	 * only logged.
	 */
	private val sheetCallback = object: BottomSheetBehavior.BottomSheetCallback() {
		override fun onStateChanged(bottomSheet: View, newState: Int) {
			when (newState) {
				BottomSheetBehavior.STATE_DRAGGING -> {
					Log.d("BSB", "dragging")
				}

				BottomSheetBehavior.STATE_SETTLING -> {
					Log.d("BSB", "settling")
				}

				BottomSheetBehavior.STATE_EXPANDED -> {
					Log.d("BSB", "expanded")
				}

				BottomSheetBehavior.STATE_COLLAPSED -> {
					Log.d("BSB", "collapsed")
				}

				BottomSheetBehavior.STATE_HIDDEN -> {
					Log.d("BSB", "hidden")
					dismiss()
				}
			}
		}

		override fun onSlide(bottomSheet: View, slideOffset: Float) {
			Log.d("BSB", "sliding $slideOffset")
		}
	}
}
