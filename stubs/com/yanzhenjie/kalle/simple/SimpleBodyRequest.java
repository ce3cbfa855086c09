// Replacement for Kalle's SimpleBodyRequest: a request with a body (POST).
package com.yanzhenjie.kalle.simple;

import com.yanzhenjie.kalle.Canceller;
import com.yanzhenjie.kalle.Request;
import com.yanzhenjie.kalle.RequestBody;
import com.yanzhenjie.kalle.RequestMethod;
import com.yanzhenjie.kalle.Url;

public final class SimpleBodyRequest {
    private SimpleBodyRequest() {
    }

    public static final class Api {
        private final Url url;
        private final RequestMethod method;
        private Object tag;
        private RequestBody body;

        public Api(Url url, RequestMethod method) {
            this.url = url;
            this.method = method;
        }

        /** Kalle.cancel(tag) cancels the request. */
        public Api tag(Object tag) {
            this.tag = tag;
            return this;
        }

        public Api body(RequestBody body) {
            this.body = body;
            return this;
        }

        public <S, F> Canceller perform(Callback<S, F> callback) {
            return new SimpleWork<>(new Request(method, url, body), tag, callback).start();
        }
    }
}
