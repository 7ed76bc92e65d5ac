/*
 * Gson fills the private fields by reflection, so there are no setters. If code is missing from
 * the JSON it stays 0, which is not SUCCESS.
 */
package com.example.nuannuan.http;

/**
 * 后台统一返回格式：code 为 200 时成功，否则 msg 为失败原因
 */
public class ResultEntity<T> {

    public static final int SUCCESS = 200;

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
