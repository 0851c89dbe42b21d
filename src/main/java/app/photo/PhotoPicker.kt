package app.photo

import android.Manifest
import android.app.Activity
import app.util.CollectionUtils
import app.util.FormatUtils
import app.util.Logger
import gallery.GalleryImageLoader
import java.io.File

/**
 * Only the first selected path is reported, as a File passed to successCallback.
 */
class PhotoPicker(
    val activity: Activity,
    private val rxPermissions: nd.b_2,
    var successCallback: ((File) -> Unit)? = null,
    var errorCallback: (() -> Unit)? = null
) {
    private var imagePicker: vd.a_2? = null
    /**
     * Replaced by each a(list) call and cleared by b() and c().
     */
    private val selectedPhotos = ArrayList<String>()
    private var photoFile: File? = null

    private val pickerListener = object : wd.a_2 {
        override fun a(photoList: List<String>) {
            // Clearing first makes the new list replace the old selection instead of appending to
            // it.
            selectedPhotos.clear()
            selectedPhotos.addAll(photoList)
            Logger.logJson(photoList)
        }

        override fun b() {
            selectedPhotos.clear()
        }

        override fun c() {
            // The selection and photoFile are reset before errorCallback runs, so the callback
            // never sees a leftover file.
            selectedPhotos.clear()
            photoFile = null
            errorCallback?.invoke()
        }

        override fun d() {
            // With an empty selection nothing happens and successCallback is not called.
            if (CollectionUtils.sizeOf(selectedPhotos) > 0) {
                val first = selectedPhotos[0]
                photoFile = File(first)
                photoFile?.let { file ->
                    successCallback?.invoke(file)
                }
            }
        }

        override fun a() {
            // no-op
        }
    }

    init {
        val builder = vd.a_2.b_2()
        builder.a(GalleryImageLoader())
        builder.a(pickerListener)
        builder.b(FormatUtils.formatValue(activity.packageName) + ".fileprovider")
        builder.d(false)
        builder.a(1)
        builder.c(true)
        builder.a("/Gallery/Pictures")
        imagePicker = builder.a()
    }

    fun openCamera() {
        // Only a grant opens the picker. A denial calls neither callback.
        rxPermissions.b(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )?.a(object : ie.d_2<Boolean> {
            override fun a(granted: Boolean) {
                if (granted) {
                    imagePicker?.c()?.b(true)?.a()
                    val gallery = vd.b_2.b()
                    gallery.a(imagePicker)
                    gallery.a(activity)
                }
            }
        })
    }

    fun openGallery() {
        // Asks for the same three permissions as openCamera, CAMERA included.
        rxPermissions.b(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )?.a(object : ie.d_2<Boolean> {
            override fun a(granted: Boolean) {
                if (granted) {
                    imagePicker?.c()?.c(false)?.d(false)?.a()
                    val gallery = vd.b_2.b()
                    gallery.a(imagePicker)
                    gallery.a(activity)
                }
            }
        })
    }
}
