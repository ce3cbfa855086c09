// Replacement for Kalle's WriteException: writing the request failed.
package com.yanzhenjie.kalle.exception;

public class WriteException extends KalleException {
    public WriteException(String message, Throwable cause) {
        super(message, cause);
    }
}
