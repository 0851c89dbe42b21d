package storage

import java.io.File

/**
 * A directory the app keeps its own files in.
 */
interface FileStore {
    fun getFilesDir(): File
}
