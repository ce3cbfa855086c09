// Replacement for Kalle's ReadTimeoutError: reading the response timed out.
package com.yanzhenjie.kalle.exception;

public class ReadTimeoutError extends KalleException {
    public ReadTimeoutError(String message, Throwable cause) {
        super(message, cause);
    }
}
