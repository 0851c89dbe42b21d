/*
 * Builds and sends one HTTP call through OkHttp, then reports the outcome to an ErrorListener on
 * the Android main thread, optionally serving or storing JSON bodies through CacheHelper. A caller
 * fills ApiRequest.Builder and calls build(); the constructor copies the settings and immediately
 * runs start(), which fills defaults, adds an App-Id header, sets up TLS (optionally with bundled
 * certificates chosen by InputStreamSettings) and may answer from the cache before dispatch()
 * picks a GET, form-body or multipart request. enqueue and sendMultipart wrap the OkHttp call in
 * an RxJava Observable whose result lands in the shared callback field, which copies the response
 * into instance fields that deliverResult and buildResult then read. A TLS handshake failure can
 * flip the stored certificate type and rerun start(), and setCancelled suppresses cache and
 * response deliveries without stopping the call.
 */
package app.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;

import app.config.AppConfig;
import app.callback.ErrorListener;
import app.model3.Request;
import app.support.InputStreamSettings;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.Collection;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiRequest {
    private Context context;
    private String url;
    private HttpMethod method;
    private ParamList params;
    private HeaderList headers;
    private File file;
    private PartList parts;
    private String fileField;
    private Integer[] statusCodes;
    private ErrorListener listener;
    private String tag;
    private InputStream certStream;
    /**
     * Status used for handshake failures: no shown code reassigns it, so the Request built in
     * onFailure carries -999.
     */
    private int status = -999;
    /**
     * Subscription of the current call; each enqueue or sendMultipart run replaces it, and it is
     * disposed before results or errors are handed to the listener.
     */
    private io.reactivex.disposables.Disposable  disposable;
    private OkHttpClient.Builder builder;
    /**
     * Rebuilt on every start(), so a handshake retry gets a client with the newly chosen
     * certificate stream and the current timeouts.
     */
    private OkHttpClient client;
    private boolean loadFromCache = false;
    /**
     * Status code copied from the delivered Request in callback.onNext; buildResult passes it on
     * to the listener's Request.
     */
    private int code = 0;
    /**
     * The three timeouts are static and shared by every ApiRequest: the constructor overwrites
     * them whenever a Builder carries a nonzero value, and applyTimeouts reads them as seconds.
     */
    public static int CONNECT_TIMEOUT = 20;
    public static int READ_TIMEOUT = 20;
    public static int WRITE_TIMEOUT = 30;
    public boolean cacheEnabled = false;
    public String appId = null;
    /**
     * Headers payload of the delivered Request, set in callback.onNext and read by buildResult.
     */
    private Headers body;
    /**
     * Label of the delivered Request; deliverResult hands this string to cacheResponse as the raw
     * JSON for the URL.
     */
    private String token;
    /**
     * Set on the OkHttp callback thread by onResponse just before it is emitted.
     */
    private Request result;
    /**
     * Checked by the cache callbacks, callback.onNext and deliverResult; transport errors reach
     * the listener whatever its value.
     */
    private boolean cancelled;

    /**
     * One observer shared by every call this instance makes, including handshake retries;
     * forwardTo wraps it per subscription so it can be reached again. It runs on the main thread
     * because of observeOn in enqueue and sendMultipart.
     */
    io.reactivex.observers.DisposableObserver<Request> callback = new io.reactivex.observers.DisposableObserver<Request>() {
        @Override
        public void onNext(Request value) {
            if (cancelled){
                return;
            }
            // These fields must be filled before deliverResult, which reads response, code, body
            // and token through buildResult and cacheResponse.
            response = value.getResponse();
            code = value.getCode();
            body = value.getPayload();
            token = value.getLabel();
            deliverResult();
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable e) {
            // A handshake error arrives here only when the certificate fallback did not restart
            // the request; it is reported with status -999, any other error with code 0.
            if (e != null && e instanceof SSLHandshakeException){
                onFailure(e);
                return;
            }
            ApiRequest.this.onError(e);
        }
    };
    /**
     * Raw OkHttp response; deliverResult reads its code to decide between onSuccess and onError,
     * so it must be set before that call.
     */
    private Response response;

    private boolean useCertificate;
    public enum HttpMethod{
        GET, POST, DELETE, PUT, PATCH
    }

    /**
     * Only sendMultipart stores its call here; enqueue creates its calls without keeping them.
     */
    private okhttp3.Call call;

    /**
     * Collects the settings of one request; build() both constructs and starts it, so every setter
     * must be called before build().
     */
    public static final class Builder{
        private Context context;
        private String url;
        private String tag;
        private HttpMethod method;
        private ParamList params;
        private HeaderList headers;
        private File file;
        private PartList parts;
        private String fileField;
        private Integer[] statusCodes;
        private Integer[] extraCodes;
        private boolean loadFromCache = false;
        private ErrorListener listener;
        private Object extra;
        private InputStream certStream;
        private int connectTimeout = 0;
        private int readTimeout = 0;
        private int writeTimeout = 0;
        private boolean cacheEnabled = false;
        private String appId = null;
        private boolean useCertificate = false;
        private ApiRequest request;

        public Builder() {
        }

        /**
         * Sets the url, context and listener in one step; start() throws when url or context is
         * still null, while a null listener only means no callbacks.
         */
        public Builder(Context context, String url, ErrorListener l) {
            this.context = context;
            this.url = url;
            listener = l;
        }

        /**
         * The context drives the connectivity check, the stored certificate type and cache writes.
         */
        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        /**
         * When on, start() first serves the cached body for the URL (as onCacheData when online,
         * as onSuccess with no network call when offline), and successful JSON responses are
         * stored.
         */
        public Builder setCacheEnabled(boolean cacheEnabled){
            this.cacheEnabled = cacheEnabled;
            return this;
        }

        /**
         * A null value or the string "none" keeps the App-Id header off.
         */
        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        /** Asks for the answer in this language (an LCID such as "1033"): the URL's locale query. */
        public Builder setLocale(String locale) {
            // Appends to the URL already set, so call it after setUrl or the three-argument
            // constructor; "/items?page=2" with "fr" becomes "/items?page=2&locale=fr", and a null
            // url throws NullPointerException. The locale also becomes part of the cache key,
            // since entries are keyed by the full URL.
            this.url = url + (url.contains("?") ? "&" : "?") + "locale=" + locale;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /**
         * Replaces the whole header list with a single "Authorization: token <tk>" header; a null
         * or empty token leaves the headers as they were.
         */
        public Builder setToken(String tk) {

            if (TextUtils.isEmpty(tk)){
                return this;
            }
            HeaderList hl = new HeaderList();
            hl.add("Authorization", "token " + tk);
            headers = hl;
            return this;
        }

        public Builder setMethod(HttpMethod method) {
            this.method = method;
            return this;
        }

        public Builder withMethod(HttpMethod method) {
            return setMethod(method);
        }

        public Builder withAppId(String appId) {
            return setAppId(appId);
        }

        /**
         * When true, start() loads a bundled certificate stream chosen by the stored
         * InputStreamSettings type and trusts only those certificates; if no stream matches,
         * default TLS is used.
         */
        public Builder setUseCertificate(boolean useCertificate) {
            this.useCertificate = useCertificate;
            return this;
        }

        public Builder setParams(ParamList params) {
            this.params = params;
            return this;
        }

        /**
         * A file makes dispatch() send multipart whatever the method, with fileField as the
         * form-data part name; a zero-length file adds no file part, leaving only the params.
         */
        public Builder setFile(String fileField, File file) {
            this.fileField = fileField;
            this.file = file;
            return this;
        }

        /** Deliver only the cached body of the URL (onCacheData), sending nothing. */
        public Builder setLoadFromCache(boolean loadFromCache) {
            this.loadFromCache = loadFromCache;
            return this;
        }

        /**
         * Seconds; 0 keeps the current shared CONNECT_TIMEOUT.
         */
        public Builder setConnectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public Builder setListener(ErrorListener l) {
            this.listener = l;
            return this;
        }

        /**
         * Constructing the ApiRequest sends it at once; the returned object is mainly useful for
         * setCancelled.
         */
        public ApiRequest build() {
            request = new ApiRequest(this);
            return request;
        }

    }

    /**
     * Construction performs the request, so the exceptions start() throws for a null url or
     * context propagate out of build().
     */
    public ApiRequest(Builder b) {
        this.context = b.context;
        this.url = b.url;
        this.method = b.method;
        this.params = b.params;
        this.headers = b.headers;
        this.file = b.file;
        this.parts = b.parts;
        this.fileField = b.fileField;
        this.statusCodes = b.statusCodes;
        this.listener = b.listener;
        this.tag = b.tag;
        this.cacheEnabled = b.cacheEnabled;
        this.certStream = b.certStream;
        this.loadFromCache = b.loadFromCache;
        this.useCertificate = b.useCertificate;
        this.appId = b.appId;

        // Timeouts are overwritten only when nonzero, so a value set by an earlier request stays
        // in effect for later ones that leave theirs at 0.
        if (b.connectTimeout != 0)
            CONNECT_TIMEOUT = b.connectTimeout;

        if (b.readTimeout != 0)
            READ_TIMEOUT = b.readTimeout;

        if (b.writeTimeout != 0)
            WRITE_TIMEOUT = b.writeTimeout;

        // Reset before start() so the cache and response callbacks it schedules are not suppressed
        // from the outset.
        setCancelled(false);
        start();
    }

    /**
     * Validates, fills defaults and chooses between cache and network; it is also rerun from the
     * OkHttp failure callback when the certificate type flips, which is why the App-Id step checks
     * hasHeader before adding.
     */
    private void start() {
        if (url == null)
            throw new RuntimeException("Url not null");
        if (context == null)
            throw new RuntimeException("Activity or Context not null");
        // Defaults are no params, GET and an empty tag, so dispatch and buildResult never see null
        // for these.
        if (params == null)
            params = new ParamList();
        if (method == null)
            method = HttpMethod.GET;
        if (tag == null) {
            tag = "";
        }

        // The cache-only path returns before headers and the client exist, so nothing is sent; a
        // missing, unreadable or non-JSON entry produces no listener callback at all.
        if (loadFromCache) {

            CacheHelper.loadString(url, new CacheHelper.StringCallback() {
                @Override
                public void onSuccess(String rawJson) {
                    // Validate rawJson is valid JSON (object or array)
                    JsonKind jsonKind = detectJsonType(rawJson);
                    if (jsonKind == JsonKind.Invalid) return;
                    if (cancelled) return;
                    if (listener != null) {
                        listener.onCacheData(rawJson);
                    }
                }

                @Override
                public void onError(Exception e) {
                    e.printStackTrace();
                }
            });
            return;
        }

        // Must be non-null before hasHeader, which iterates it.
        if (headers == null)
            headers = new HeaderList();

        // App-Id is added at most once: it is skipped when the value is null or "none", when the
        // header already exists (as on a restarted start()), and when a URL with a query string
        // contains device_app_id. For example "/a?device_app_id=7" gets no header, while "/a?x=1"
        // and "/a" do.
        if (appId != null && !appId.equals("none") && !hasHeader("App-Id")) {
            if (url.contains("?")){
                if (!url.contains("device_app_id")) {
                    headers.add("App-Id", appId);
                }
            }else {
                headers.add("App-Id", appId);
            }
        }
        // loadCertStream may return null, which selects the default TLS setup below.
        if (useCertificate) {
            certStream = loadCertStream(context);

        }

        // A new client is built on every start() so the timeouts and certificates of that run
        // apply.
        builder = new OkHttpClient.Builder();
        builder = applyTimeouts(builder);
        builder = addLogging(builder);
        if (certStream == null) {
            DefaultSslSetup.apply(builder);

        } else {
            SSLSocketFactory sslSocketFactory = null;
            X509TrustManager trustManager = null;
            // On a security error, or when the bundled set holds no certificates, the socket
            // factory stays null, the custom certificates are not applied, and the request still
            // goes on with the default TLS setup.
            try {
                trustManager = createTrustManager(certStream);
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, new TrustManager[]{trustManager}, null);
                sslSocketFactory = sslContext.getSocketFactory();
            } catch (GeneralSecurityException | IllegalArgumentException e) {
                e.printStackTrace();
            }
            if (sslSocketFactory != null && trustManager != null) {
                builder.sslSocketFactory(sslSocketFactory, trustManager);
            }
        }
        client = builder.build();

        // Online with caching on, the cached body is only a preview: it goes to onCacheData and
        // the network call below still runs.
        if (cacheEnabled) {
            if (isNetworkAvailable(context)) {
                CacheHelper.loadString(url, new CacheHelper.StringCallback() {
                    @Override
                    public void onSuccess(String rawJson) {
                        JsonKind jsonKind = detectJsonType(rawJson);
                        if (jsonKind == JsonKind.Invalid) return;
                        if (cancelled) return;
                        if (listener != null) {
                            // Build a Request from cache JSON and attach params and url
                            Request cached = new Request(Request.Source.Cache, tag, rawJson);
                            cached.attachCallback(params);
                            cached.setHint(url);
                            // Deliver to main listener
                            listener.onCacheData(cached.getLabel());
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        e.printStackTrace();
                    }
                });
            } else {
                // Offline with a cached entry, that entry is delivered asynchronously as a normal
                // onSuccess and the request stops here; offline without one, the listener gets
                // onError(null).
                if (CacheHelper.hasCache(url)) {
                    CacheHelper.loadString(url, new CacheHelper.StringCallback() {
                        @Override
                        public void onSuccess(String rawJson) {
                            JsonKind jsonKind = detectJsonType(rawJson);
                            if (jsonKind == JsonKind.Invalid) return;
                            if (cancelled) return;
                            if (listener != null) {
                                Request cached = new Request(Request.Source.Cache, tag, rawJson);
                                cached.attachCallback(params);
                                cached.setHint(url);
                                listener.onSuccess(cached);
                            }
                        }

                        @Override
                        public void onError(Exception e) {
                            e.printStackTrace();
                        }
                    });
                    return;
                } else {
                    Request req = new Request(Request.Source.NoConnection, tag, "");
                    req.attachCallback(params);
                    req.setHint(url);
                    // The offline error paths pass null rather than a Request, so listeners must
                    // accept a null argument.
                    if (listener != null) {
                        listener.onError(null);
                    }
                    return;
                }
            }
        }

        // Reached when caching is off or the device was online; going offline in between also ends
        // in onError(null).
        if (isNetworkAvailable(context)) {
            dispatch();
        } else if (listener != null) {
            listener.onError(null);
        }
    }

    /**
     * Only headers and the URL go out: params are not encoded into a GET, so query values must
     * already be part of the url.
     */
    private void sendGet() {

        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();

        if (headers != null)
            for (HeaderList.Header el : headers.getHeaders()) {
                builder.addHeader(el.getName(), el.getValue());

            }
        builder.url(url);
        enqueue(builder.build());
    }

    /**
     * Result of detectJsonType; only Invalid changes control flow, by dropping a cached or fresh
     * body.
     */
    private enum JsonKind {
        Object,
        Array,
        Invalid
    }

    /**
     * Assembles the Request handed to the listener from the fields callback.onNext stored, plus
     * this request's params, URL and headers.
     */
    private Request buildResult() {
        Request request = new Request(tag, code, body, token);
        request.attachCallback(params);
        request.setHint(url);
        request.attachObserver(headers);
        return request;
    }

    /**
     * Used whenever a file or parts are set: every param becomes a form-data part and a non-empty
     * file becomes a streamed part whose upload progress goes to the listener. Unlike enqueue, it
     * keeps its Call in the call field.
     */
    private void sendMultipart() {

        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        multipartBuilder.setType(MultipartBody.FORM);
        if (params != null)
            for (ParamList.Param el : params.getParams()) {
                multipartBuilder.addFormDataPart(el.getName(), el.getValue());
            }
        if (parts != null) {
            for (Object p : parts.getParts()) {
            }
        } else if (file != null && file.length() > 0) {
            // Kept in a field because the progress callback reads it for each percentage.
            totalBytes = file.length();

            multipartBuilder.addPart(
                    Headers.of("Content-Disposition",
                            "form-data; name=\"" + fileField + "\"; filename=\"" + file.getName() + "\""),
                    new FileRequestBody(file, "*/*", new FileRequestBody.ProgressListener() {
                        @Override
                        public void onProgress(long num) {
                            // Percentage of bytes written so far, e.g. 512 of 2048 bytes gives
                            // 25.0.
                            float percent = (float) ((float) num / (float) totalBytes) * 100;
                            if (listener != null) {
                                listener.onProgress(num, totalBytes, percent);
                            }
                        }
                    }));

        }

        okhttp3.Request.Builder builder;
        // A GET with a file reaches default and uses the same builder call as POST.
        switch (method) {
            case PUT:
                builder = new okhttp3.Request.Builder();
                builder.url(url);
                builder.put(multipartBuilder.build());
                break;
            case PATCH:
                builder = new okhttp3.Request.Builder();
                builder.url(url);
                builder.patch(multipartBuilder.build());
                break;
            case DELETE:
                builder = new okhttp3.Request.Builder();
                builder.url(url);
                builder.delete(multipartBuilder.build());
                break;
            case POST:
                builder = new okhttp3.Request.Builder();
                builder.url(url);
                builder.post(multipartBuilder.build());
                break;
            default:
                builder = new okhttp3.Request.Builder();
                builder.url(url);
                builder.post(multipartBuilder.build());
                break;
        }

        if (headers != null)
            for (HeaderList.Header el : headers.getHeaders()) {
                builder.addHeader(el.getName(), el.getValue());

            }

        // The call is enqueued only when the Observable is subscribed, on the io scheduler; the
        // result is observed on the main thread.
        call = client.newCall(builder.build());
        this.disposable =
                io.reactivex.Observable.create(new io.reactivex.ObservableOnSubscribe<Request>() {
                    @Override
                    public void subscribe(io.reactivex.ObservableEmitter<Request> emitter) {
                        call.enqueue(new okhttp3.Callback() {

                            @Override
                            public void onFailure(okhttp3.Call call, IOException e) {
                                // Handshake fallback: a stored Input_2018_2021 type is switched to
                                // Input_2015_2018 and the whole request restarts through start()
                                // with that certificate stream, without ending this emitter. A
                                // stored Input_2015_2018 type is switched back and the error is
                                // reported, so a request restarts at most once and the next
                                // request starts from Input_2018_2021 again; any other type
                                // reports the error directly.
                                if (e instanceof SSLHandshakeException) {
                                    if (InputStreamSettings.getInputStreamType(context).equals(InputEdition.Input_2018_2021.toString())) {
                                        InputStreamSettings.setInputStreamType(context, InputEdition.Input_2015_2018);
                                        start();
                                    } else if (InputStreamSettings.getInputStreamType(context).equals(InputEdition.Input_2015_2018.toString())) {
                                        InputStreamSettings.setInputStreamType(context, InputEdition.Input_2018_2021);
                                        emitter.onError(e);
                                    } else {
                                        emitter.onError(e);
                                    }
                                } else {
                                    emitter.onError(e);
                                }
                            }

                            @Override
                            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                                // body().string() reads the whole body into memory; the new
                                // Request gets the status, headers, body text and the Response
                                // itself.
                                result = new Request(tag, response.code(), response.headers(), response.body().string(), response);
                                emitter.onNext(result);
                                emitter.onComplete();
                            }
                        });
                    }

                }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(forwardTo(callback));
    }


    /**
     * Applies the shared static timeouts in seconds; if no Builder has overridden them, that is 20
     * s connect, 20 s read and 30 s write.
     */
    private OkHttpClient.Builder applyTimeouts(OkHttpClient.Builder builder) {
        builder.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);
        builder.readTimeout(READ_TIMEOUT, TimeUnit.SECONDS);
        builder.writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS);
        return builder;
    }

    /**
     * Handshake errors end here with status -999; the subscription is disposed before the listener
     * runs, and cancelled is not consulted.
     */
    private void onFailure(Throwable e) {
        if (disposable != null)
            disposable.dispose();
        if (listener != null) {
            Request req = new Request(tag, status, "");
            req.attachCallback(params);
            req.setHint(url);
            listener.onError(req);
        }
    }

    /**
     * BODY level logs headers and full bodies. The Authorization line is replaced before printing
     * so the token never reaches the log, and the logging flag is checked again per line so
     * turning logging off also silences interceptors already installed.
     */
    private OkHttpClient.Builder addLogging(OkHttpClient.Builder builder) {
        if (!AppConfig.getInstance().isLoggingDisabled()) {
            okhttp3.logging.HttpLoggingInterceptor logging = new okhttp3.logging.HttpLoggingInterceptor(new okhttp3.logging.HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String sms) {
                    if (!AppConfig.getInstance().isLoggingDisabled()) {
                        // Keep the auth token out of the log
                        if (sms.startsWith("Authorization:")) {
                            sms = "Authorization: <redacted>";
                        }
                        logLong("OkHttp", sms);
                    }
                }
            });
            logging.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(logging);
        }
        return builder;
    }


    private long totalBytes = 0;

    /**
     * Parses every X.509 certificate in the stream into an empty key store, one entry per
     * certificate under the aliases "0", "1" and so on, and returns the platform's X509 trust
     * manager over that store, so only those certificates are trusted. An empty stream raises
     * IllegalArgumentException, which start() catches; the IllegalStateException for an unexpected
     * trust manager array is not caught there.
     */
    private X509TrustManager createTrustManager(InputStream certStream) throws KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException, CertificateException {
        // Create a KeyStore containing our trusted CAs

        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        Collection<? extends java.security.cert.Certificate> certificates = certificateFactory.generateCertificates(certStream);
        if (certificates.isEmpty()) {
            throw new IllegalArgumentException("expected non-empty set of trusted certificates");
        }
        char[] password = "password".toCharArray();
        KeyStore certificateKeyStore = createKeyStore(password);
        int index = 0;
        for (java.security.cert.Certificate certificate : certificates) {
            String certificateAlias = Integer.toString(index++);
            certificateKeyStore.setCertificateEntry(certificateAlias, certificate);
        }

        // Use it to build an X509 trust manager.
        KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagerFactory.init(certificateKeyStore, password);
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init(certificateKeyStore);
        TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
            throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
        }
        return (X509TrustManager) trustManagers[0];
    }

    /**
     * Decides success: with statusCodes set, only the listed codes succeed; otherwise OkHttp's
     * isSuccessful applies (200 to 299), so 204 goes to onSuccess and 404 to onError. Successful
     * bodies are cached first, and nothing is cached or delivered when there is no listener.
     */
    private void deliverResult() {
            if (disposable != null)
                disposable.dispose();
        if (statusCodes != null) {
            boolean startsWith = false;
            for (Integer item : statusCodes) {
                if (response.code() == item) {
                    startsWith = true;
                    break;
                }
            }
            if (listener != null) {
                if (startsWith) {
                    if (cancelled) return;
                    cacheResponse(token);
                    listener.onSuccess(buildResult());
                } else {
                    if (cancelled) return;
                    listener.onError(buildResult());
                }
            }
        } else {
            if (listener != null) {
                if (response.isSuccessful()) {
                    // In this branch the body is cached before the cancelled check, so a cancelled
                    // request still stores its response; the statusCodes branch checks cancelled
                    // first.
                    cacheResponse(token);
                    if (cancelled) return;
                    listener.onSuccess(buildResult());
                } else {

                    if (cancelled) return;
                    listener.onError(buildResult());
                }
            }
        }
    }

    /**
     * Returns true as soon as any network reports CONNECTED; a null context is treated as online.
     */
    private boolean isNetworkAvailable(Context activity) {
        if (activity == null) return true;
        ConnectivityManager connectivity = (ConnectivityManager) activity
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null)
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
        }
        return false;
    }

    /**
     * Returns a new, empty key store protected by {@code password}.
     */
    private KeyStore createKeyStore(char[] password) throws KeyStoreException, NoSuchAlgorithmException, CertificateException {
        // Loading from a null stream is how a KeyStore is initialised empty; since no stream is
        // read, an IOException is not expected and is rethrown as AssertionError.
        try {
            KeyStore result = KeyStore.getInstance(KeyStore.getDefaultType());
            result.load(/* stream= */null, password);
            return result;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Determines whether the provided string looks like a JSON object or array.
     */
    private static JsonKind detectJsonType(String json) {
        // Tries an object first, then an array: "{\"a\":1}" is Object, "[1,2]" is Array, and "42"
        // or null is Invalid.
        if (json == null) return JsonKind.Invalid;
        try {
            new JSONObject(json);
            return JsonKind.Object;
        } catch (JSONException ignored) {
            try {
                new JSONArray(json);
                return JsonKind.Array;
            } catch (JSONException e) {
                return JsonKind.Invalid;
            }
        }
    }

    /**
     * A file or parts always wins over the method and sends multipart; otherwise GET goes to
     * sendGet and the other four methods to sendWithBody. method is never null here because
     * start() defaults it to GET.
     */
    private void dispatch() {
        if (file != null || parts != null) {
            sendMultipart();
        } else {
            switch (method) {
                case GET:
                    sendGet();
                    break;
                case POST:
                case DELETE:
                case PATCH:
                case PUT:
                    sendWithBody(method);
                    break;
            }
        }
    }

    /**
     * Sends params as an application/x-www-form-urlencoded body for every non-GET method, DELETE
     * included; with no params the body is empty.
     */
    private void sendWithBody(HttpMethod method) {
        FormBody.Builder formBuilder = new FormBody.Builder();
        if (params != null) {
            for (ParamList.Param el : params.getParams()) {
                formBuilder.add(el.getName(), el.getValue());
            }
        }

        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        if (headers != null) {
            for (HeaderList.Header el : headers.getHeaders()) {
                builder.addHeader(el.getName(), el.getValue());
            }
        }
        builder.url(url);

        switch (method) {
            case POST:
                builder.post(formBuilder.build());
                break;
            case DELETE:
                builder.delete(formBuilder.build());
                break;
            case PATCH:
                builder.patch(formBuilder.build());
                break;
            case PUT:
                builder.put(formBuilder.build());
                break;
        }

        enqueue(builder.build());
    }

    /**
     * Stores the body under the full URL only when caching is on, the text is longer than 6
     * characters and it parses as JSON: "{}" is skipped, while "{\"a\":1}" (7 characters) is
     * stored.
     */
    private void cacheResponse(String rawJson) {
        if (cacheEnabled && rawJson != null && rawJson.length() > 6) {
            JsonKind jsonKind = detectJsonType(rawJson);
            if (jsonKind != JsonKind.Invalid) {
                CacheHelper.cacheFile(context, url, rawJson);
            }
        }
    }

    /**
     * Wraps one OkHttp call in an Observable: the call is created and enqueued on subscription on
     * the io scheduler, and its result or error reaches callback through forwardTo on the main
     * thread. The disposable is replaced on every call, handshake restarts included.
     */
    private void enqueue(okhttp3.Request request) {
        this.disposable =
                io.reactivex.Observable.create(new io.reactivex.ObservableOnSubscribe<Request>() {
                    @Override
                    public void subscribe(io.reactivex.ObservableEmitter<Request> emitter) {
                        client.newCall(request).enqueue(new okhttp3.Callback() {

                            @Override
                            public void onFailure(okhttp3.Call call, IOException e) {

                                // Same certificate fallback as in sendMultipart: restart once with
                                // Input_2015_2018, then switch back and report the error.
                                if (e instanceof SSLHandshakeException) {
                                    if (InputStreamSettings.getInputStreamType(context).equals(InputEdition.Input_2018_2021.toString())) {
                                        InputStreamSettings.setInputStreamType(context, InputEdition.Input_2015_2018);
                                        start();
                                    } else if (InputStreamSettings.getInputStreamType(context).equals(InputEdition.Input_2015_2018.toString())) {
                                        InputStreamSettings.setInputStreamType(context, InputEdition.Input_2018_2021);
                                        emitter.onError(e);
                                    } else {
                                        emitter.onError(e);
                                    }
                                } else {
                                    emitter.onError(e);
                                }
                            }

                            @Override
                            public void onResponse(okhttp3.Call call, Response response) throws IOException {

                                result = new Request(tag, response.code(), response.headers(), response.body().string(), response);
                                emitter.onNext(result);
                                emitter.onComplete();
                            }
                        });
                    }

                }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(forwardTo(callback));
    }

    /**
     * An RxJava DisposableObserver accepts only one subscription, so each call gets a fresh
     * wrapper that forwards to the shared callback; subscribing callback itself a second time
     * would be rejected.
     */
    private io.reactivex.observers.DisposableObserver<Request> forwardTo(final io.reactivex.observers.DisposableObserver<Request> target) {
        return new io.reactivex.observers.DisposableObserver<Request>() {
            @Override
            public void onNext(Request value) {
                target.onNext(value);
            }

            @Override
            public void onError(Throwable e) {
                target.onError(e);
            }

            @Override
            public void onComplete() {
                target.onComplete();
            }
        };
    }

    /**
     * Case-sensitive exact match on the name, so "app-id" does not count as "App-Id"; headers must
     * be non-null.
     */
    private boolean hasHeader(String name) {
        for (HeaderList.Header el : headers.getHeaders()) {
            if (name.equals(el.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Transport failures other than handshake errors end here with code 0; like onFailure, it
     * ignores cancelled.
     */
    private void onError(Throwable e) {
        if (disposable != null)
            disposable.dispose();
        if (listener != null) {
            Request req = new Request(tag, 0, "");
            req.attachCallback(params);
            req.setHint(url);
            listener.onError(req);
        }

    }

    /**
     * Only meaningful after build(), since the constructor resets it; it suppresses deliveries but
     * does not cancel the OkHttp call.
     */
    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }


    /**
     * Picks the bundled stream that matches the stored InputStreamSettings type; any other value
     * returns null and start() falls back to the default TLS setup.
     */
    private InputStream loadCertStream(Context context) {
        if (InputStreamSettings.getInputStreamType(context).equals(InputEdition.Input_2015_2018.toString())) {
            return TextStreamFactory.openInput2015To2018(context);
        } else if (InputStreamSettings.getInputStreamType(context).equals(InputEdition.Input_2018_2021.toString())) {
            return TextStreamFactory.openInput2018To2021(context);
        }
        return null;
    }

    // Logs in chunks of 4000 characters to stay within the logcat line limit
    private void logLong(String tag, String msg) {
        // The loop runs length/4000 + 1 times with the last end clamped: 9000 characters log as
        // 0-4000, 4000-8000 and 8000-9000. Each chunk is URL-decoded, which also turns '+' into a
        // space; if decoding fails, for instance on a stray '%', the raw chunk is logged instead,
        // and escaped quotes are unescaped either way.
        for (int i = 0; i <= msg.length() / 4000; i++) {
            int start = i * 4000;
            int end = (i + 1) * 4000;
            end = end > msg.length() ? msg.length() : end;
            try {
                Log.i(tag, URLDecoder.decode(msg.substring(start,end), "UTF-8").replace("\\\"", "\""));
            } catch (Exception e1) {
                Log.i(tag, msg.substring(start, end).replace("\\\"", "\""));
            }
        }
    }
}
