package com.valbedor.helpthepeople.model.bean;

/**
 * Every answer of the server: result 0 is success, msg says what happened, data is the payload.
 */
public class ResponseBean<T> {
    private int result;
    private String msg;
    private T data;

    public int getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
