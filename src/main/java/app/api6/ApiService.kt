/*
 * Declares the three request entry points. The defaults read the environment's base URL and
 * SessionStore's auth token each time a call leaves them out, so a call uses whatever token is
 * stored at that moment.
 */
package app.api6

import app.config.AppConfig
import app.prefs.SessionStore

interface ApiService {

    fun callApiCart(url: String? = AppConfig.ApiHost.environment().baseUrl(),
                    token: String? = SessionStore.authToken)

    fun callApiResume(url: String? = AppConfig.ApiHost.environment().baseUrl(),
                      token: String? = SessionStore.authToken,
                      title: String? = null,
                      description: String? = null,
                      subject: String? = null,
                      category: String? = null,
                      keywords: String? = null,
                      commentsEnabled: Boolean = true,
                      thumbnail: String? = null)

    fun callApiPoint(url: String? = AppConfig.ApiHost.environment().baseUrl(),
                     accessToken: String? = SessionStore.authToken)

}
