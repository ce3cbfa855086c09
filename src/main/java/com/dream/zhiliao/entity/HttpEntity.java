package com.dream.zhiliao.entity;

/**
 * The envelope of every response, {code, msg, data}. code 200 means the request succeeded; any
 * other value is an error whose text is in msg.
 */
public class HttpEntity<T> {

    int code;
    String msg;
    T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == 200;
    }

    /**
     * Sets the text shown for a request that failed before the server answered.
     */
    public void setErrorMsg(String msg) {
        this.msg = msg;
    }
}
