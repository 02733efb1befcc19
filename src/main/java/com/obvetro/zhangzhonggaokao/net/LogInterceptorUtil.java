/*
 * Creates the OkHttp interceptor that ApiService adds, so every API call is written to the Android
 * log.
 */
package com.obvetro.zhangzhonggaokao.net;

import android.util.Log;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

public class LogInterceptorUtil {

    /**
     * 获取拦截器对象
     *
     * @return interceptor
     */
    public static Interceptor getInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                // Called once per log line, so one request yields many entries under the tag
                // applog at info level.
                Log.i("applog", "HttpLogging：" + message);
            }
        });

        // log level
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // BODY level logs request and response lines, headers and full bodies.
        return interceptor;
    }
}
