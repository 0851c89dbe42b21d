/*
 * Routes URLs from ACTION_VIEW intents and from a WebView to optional caller callbacks, and pulls
 * the requested query parameters out as KeyValue pairs. webViewScheme installs a WebViewClient
 * that reports the loading state, errors and finished pages. Its shouldOverrideUrlLoading checks
 * each URL against an ordered list of rules and either hands it to a callback or lets the WebView
 * load it. parseQueryParams does the parameter extraction for the WebView paths, and
 * handleViewIntent does its own. A null callback turns its branch into a no-op, but that branch's
 * return value still decides whether the page loads.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

fun parseQueryParams(url: String,vararg keys: String): ArrayList<KeyValue>{
    val params = arrayListOf<KeyValue>()
    val uri = Uri.parse(url)
    uri?.let {

        // map is used only for its side effect on params, and the list it builds is thrown away.
        keys.map {
            val arg = it
            if(isTextNotEmpty(arg)){
                val value = uri.getQueryParameter(arg)
                value?.let {
                    val matchedValue = it
                    params.add(KeyValue(arg,matchedValue))
                }

            }
        }
    }
    return params
}

/**
 * Exactly one of onUri and onNoUri is attempted: onUri when an ACTION_VIEW intent carries a data
 * URI, and onNoUri in every other case.
 */
fun handleViewIntent(intent: Intent?, onUri: ((String, ArrayList<KeyValue>) -> Unit)?, onNoUri: (() -> Unit)?, vararg keys: String){
    var handled = false

    if (intent != null && android.content.Intent.ACTION_VIEW == intent.action) {

        val params = arrayListOf<KeyValue>()
        val data = intent.data
        if (data != null) {

            for(arg in keys){
                // A key that the data URI lacks is left out of the params.
                data.getQueryParameter(arg)?.let { params.add(KeyValue(arg, it)) }
            }

            onUri?.invoke(data.toString(),params)
            handled = true

        }
    }

    // handled is still false here for a null intent, any other action, or a missing data URI.
    if(!handled){
        onNoUri?.invoke()
    }

}

/**
 * Replaces any WebViewClient the view already had. key names the query parameters handed to
 * onSchemeMatched, and keyValue is an optional key and value pair whose match in a URL is reported
 * while the page still loads.
 */
fun WebView.webViewScheme(mContext: Context,
                     appScheme: String,
                     key: Array<String>,
                     keyValue: KeyValue? = null,
                     onMarketUrl: ((String) -> Unit)? = null,
                     onTelUri: ((Uri) -> Unit)? = null,
                     onMailtoUri: ((Uri) -> Unit)? = null,
                     onIntent: ((Intent) -> Unit)? = null,
                     onBrowserFallback: ((WebView, String) -> Unit)? = null,
                     onPageLoadingChanged: ((Boolean) -> Unit)? = null,
                     onSchemeMatched: ((String, String, ArrayList<KeyValue>?) -> Unit)? = null,
                     onError: ((Int, String?, String?) -> Unit)? = null,
                     onUnhandledUrl: ((String) -> Unit)? = null){
    webViewClient = object : WebViewClient() {


        // The loading callback is wrapped, so an exception it throws is logged and onError still
        // runs.
        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            try {
                onPageLoadingChanged?.invoke(false)
            }catch (ex: Exception){
                Logger.error(ex.message)
            }
            onError?.invoke(errorCode,description,failingUrl)
        }
        override fun onPageFinished(view: WebView?, url: String?) {


            try{

                // Every finished page goes to onSchemeMatched with its parsed parameters, not only
                // URLs in appScheme.
                url?.let {
                    val matchedValue = it
                    onSchemeMatched?.invoke(matchedValue, appScheme, parseQueryParams(matchedValue,*key))
                }

                onPageLoadingChanged?.invoke(false)
            } catch (ex: Exception){
                ex.printStackTrace()
            }

        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            try {
                onPageLoadingChanged?.invoke(true)
            }catch (ex: Exception){
                Logger.error(ex.message)
            }
        }

        // Returning false lets the WebView load the URL itself; true means it was handed to a callback.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            val uri = Uri.parse(url!!)



            try {


                if(url!!.indexOf("mailto:")>-1){

                    onMailtoUri?.invoke(Uri.parse(url))

                    return true

                }

                if(keyValue != null){
                    if(url!!.contains("?")){
                        var uriParamValue = uri.getQueryParameter(keyValue.key).formatValue()
                        if(uriParamValue == keyValue.value){
                            onPageLoadingChanged?.invoke(false)

                            onSchemeMatched?.invoke(url, appScheme, parseQueryParams(url,keyValue.key))
                            return false
                        }
                    }
                }

                // The decoded rest of the URL is only logged. Parameters are parsed only when a
                // "?" is present, otherwise null is passed. The method returns true even after an
                // encoding error, so the WebView never navigates to an appScheme URL.
                if(url!!.startsWith(appScheme)) {
                    try {
                        val x = url.substring(appScheme.length)
                        val decoded = URLDecoder.decode(x, "UTF-8")

                        Logger.debug(decoded)
                        onPageLoadingChanged?.invoke(false)
                        if(url!!.contains("?")){
                            onSchemeMatched?.invoke(url, appScheme, parseQueryParams(url,*key))
                        }else{
                            onSchemeMatched?.invoke(url, appScheme, null)
                        }


                    } catch (e1: UnsupportedEncodingException) {
                        e1.printStackTrace()
                    }


                    return true


                }

                // tel: is matched anywhere in the URL, like mailto:.
                if (url!!.indexOf("tel:") > -1) {
                    onTelUri?.invoke(Uri.parse(url))

                    return true
                } else

                    if (url!!.startsWith("market://")) {
                        // If onMarketUrl throws, the exception is printed and false lets the
                        // WebView try to load the market URL itself.
                        try {

                            onMarketUrl?.invoke(url)

                            return true
                        } catch (anfe: Exception) {
                            anfe.printStackTrace()
                        }

                        return false
                    }
                // Any URL that contains neither "http:" nor "https:" is kept from the WebView.
                // Ones with "://" are parsed as intent URIs, and all others go to onUnhandledUrl.
                if (!url!!.contains("http:") && !url!!.contains("https:")) {
                    if(url.contains("://")){

                        // Clearing component and selector and adding CATEGORY_BROWSABLE makes the
                        // intent resolve only implicitly, against browsable activities. A
                        // URISyntaxException from parseUri falls to the outer catch, which returns
                        // false.
                        val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.component = null
                        intent.selector = null

                        if (intent.resolveActivity(mContext.packageManager) != null) {
                            onIntent?.invoke(intent)
                            return true
                        }
                        // Used only when no activity resolves; browser_fallback_url is the extra
                        // that intent: URIs carry for this case.
                        val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                        if (fallbackUrl != null) {
                            onBrowserFallback?.invoke(this@webViewScheme, fallbackUrl!!)
                            return true
                        }
                        //Not an intent or browser fallback url
                        onUnhandledUrl?.invoke(url)
                        return true
                    }else{
                        onUnhandledUrl?.invoke(url)
                        return true
                    }

                }else{
                    // http and https pages are reported with their parameters, and returning false
                    // lets the WebView load them.
                    onPageLoadingChanged?.invoke(false)
                    onSchemeMatched?.invoke(url, appScheme, parseQueryParams(url,*key))
                    return false
                }
            }
            catch (ex: Exception){
                ex.printStackTrace()
            }
            // Reached only after an exception was caught above.
            return false
        }

    }
}
