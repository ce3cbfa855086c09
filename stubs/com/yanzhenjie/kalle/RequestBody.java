// Replacement for Kalle's RequestBody: a request body, sent through OkHttp.
package com.yanzhenjie.kalle;

public interface RequestBody {
    okhttp3.RequestBody toOkHttp();
}
