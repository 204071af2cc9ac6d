/*
 * Gson fills the three private fields by name from the response JSON; only getters exist, and
 * BaseObserver reads them.
 */
package com.lc.common_base.base;

/**
 * The server's envelope: code 0 means success, and data holds the payload.
 */
public class BaseResponse<T> {

    private int code;

    private String msg;

    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
