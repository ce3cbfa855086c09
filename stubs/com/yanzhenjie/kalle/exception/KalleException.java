// Replacement for Kalle's base exception: an I/O failure of a request.
package com.yanzhenjie.kalle.exception;

import java.io.IOException;

public class KalleException extends IOException {
    public KalleException(String message, Throwable cause) {
        super(message, cause);
    }
}
