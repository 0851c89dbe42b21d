/*
 * Sets up shared networking state once. initialize creates a 20 MB response cache and stores the
 * base URL, app id, production and host-verification flags and context in the ApiHost singleton.
 * It then saves the chosen InputEdition in private shared preferences. getInputStreamType reads
 * that saved value back and defaults to Input_2018_2021.
 */
package app.support

import android.content.Context
import app.cache.ResponseCache
import app.config.AppConfig
import app.http.InputEdition

class InputStreamSettings {

    companion object Config {

        fun clearCache() {
            ResponseCache.clear()
        }

        fun initialize(context: Context, baseUrl: String, appId: String, isProduction: Boolean = true, verifyHost: Boolean = true, sslVersion: InputEdition = InputEdition.Input_2018_2021) {
            // Any exception is only printed, so the steps after the failing one are skipped and
            // the caller is not told.
            try {
                // 20 MB cache
                ResponseCache.init(context, (20 * 1024 * 1024).toLong())

                AppConfig.ApiHost.getInstance().setBaseUrl(baseUrl)
                AppConfig.ApiHost.getInstance().setAppId(appId)
                AppConfig.ApiHost.getInstance().setProduction(isProduction)
                AppConfig.ApiHost.getInstance().setVerifyHost(verifyHost)
                AppConfig.ApiHost.getInstance().setContext(context)

                // Saved last, so the edition is stored only if every ApiHost setting succeeded.
                setInputStreamType(context, sslVersion)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun setInputStreamType(context: Context, inputStreamType: InputEdition) {
            context.getSharedPreferences("InputStreamType", Context.MODE_PRIVATE).edit().apply {
                // The enum is stored by its toString text, and apply() writes it to disk in the
                // background.
                putString("KEY_InputStreamType", inputStreamType.toString())
            }.apply()
        }

        @JvmStatic
        fun getInputStreamType(context: Context): String? {
            context.getSharedPreferences("InputStreamType", Context.MODE_PRIVATE).apply {
                // This return exits getInputStreamType itself; the Input_2018_2021 name is
                // returned when nothing has been saved yet.
                return getString("KEY_InputStreamType", InputEdition.Input_2018_2021.toString())
            }
        }
    }
}
