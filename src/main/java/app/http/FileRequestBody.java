package app.http;

import if_.b0_2;
import if_.v_2;

import java.io.File;
import java.io.IOException;

import qf.l_2;
import qf.s_2;

/**
 * Upload body that streams a file and reports how many bytes have been sent so far.
 */
public class FileRequestBody extends b0_2 {

    private final File file;
    private final ProgressListener listener;
    private final String contentType;

    public FileRequestBody(File file, String contentType, ProgressListener listener) {
        this.file = file;
        this.contentType = contentType;
        this.listener = listener;
    }

    @Override public long a() {
        return file.length();
    }

    @Override public v_2 b() {
        return v_2.b(contentType);
    }

    /**
     * listener must be non-null. It gets the running total after each chunk of up to 2048 bytes,
     * e.g. 2048, 4096, 5000 for a 5000-byte file.
     */
    @Override public void a(qf.d_2 sink) throws IOException {
        s_2 source = null;
        try {
            source = l_2.a(file);
            long total = 0;
            long read;

            while ((read = source.b(sink.d(), 2048L)) != -1) {
                total += read;
                sink.flush();
                this.listener.onProgress(total);
            }
        } finally {
            jf.c_2.a(source);
        }
    }

    public interface ProgressListener {
        void onProgress(long num);
    }
}
