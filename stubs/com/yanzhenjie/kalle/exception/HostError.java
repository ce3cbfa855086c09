// Replacement for Kalle's HostError: the host name is unknown.
package com.yanzhenjie.kalle.exception;

public class HostError extends KalleException {
    public HostError(String message, Throwable cause) {
        super(message, cause);
    }
}
