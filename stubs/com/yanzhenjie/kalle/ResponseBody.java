// Replacement for Kalle's ResponseBody: the response text, readable any number of times.
package com.yanzhenjie.kalle;

import java.io.IOException;

public final class ResponseBody {
    private final String text;

    ResponseBody(String text) {
        this.text = text;
    }

    public String string() throws IOException {
        return text;
    }
}
