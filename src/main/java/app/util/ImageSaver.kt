/*
 * Copies an image file into the public DCIM directory as PNG. saveImage decodes the source and
 * passes the bitmap through fixOrientation, which applies the EXIF orientation. It then optionally
 * passes the bitmap through scaleBitmap and writes the result under the given file name. It
 * returns the written File, or null when decoding or writing fails.
 */
package app.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object ImageSaver {
    fun saveImage(
        pathOriginalImage: String,
        fileName: String,
        targetWidth: Int?
    ): File? {
        val myDir = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DCIM
        )
        // Returns null if the file can't be decoded as a bitmap.
        val originalBitmap = BitmapFactory.decodeFile(pathOriginalImage) ?: return null
        // rotate a picture
        val afterRotate = fixOrientation(pathOriginalImage, originalBitmap)
        // resize bitmap
        val outputBitmap = targetWidth?.let { scaleBitmap(afterRotate, it) } ?: afterRotate
        var imageFile: File? = File(myDir, fileName)
        try {
            FileOutputStream(imageFile).use { out ->
                outputBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.flush()
            }
            originalBitmap.recycle()
            outputBitmap.recycle()
        } catch (e: Exception) {
            ErrorReporter.report(e)
            imageFile = null
        }
        return imageFile
    }

    private fun fixOrientation(currentPhotoPath: String, originalBitmap: Bitmap): Bitmap {
        try {
            val f = File(currentPhotoPath)
            val ei = ExifInterface(f.absolutePath)
            val orientation = ei.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
            // Normal, undefined or unlisted orientations return the bitmap unchanged.
            if (orientation==ExifInterface.ORIENTATION_NORMAL) return originalBitmap
            val matrix: Matrix? = Matrix()
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> matrix?.setRotate(90f)
                ExifInterface.ORIENTATION_ROTATE_180 -> matrix?.setRotate(180f)
                ExifInterface.ORIENTATION_ROTATE_270 -> matrix?.setRotate(-90f)
                ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix?.setScale(-1f, 1f)
                // A vertical flip is built as a 180-degree turn followed by a horizontal mirror;
                // transpose and transverse likewise mirror after a 90 or -90 degree turn.
                ExifInterface.ORIENTATION_FLIP_VERTICAL -> matrix?.apply {
                    setRotate(180f)
                    postScale(-1f, 1f)
                }
                ExifInterface.ORIENTATION_TRANSPOSE -> matrix?.apply {
                    setRotate(90f)
                    postScale(-1f, 1f)
                }
                ExifInterface.ORIENTATION_TRANSVERSE -> matrix?.apply {
                    setRotate(-90f)
                    postScale(-1f, 1f)
                }
                else -> return originalBitmap
            }
            val bitmap = try {
                // On success the source bitmap is recycled and the new one returned; if memory
                // runs out, the unrotated source is kept.
                Bitmap.createBitmap(
                    originalBitmap, 0, 0, originalBitmap.width, originalBitmap.height,
                    matrix, true
                ).also { originalBitmap.recycle() }
            } catch (outOfMemoryError: OutOfMemoryError) {
                ErrorReporter.report(outOfMemoryError)
                originalBitmap
            }
            return bitmap
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return originalBitmap
    }

    private fun scaleBitmap(bitmap: Bitmap, reqWidth: Int): Bitmap {
        // Height follows the width ratio: 4000x3000 with reqWidth 1000 gives ratio 0.25 and
        // 1000x750; a larger reqWidth scales up.
        val ratio = reqWidth/bitmap.width.toFloat()
        return Bitmap.createScaledBitmap(
            bitmap,
            reqWidth,
            (ratio*bitmap.height).toInt(),
            true
        )
    }


}
