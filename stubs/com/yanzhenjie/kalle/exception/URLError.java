// Replacement for Kalle's URLError: the URL cannot be used.
package com.yanzhenjie.kalle.exception;

public class URLError extends KalleException {
    public URLError(String message, Throwable cause) {
        super(message, cause);
    }
}
