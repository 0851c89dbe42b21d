/*
 * Deletes the entries of a named folder under the public Pictures directory, then the folder
 * itself; nothing happens if it is not a directory.
 */
package app.util

import android.os.Environment
import java.io.File

fun deleteFolder(folder: String) {
	val directory=File(
		"${Environment.getExternalStoragePublicDirectory(
			Environment.DIRECTORY_PICTURES
		)}/$folder"
	)
	if (directory.isDirectory) {
		directory.list().forEach { File(directory, it).delete() }
		directory.delete()
	}
}

object FolderCleaner {
	@JvmStatic fun deleteFolder(folder: String) = app.util.deleteFolder(folder)
}
