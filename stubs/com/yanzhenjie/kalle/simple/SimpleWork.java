// Part of the Kalle replacement: sends a request, converts the response with the config's Converter
// and reports to a Callback.
package com.yanzhenjie.kalle.simple;

import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.Request;
import com.yanzhenjie.kalle.Work;

final class SimpleWork<S, F> extends Work {
    private final Request request;
    private final Callback<S, F> callback;

    SimpleWork(Request request, Object tag, Callback<S, F> callback) {
        super(tag);
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        post(callback::onStart);
        Runnable outcome;
        try {
            SimpleResponse<S, F> response = Kalle.getConfig().getConverter()
                    .convert(callback.getSucceed(), callback.getFailed(), proceed(request), false);
            outcome = () -> callback.onResponse(response);
        } catch (Exception e) {
            outcome = () -> callback.onException(e);
        }
        finish(outcome, callback::onCancel, callback::onEnd);
    }
}
