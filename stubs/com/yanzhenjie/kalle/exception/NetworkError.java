// Replacement for Kalle's NetworkError: no network, or the connection was refused.
package com.yanzhenjie.kalle.exception;

public class NetworkError extends KalleException {
    public NetworkError(String message, Throwable cause) {
        super(message, cause);
    }
}
