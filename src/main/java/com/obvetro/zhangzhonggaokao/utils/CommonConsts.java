/*
 * Holds one shared string constant naming the app's root path.
 */
package com.obvetro.zhangzhonggaokao.utils;

public class CommonConsts {
    /**
     * 应用默认开发根路径
     */
    public static final String APP_ROOT_PATH = "/ringtone"; //项目路径
}
