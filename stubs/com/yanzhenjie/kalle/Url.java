// Replacement for Kalle's Url: a base URL plus URL-encoded query parameters.
package com.yanzhenjie.kalle;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public final class Url {
    private final String url;

    private Url(String url) {
        this.url = url;
    }

    public static Builder newBuilder(String url) {
        return new Builder(url);
    }

    /** The full URL, query included. */
    @Override
    public String toString() {
        return url;
    }

    public static final class Builder {
        private final StringBuilder url;
        private boolean hasQuery;

        private Builder(String url) {
            this.url = new StringBuilder(url);
            hasQuery = url.indexOf('?') >= 0;
        }

        public Builder addQuery(Params params) {
            for (Map.Entry<String, Object> entry : params.entries) {
                url.append(hasQuery ? '&' : '?').append(encode(entry.getKey()))
                        .append('=').append(encode(String.valueOf(entry.getValue())));
                hasQuery = true;
            }
            return this;
        }

        public Url build() {
            return new Url(url.toString());
        }

        private static String encode(String text) {
            try {
                return URLEncoder.encode(text, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new AssertionError(e);
            }
        }
    }
}
