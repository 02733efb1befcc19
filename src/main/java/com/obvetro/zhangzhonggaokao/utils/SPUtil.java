/*
 * Stores and reads string values in one private SharedPreferences file through the application
 * context, catching exceptions so callers receive none.
 */
package com.obvetro.zhangzhonggaokao.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.obvetro.zhangzhonggaokao.base.BaseApp;

public class SPUtil {

    /**
     * 本地存储的文件名
     */
    private static final String NAME = "ring_tone_app";

    /**
     * 设置指定的key/value对
     */
    public static void set(String key, String value) {
        try {
            SharedPreferences.Editor sp = BaseApp.instance.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit();
            sp.putString(key, value);
            // commit writes to disk synchronously on the calling thread, and its success result is
            // ignored.
            sp.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 通过key返回对应的value
     */
    public static String get(String key) {
        try {
            SharedPreferences sp = BaseApp.instance.getSharedPreferences(NAME, Context.MODE_PRIVATE);
            // Returns null both when the key is absent and when reading fails, for example when
            // the stored value is not a String, so callers cannot tell these cases apart.
            return sp.getString(key, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
