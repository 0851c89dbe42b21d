package app.cache

import android.content.Context
import com.anupcowkur.reservoir.Reservoir

/**
 * The disk cache of response bodies that ApiRequest reads through CacheHelper.
 */
object ResponseCache {
    fun init(context: Context, maxSize: Long) {
        Reservoir.init(context, maxSize)
    }

    fun clear() {
        Reservoir.clear()
    }
}
