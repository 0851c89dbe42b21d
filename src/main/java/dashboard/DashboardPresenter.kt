/*
 * Loads the dashboard catalog and reports the outcome to a DashboardView. It fills a Link with the
 * request settings and the session token, hands it to a freshly reset DashboardLoader, and asks
 * for CatalogItem results. Success, error and failure paths each end in responseCatalog, and
 * nothing is reported when the view is null.
 */
package dashboard

import android.content.Context
import app.callback.ApiCallback
import app.catalog.CatalogItem
import app.dashboard.loader.DashboardLoader
import failure.FailureHandler
import app.model3.Link
import app.model3.Request
import app.prefs.SessionStore

class DashboardPresenter(private val context: Context, private val view: DashboardView?) : DashboardApi {

    override fun callApiDashboard(
        appId: String?,
        appName: String,
        loadFromCache: Boolean,
        url: String?,
        useCertificate: Boolean,
        locale: String
    ) {
        val link = DashboardLoader.instanceWithReset().withParams(
            Link(appName, loadFromCache).apply {
                callbackUrl = appId
                certificateEnabled = useCertificate
                this.url = url
                languageCode = locale
                accessToken = SessionStore.getToken()
            }
        )

        link.fetch(context, object : ApiCallback<ArrayList<CatalogItem>>() {
            override fun onSuccess(response: Request, item: ArrayList<CatalogItem>?) {
                view?.responseCatalog(true, response, item)
            }

            override fun onError(response: Request?) {
                super.onError(response)
                view?.responseCatalog(false, response)
            }

            override fun onFailure(message: String?) {
                super.onFailure(message)
                // FailureHandler receives the message and a lambda; if it invokes the lambda with
                // a Request, that request's result text is parsed by CatalogItem.parseList and
                // reported as a success.
                FailureHandler.handleFailure(message) { v ->
                    view?.responseCatalog(
                        true,
                        v,
                        CatalogItem.parseList(v.result)
                    )
                }
            }
        }, CatalogItem::class.java)
    }


}
