// Replacement for Kalle's OkHttp connection factory: makes the OkHttpClient every request goes through.
package com.yanzhenjie.kalle;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class OkHttpConnectFactory {

    private OkHttpConnectFactory() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** Writes share the read timeout. */
    OkHttpClient client(long connectMillis, long readMillis) {
        return new OkHttpClient.Builder()
                .connectTimeout(connectMillis, TimeUnit.MILLISECONDS)
                .readTimeout(readMillis, TimeUnit.MILLISECONDS)
                .writeTimeout(readMillis, TimeUnit.MILLISECONDS)
                .build();
    }

    public static final class Builder {
        private Builder() {
        }

        public OkHttpConnectFactory build() {
            return new OkHttpConnectFactory();
        }
    }
}
