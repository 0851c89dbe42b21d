package storage

import com.orhanobut.hawk.Hawk

/**
 * The app's key-value store (Hawk).
 */
object Storage {
    fun remove(key: String) = Hawk.delete(key)

    fun clear() = Hawk.deleteAll()
}
