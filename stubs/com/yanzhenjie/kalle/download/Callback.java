// Replacement for Kalle's download Callback: called on the main thread, onStart, then onFinish,
// onException or onCancel, then onEnd.
package com.yanzhenjie.kalle.download;

public interface Callback {
    void onStart();

    /** path: the saved file. */
    void onFinish(String path);

    void onException(Exception e);

    void onCancel();

    void onEnd();
}
