// Replacement for Kalle's FormBody: multipart/form-data, one part per text field or file.
package com.yanzhenjie.kalle;

import com.yanzhenjie.kalle.exception.WriteException;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.AbstractMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okio.BufferedSink;

public final class FormBody implements RequestBody {
    private final Params params;

    private FormBody(Params params) {
        this.params = params;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** Failures while the body is written are reported as WriteException. */
    @Override
    public okhttp3.RequestBody toOkHttp() {
        // With no fields this sends an empty url-encoded form; Kalle's FormBody always writes
        // multipart/form-data.
        if (params.entries.isEmpty()) {
            return new okhttp3.FormBody.Builder().build();
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> entry : params.entries) {
            if (entry.getValue() instanceof File) {
                File file = (File) entry.getValue();
                String type = URLConnection.guessContentTypeFromName(file.getName());
                builder.addFormDataPart(entry.getKey(), file.getName(), okhttp3.RequestBody.create(
                        MediaType.parse(type == null ? "application/octet-stream" : type), file));
            } else {
                builder.addFormDataPart(entry.getKey(), (String) entry.getValue());
            }
        }
        final MultipartBody body = builder.build();
        return new okhttp3.RequestBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return body.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                try {
                    body.writeTo(sink);
                } catch (IOException e) {
                    throw new WriteException(e.getMessage(), e);
                }
            }
        };
    }

    /** The fields, for logging: [key=value, ..., key=file path]. */
    @Override
    public String toString() {
        return params.toString();
    }

    public static final class Builder {
        private final Params.Builder params = Params.newBuilder();

        private Builder() {
        }

        public Builder param(String key, String value) {
            params.add(key, value);
            return this;
        }

        public Builder param(String key, int value) {
            return param(key, Integer.toString(value));
        }

        public Builder file(String key, File file) {
            params.entries.add(new AbstractMap.SimpleImmutableEntry<String, Object>(key, file));
            return this;
        }

        public FormBody build() {
            return new FormBody(params.build());
        }
    }
}
