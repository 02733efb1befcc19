package com.obvetro.zhangzhonggaokao.net;

/**
 * The server's reply: the payload sits in data.
 */
public class DataResponse<T> {
    private T data;

    public T getData() {
        return data;
    }
}
