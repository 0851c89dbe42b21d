package app.http

import okhttp3.OkHttpClient

/**
 * TLS of a request sent without the bundled certificates: the platform's trusted authorities,
 * which OkHttpClient.Builder uses unless a socket factory is set.
 */
object DefaultSslSetup {
    @JvmStatic
    fun apply(builder: OkHttpClient.Builder): OkHttpClient.Builder = builder
}
