package com.obvetro.zhangzhonggaokao.net;

/**
 * Holds the one Api proxy the app talks to the server through.
 */
public class ApiUtil {
    private static ApiUtil instance;
    private final Api api = new ApiService().create(Api.class);

    public static synchronized ApiUtil getInstance() {
        if (instance == null) {
            instance = new ApiUtil();
        }
        return instance;
    }

    public Api getApi() {
        return api;
    }
}
