// Replacement for Kalle's Interceptor: sees each request and may change it or its response.
package com.yanzhenjie.kalle.connect;

import com.yanzhenjie.kalle.Response;

import java.io.IOException;

public interface Interceptor {
    Response intercept(Chain chain) throws IOException;
}
