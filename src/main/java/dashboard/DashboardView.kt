/*
 * Receives the dashboard catalog outcome; each parameter defaults to false or null.
 */
package dashboard

import app.catalog.CatalogItem
import app.model3.Request

interface DashboardView {
   fun responseCatalog(
      isSuccess: Boolean = false,
      response: Request? = null,
      list: ArrayList<CatalogItem>? = null
   )
}
