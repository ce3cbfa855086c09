// Replacement for Kalle's simple Callback: every method is called on the main thread,
// onStart, then onResponse, onException or onCancel, then onEnd.
package com.yanzhenjie.kalle.simple;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class Callback<S, F> {

    /** The type the converter makes for a success; by default the subclass's first type argument. */
    public Type getSucceed() {
        return typeArgument(0);
    }

    /** The type the converter makes for a failure; by default the subclass's second type argument. */
    public Type getFailed() {
        return typeArgument(1);
    }

    private Type typeArgument(int index) {
        Type type = getClass().getGenericSuperclass();
        return type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[index] : Object.class;
    }

    public abstract void onStart();

    public abstract void onResponse(SimpleResponse<S, F> response);

    public abstract void onException(Exception e);

    public abstract void onCancel();

    public abstract void onEnd();
}
