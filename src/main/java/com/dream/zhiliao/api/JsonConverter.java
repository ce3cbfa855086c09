package com.dream.zhiliao.api;

import android.content.Context;

import com.dream.zhiliao.R;
import com.dream.zhiliao.entity.HttpEntity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.ToNumberPolicy;
import com.yanzhenjie.kalle.Response;
import com.yanzhenjie.kalle.simple.Converter;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.lang.reflect.Type;

/**
 * Reads every response body as the {code, msg, data} envelope (HttpEntity). An HTTP 2xx answer
 * goes to succeed, any other to failed. A body that is not an envelope becomes a failed
 * HttpEntity carrying the HTTP code, so ApiCallback always has a code and a message to show.
 * Numbers inside data keep the text sent (120 stays "120", not 120.0) when ApiCallback maps
 * data onto its entity.
 */
public class JsonConverter implements Converter {

    private final Context context;
    private final Gson gson = new GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LAZILY_PARSED_NUMBER)
            .create();

    public JsonConverter(Context context) {
        this.context = context;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <S, F> SimpleResponse<S, F> convert(Type succeed, Type failed, Response response, boolean fromCache) throws Exception {
        int code = response.code();
        HttpEntity entity = null;
        try {
            entity = gson.fromJson(response.body().string(), succeed);
        } catch (JsonParseException e) {
            // not an envelope: reported below with the HTTP code
        }
        SimpleResponse.Builder<S, F> builder = SimpleResponse.<S, F>newBuilder().code(code).fromCache(fromCache);
        if (entity == null) {
            entity = new HttpEntity();
            entity.setCode(code);
            entity.setErrorMsg(context.getString(R.string.http_exception_unknow_error) + " (" + code + ")");
            return builder.failed((F) entity).build();
        }
        if (code >= 200 && code < 300) {
            return builder.succeed((S) entity).build();
        }
        return builder.failed((F) entity).build();
    }
}
