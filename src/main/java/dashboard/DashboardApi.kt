/*
 * Contract for starting a dashboard load; the app id defaults to AppConfig.apiHost.appId and
 * certificate use to true.
 */
package dashboard

import app.config.AppConfig

interface DashboardApi {
   fun callApiDashboard(
      appId: String? = AppConfig.apiHost.appId,
      appName: String,
      loadFromCache: Boolean = false,
      url: String? = null,
      useCertificate: Boolean = true,
      locale: String = "1033"
   )
}
