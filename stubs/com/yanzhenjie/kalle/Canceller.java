// Replacement for Kalle's Canceller: stops a started request or download.
package com.yanzhenjie.kalle;

public interface Canceller {
    void cancel();

    boolean isCancelled();
}
