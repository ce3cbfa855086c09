// Replacement for Kalle's settings: timeouts, network check, interceptors and converter.
package com.yanzhenjie.kalle;

import com.yanzhenjie.kalle.connect.Interceptor;
import com.yanzhenjie.kalle.connect.Network;
import com.yanzhenjie.kalle.simple.Converter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class KalleConfig {
    final OkHttpClient client;
    final Network network;
    final List<Interceptor> interceptors;
    private final Converter converter;

    private KalleConfig(Builder builder) {
        client = builder.factory.client(builder.connectMillis, builder.readMillis);
        network = builder.network;
        interceptors = Collections.unmodifiableList(new ArrayList<>(builder.interceptors));
        converter = builder.converter;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public Converter getConverter() {
        return converter;
    }

    public static final class Builder {
        /**
         * Defaults to an OkHttp client; Kalle's own default connect factory is built on
         * URLConnection.
         */
        private OkHttpConnectFactory factory = OkHttpConnectFactory.newBuilder().build();
        private long connectMillis = 10_000;
        private long readMillis = 10_000;
        private Network network;
        private final List<Interceptor> interceptors = new ArrayList<>();
        private Converter converter;

        private Builder() {
        }

        public Builder connectFactory(OkHttpConnectFactory factory) {
            this.factory = factory;
            return this;
        }

        public Builder connectionTimeout(int timeout, TimeUnit unit) {
            connectMillis = unit.toMillis(timeout);
            return this;
        }

        public Builder readTimeout(int timeout, TimeUnit unit) {
            readMillis = unit.toMillis(timeout);
            return this;
        }

        /** Asked before each request; without one the network counts as available. */
        public Builder network(Network network) {
            this.network = network;
            return this;
        }

        /** Interceptors run in the order added, before the request goes out. */
        public Builder addInterceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public Builder converter(Converter converter) {
            this.converter = converter;
            return this;
        }

        public KalleConfig build() {
            return new KalleConfig(this);
        }
    }
}
