// Replacement for Kalle's SimpleUrlRequest: a request without a body (GET).
package com.yanzhenjie.kalle.simple;

import com.yanzhenjie.kalle.Canceller;
import com.yanzhenjie.kalle.Request;
import com.yanzhenjie.kalle.RequestMethod;
import com.yanzhenjie.kalle.Url;

public final class SimpleUrlRequest {
    private SimpleUrlRequest() {
    }

    public static final class Api {
        private final Url url;
        private final RequestMethod method;
        private Object tag;

        public Api(Url url, RequestMethod method) {
            this.url = url;
            this.method = method;
        }

        /** Kalle.cancel(tag) cancels the request. */
        public Api tag(Object tag) {
            this.tag = tag;
            return this;
        }

        public <S, F> Canceller perform(Callback<S, F> callback) {
            return new SimpleWork<>(new Request(method, url, null), tag, callback).start();
        }
    }
}
