// Replacement for the Kalle HTTP client's entry point: requests are handed to OkHttp (see Work).
package com.yanzhenjie.kalle;

import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;

public final class Kalle {
    private static KalleConfig sConfig;

    private Kalle() {
    }

    public static synchronized void setConfig(KalleConfig config) {
        sConfig = config;
    }

    /** The config set by setConfig, else one with the defaults. */
    public static synchronized KalleConfig getConfig() {
        if (sConfig == null) {
            sConfig = KalleConfig.newBuilder().build();
        }
        return sConfig;
    }

    public static SimpleUrlRequest.Api get(Url url) {
        return new SimpleUrlRequest.Api(url, RequestMethod.GET);
    }

    public static SimpleBodyRequest.Api post(String url) {
        return new SimpleBodyRequest.Api(Url.newBuilder(url).build(), RequestMethod.POST);
    }

    /** Cancels every request and download started with this tag and not yet reported. */
    public static void cancel(Object tag) {
        Work.cancelByTag(tag);
    }

    public static final class Download {
        private Download() {
        }

        public static com.yanzhenjie.kalle.download.Download.Api get(String url) {
            return new com.yanzhenjie.kalle.download.Download.Api(url);
        }
    }
}
