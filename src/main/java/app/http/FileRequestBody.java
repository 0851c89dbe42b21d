/*
 * Streams a file as an OkHttp request body and reports how many bytes have been written so far,
 * which ApiRequest turns into upload progress. writeTo copies the file in reads of up to 2048
 * bytes, flushing after each, and passes the running total to the listener.
 */
package app.http;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.File;
import java.io.IOException;

import okio.Okio;
import okio.Source;

public class FileRequestBody extends RequestBody {

    private final File file;
    private final ProgressListener listener;
    private final String contentType;

    public FileRequestBody(File file, String contentType, ProgressListener listener) {
        this.file = file;
        this.contentType = contentType;
        this.listener = listener;
    }

    /**
     * Lets OkHttp declare the length up front, so the file must not change size before writeTo
     * runs.
     */
    @Override public long contentLength() {
        return file.length();
    }

    @Override public MediaType contentType() {
        return MediaType.parse(contentType);
    }

    @Override public void writeTo(okio.BufferedSink sink) throws IOException {
        Source source = null;
        try {
            source = Okio.source(file);
            long total = 0;
            long read;

            // The total is cumulative: a 5000-byte file read in full chunks reports 2048, 4096 and
            // then 5000. The listener is called directly, so it must not be null.
            while ((read = source.read(sink.buffer(), 2048L)) != -1) {
                total += read;
                sink.flush();
                this.listener.onProgress(total);
            }
        } finally {
            // Closes the file even when writing fails.
            okhttp3.internal.Util.closeQuietly(source);
        }
    }

    public interface ProgressListener {
        void onProgress(long num);
    }
}
