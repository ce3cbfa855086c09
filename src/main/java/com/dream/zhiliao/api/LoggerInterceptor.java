package com.dream.zhiliao.api;

import com.dream.zhiliao.utils.Logger;
import com.yanzhenjie.kalle.Request;
import com.yanzhenjie.kalle.Response;
import com.yanzhenjie.kalle.connect.Interceptor;
import com.yanzhenjie.kalle.connect.Chain;

import java.io.IOException;

/**
 * Logs each request's method and URL and the response code under tag, when enabled; the request
 * itself always goes on unchanged.
 */
public class LoggerInterceptor implements Interceptor {

    private final String tag;
    private final boolean enable;

    public LoggerInterceptor(String tag, boolean enable) {
        this.tag = tag;
        this.enable = enable;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (enable) {
            Logger.d(tag, request.method() + " " + request.url());
        }
        Response response = chain.proceed(request);
        if (enable) {
            Logger.d(tag, "<- " + response.code() + " " + request.url());
        }
        return response;
    }
}
