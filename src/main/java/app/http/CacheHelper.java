/*
 * Thin asynchronous wrapper around the Reservoir key-value store, which ApiRequest uses to keep
 * JSON bodies keyed by request URL. Writes and reads go through putAsync and getAsync and report
 * back through the two callback interfaces declared here, with null callbacks allowed, while
 * hasCache is a synchronous lookup. Exceptions thrown while starting an operation are caught, so a
 * failed call may never reach its callback.
 */
package app.http;

import android.content.Context;

import com.anupcowkur.reservoir.Reservoir;
import com.anupcowkur.reservoir.ReservoirGetCallback;
import com.anupcowkur.reservoir.ReservoirPutCallback;

public class CacheHelper {
    public interface VoidCallback {
        void onSuccess();
        void onError(Exception e);
    }

    /**
     * Writes without waiting for the outcome: no callback is passed, so success and failure go
     * unreported.
     */
    public static void cacheFile(Context context, String url, String rawJson) {
        cacheFileWithCallback(context, url, rawJson, null);
    }

    public static void cacheFileWithCallback(Context context, String url, String rawJson, final VoidCallback callback) {
        try {
            Reservoir.putAsync(url, rawJson, new ReservoirPutCallback() {
                @Override
                public void onSuccess() {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    if (callback != null) {
                        callback.onError(e);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delegates with a null context; the lookup uses only the URL.
     */
    public static void loadString(String url, StringCallback callback) {
        loadStringCached(null, url, callback);
    }

    /**
     * Any exception from the store counts as no cache, which makes an offline ApiRequest report
     * onError(null).
     */
    public static boolean hasCache(String url) {
        try {
            return Reservoir.contains(url);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The value arrives through the callback, not as a return value; a synchronous exception is
     * swallowed and the callback is then never called, so callers must not wait on it.
     */
    public static void loadStringCached(Context context, String url, final StringCallback callback) {
        try {
            Reservoir.getAsync(url, String.class, new ReservoirGetCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    if (callback != null) {
                        callback.onSuccess(result);
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    if (callback != null) {
                        callback.onError(e);
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * rawJson is whatever string was stored; ApiRequest checks it is JSON itself.
     */
    public interface StringCallback {
        void onSuccess(String rawJson);
        void onError(Exception e);
    }
}
