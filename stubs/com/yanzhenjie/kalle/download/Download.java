// Replacement for Kalle's download request: saves a URL's body to directory/fileName over OkHttp.
package com.yanzhenjie.kalle.download;

import com.yanzhenjie.kalle.Canceller;
import com.yanzhenjie.kalle.RequestMethod;
import com.yanzhenjie.kalle.Request;
import com.yanzhenjie.kalle.Url;
import com.yanzhenjie.kalle.Work;
import com.yanzhenjie.kalle.exception.KalleException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.net.ssl.SSLSocketFactory;

public final class Download {
    private Download() {
    }

    /** Called on the main thread as the file arrives. */
    public interface ProgressBar {
        /**
         * @param progress  0..100, or 0 while the size is unknown
         * @param byteCount bytes saved so far
         * @param speed     bytes per second so far
         */
        void onProgress(int progress, long byteCount, long speed);
    }

    public static final class Api {
        private final String url;
        private Object tag;
        private String directory;
        private String fileName;
        private ProgressBar progressBar;

        public Api(String url) {
            this.url = url;
        }

        /** TLS is OkHttp's own; the factory is not used. */
        public Api sslSocketFactory(SSLSocketFactory factory) {
            return this;
        }

        /** Kalle.cancel(tag) cancels the download. */
        public Api tag(Object tag) {
            this.tag = tag;
            return this;
        }

        public Api directory(String directory) {
            this.directory = directory;
            return this;
        }

        /** Without one, the last segment of the URL's path. */
        public Api fileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public Api onProgress(ProgressBar progressBar) {
            this.progressBar = progressBar;
            return this;
        }

        public Canceller perform(Callback callback) {
            return new DownloadWork(this, callback).start();
        }
    }

    private static final class DownloadWork extends Work {
        private final Api api;
        private final Callback callback;

        DownloadWork(Api api, Callback callback) {
            super(api.tag);
            this.api = api;
            this.callback = callback;
        }

        @Override
        public void run() {
            post(callback::onStart);
            String name = api.fileName != null ? api.fileName : api.url.replaceFirst("[?#].*", "").replaceFirst(".*/", "");
            File file = new File(api.directory, name);
            Runnable outcome;
            try (okhttp3.Response response = execute(new Request(RequestMethod.GET, Url.newBuilder(api.url).build(), null))) {
                if (!response.isSuccessful()) {
                    throw new KalleException("HTTP " + response.code() + " for " + api.url, null);
                }
                save(response.body().byteStream(), response.body().contentLength(), file);
                outcome = () -> callback.onFinish(file.getAbsolutePath());
            } catch (IOException e) {
                file.delete();
                IOException error = map(e);
                outcome = () -> callback.onException(error);
            }
            finish(outcome, callback::onCancel, callback::onEnd);
        }

        private void save(InputStream in, long total, File file) throws IOException {
            long start = System.currentTimeMillis();
            long count = 0;
            int reported = -1;
            byte[] buffer = new byte[8192];
            try (OutputStream out = new FileOutputStream(file)) {
                for (int read; (read = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, read);
                    count += read;
                    int progress = total > 0 ? (int) (count * 100 / total) : 0;
                    if (api.progressBar != null && progress != reported) {
                        reported = progress;
                        long bytes = count;
                        long speed = bytes * 1000 / Math.max(1, System.currentTimeMillis() - start);
                        post(() -> api.progressBar.onProgress(progress, bytes, speed));
                    }
                }
            }
        }
    }
}
