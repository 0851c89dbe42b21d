package app.webview

import android.content.Context
import android.content.Intent
import android.webkit.WebView
import app.util.KeyValue
import app.util.webViewScheme

/**
 * The deep-link helpers of app.util in the object form and with the case names the web page
 * screen gives its callbacks.
 */
object DeepLinkUtils {
    /**
     * [links] are the query keys read from matched URLs; [openWebViewCase] gets market URLs,
     * [openFullbrowserCase] the intents of other app schemes, [loadUrlCase] the pages loaded in
     * place, [requestHandler] the page-loading state, [blockAction] the app-scheme and
     * [enableCase] matches, [errorHandler] the load errors.
     */
    fun setWebViewScheme(
        webView: WebView,
        activity: Context,
        scheme: String,
        links: Array<String>,
        enableCase: KeyValue? = null,
        openWebViewCase: ((String) -> Unit)? = null,
        openFullbrowserCase: ((Intent) -> Unit)? = null,
        loadUrlCase: ((WebView, String) -> Unit)? = null,
        requestHandler: ((Boolean) -> Unit)? = null,
        blockAction: ((String, String, ArrayList<KeyValue>?) -> Unit)? = null,
        errorHandler: ((Int, String?, String?) -> Unit)? = null
    ) = webView.webViewScheme(
        activity, scheme, links, enableCase,
        onMarketUrl = openWebViewCase,
        onIntent = openFullbrowserCase,
        onBrowserFallback = loadUrlCase,
        onPageLoadingChanged = requestHandler,
        onSchemeMatched = blockAction,
        onError = errorHandler
    )

    fun handleViewIntent(intent: Intent?, onUri: ((String, ArrayList<KeyValue>) -> Unit)?, onNoUri: (() -> Unit)?, vararg keys: String) =
        app.util.handleViewIntent(intent, onUri, onNoUri, *keys)
}
