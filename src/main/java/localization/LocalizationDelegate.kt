package localization

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import java.util.Locale

/**
 * Gives an activity's base context the app locale, the default Locale that the language switch
 * sets (app/util/Language.kt).
 */
class LocalizationDelegate(private val activity: Activity) {

    private val listeners = ArrayList<LocaleChangedListener>()

    fun addLocaleChangedListener(listener: LocaleChangedListener) {
        listeners.add(listener)
    }

    /**
     * The locale is applied in attachBaseContext; nothing is kept in the saved state.
     */
    fun onCreate(savedInstanceState: Bundle?) {
    }

    fun attachBaseContext(base: Context?): Context? {
        if (base == null) return null
        val config = Configuration(base.resources.configuration)
        config.setLocale(Locale.getDefault())
        return base.createConfigurationContext(config)
    }

    fun getApplicationContext(applicationContext: Context): Context = applicationContext

    fun getResources(resources: Resources): Resources = resources
}
