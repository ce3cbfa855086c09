// Replacement for Kalle's Request: what the interceptors see and pass on.
package com.yanzhenjie.kalle;

public final class Request {
    private final RequestMethod method;
    private final Url url;
    private final Headers headers = new Headers();
    private final RequestBody body;

    /** body is null for a request without one (GET). */
    public Request(RequestMethod method, Url url, RequestBody body) {
        this.method = method;
        this.url = url;
        this.body = body;
    }

    public RequestMethod method() {
        return method;
    }

    public Url url() {
        return url;
    }

    /** Sent with the request; interceptors may add to them. */
    public Headers headers() {
        return headers;
    }

    public RequestBody body() {
        return body;
    }
}
