// Replacement for Kalle's Network: tells whether a request can go out at all.
package com.yanzhenjie.kalle.connect;

public interface Network {
    boolean isAvailable();
}
