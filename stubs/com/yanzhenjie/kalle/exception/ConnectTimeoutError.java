// Replacement for Kalle's ConnectTimeoutError: connecting timed out.
package com.yanzhenjie.kalle.exception;

public class ConnectTimeoutError extends KalleException {
    public ConnectTimeoutError(String message, Throwable cause) {
        super(message, cause);
    }
}
