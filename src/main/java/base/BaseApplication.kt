package base

import android.app.Application
import com.orhanobut.hawk.Hawk

/**
 * The app's Application base: opens the key-value store the session lives in, then hands over to
 * the app's own start-up in initialize().
 */
abstract class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        Hawk.init(this).build()
        initialize()
    }

    abstract fun initialize()
}
