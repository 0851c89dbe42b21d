/*
 * Lets an activity pick one photo, from the camera or the gallery, and returns it as a File. The
 * gallery config is built once at construction with pickerListener attached. openCamera and
 * openGallery request camera and storage permissions, then open the shared GalleryPick instance
 * with that config. The listener stores the returned paths and, when the picker finishes, passes
 * the first one to successCallback; errors go to errorCallback.
 */
package app.photo

import android.Manifest
import android.app.Activity
import app.util.CollectionUtils
import app.util.FormatUtils
import app.util.Logger
import gallery.GalleryImageLoader
import java.io.File

class PhotoPicker(
    val activity: Activity,
    private val rxPermissions: com.tbruyelle.rxpermissions2.RxPermissions,
    var successCallback: ((File) -> Unit)? = null,
    var errorCallback: (() -> Unit)? = null
) {
    private var imagePicker: com.yancy.gallerypick.config.GalleryConfig? = null
    /**
     * Holds the paths from the last onSuccess; it is emptied on cancel or error, so onFinish then
     * reports nothing.
     */
    private val selectedPhotos = ArrayList<String>()
    private var photoFile: File? = null

    private val pickerListener = object : com.yancy.gallerypick.inter.IHandlerCallBack {
        override fun onSuccess(photoList: List<String>) {
            selectedPhotos.clear()
            selectedPhotos.addAll(photoList)
            Logger.logJson(photoList)
        }

        override fun onCancel() {
            selectedPhotos.clear()
        }

        override fun onError() {
            selectedPhotos.clear()
            photoFile = null
            errorCallback?.invoke()
        }

        // Reports only when selectedPhotos holds a path, and uses the first one; after onCancel or
        // onError the list is empty, so no callback fires.
        override fun onFinish() {
            if (CollectionUtils.sizeOf(selectedPhotos) > 0) {
                val first = selectedPhotos[0]
                photoFile = File(first)
                photoFile?.let { file ->
                    successCallback?.invoke(file)
                }
            }
        }

        override fun onStart() {
            // no-op
        }
    }

    /**
     * Configures single-image selection with the camera tile shown; the listener is attached here,
     * so every later open reports through it.
     */
    init {
        val builder = com.yancy.gallerypick.config.GalleryConfig.Builder()
        builder.imageLoader(GalleryImageLoader())
        builder.iHandlerCallBack(pickerListener)
        builder.provider(FormatUtils.formatValue(activity.packageName) + ".fileprovider")
        builder.multiSelect(false)
        builder.maxSize(1)
        builder.isShowCamera(true)
        builder.filePath("/Gallery/Pictures")
        imagePicker = builder.build()
    }

    fun openCamera() {
        // The Consumer receives true only if all three permissions are granted; on denial nothing
        // opens and neither callback is invoked.
        rxPermissions.request(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )?.subscribe(object : io.reactivex.functions.Consumer<Boolean> {
            override fun accept(granted: Boolean) {
                if (granted) {
                    imagePicker?.getBuilder()?.isOpenCamera(true)?.build()
                    val gallery = com.yancy.gallerypick.config.GalleryPick.getInstance()
                    gallery.setGalleryConfig(imagePicker)
                    gallery.open(activity)
                }
            }
        })
    }

    fun openGallery() {
        rxPermissions.request(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )?.subscribe(object : io.reactivex.functions.Consumer<Boolean> {
            override fun accept(granted: Boolean) {
                if (granted) {
                    // Gallery mode turns off opening the camera and the camera tile and keeps
                    // single select, then hands the same config to GalleryPick.
                    imagePicker?.getBuilder()?.isOpenCamera(false)?.isShowCamera(false)?.multiSelect(false)?.build()
                    val gallery = com.yancy.gallerypick.config.GalleryPick.getInstance()
                    gallery.setGalleryConfig(imagePicker)
                    gallery.open(activity)
                }
            }
        })
    }
}
