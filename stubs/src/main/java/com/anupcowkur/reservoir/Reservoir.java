// Stand-in for the Reservoir cache library (not served by any registry here): only the members this app calls.
package com.anupcowkur.reservoir;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** A disk cache of JSON-encoded objects, one file per key, under the app's cache folder. */
public final class Reservoir {
    private static File dir;
    private static long maxSize;
    private static final Gson GSON = new Gson();
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Reservoir() {
    }

    public static synchronized void init(Context context, long maxSize) throws IOException {
        File d = new File(context.getCacheDir(), "reservoir");
        if (!d.isDirectory() && !d.mkdirs()) {
            throw new IOException("cannot create " + d);
        }
        dir = d;
        Reservoir.maxSize = maxSize;
    }

    public static synchronized void put(String key, Object object) throws IOException {
        byte[] data = GSON.toJson(object).getBytes(StandardCharsets.UTF_8);
        if (data.length > maxSize) {
            throw new IOException("object is larger than the cache");
        }
        Files.write(file(key).toPath(), data);
        trim();
    }

    public static void putAsync(final String key, final Object object, final ReservoirPutCallback callback) {
        EXECUTOR.execute(() -> {
            try {
                put(key, object);
                MAIN.post(callback::onSuccess);
            } catch (Exception e) {
                MAIN.post(() -> callback.onFailure(e));
            }
        });
    }

    public static synchronized boolean contains(String key) throws IOException {
        return file(key).isFile();
    }

    public static synchronized <T> T get(String key, Class<T> classOfT) throws IOException {
        File f = file(key);
        if (!f.isFile()) {
            throw new IOException("no cache entry for " + key);
        }
        return GSON.fromJson(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8), classOfT);
    }

    public static <T> void getAsync(final String key, final Class<T> classOfT, final ReservoirGetCallback<T> callback) {
        EXECUTOR.execute(() -> {
            try {
                T value = get(key, classOfT);
                MAIN.post(() -> callback.onSuccess(value));
            } catch (Exception e) {
                MAIN.post(() -> callback.onFailure(e));
            }
        });
    }

    public static synchronized void delete(String key) throws IOException {
        Files.deleteIfExists(file(key).toPath());
    }

    public static synchronized void clear() throws IOException {
        if (dir == null) {
            throw new IOException("Reservoir.init was not called");
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                Files.deleteIfExists(f.toPath());
            }
        }
    }

    /** Drops the oldest entries while the folder holds more than maxSize bytes. */
    private static void trim() throws IOException {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        // Entries are dropped in order of their last write, and get never touches a file, so
        // reading an entry does not keep it in the cache. This differs from the library's disk LRU
        // cache, where reads count as use.
        java.util.Arrays.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        for (int i = 0; i < files.length && total > maxSize; i++) {
            total -= files[i].length();
            Files.deleteIfExists(files[i].toPath());
        }
    }

    private static File file(String key) throws IOException {
        if (dir == null) {
            throw new IOException("Reservoir.init was not called");
        }
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            StringBuilder sb = new StringBuilder();
            for (byte b : md.digest(key.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return new File(dir, sb.toString());
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }
}
