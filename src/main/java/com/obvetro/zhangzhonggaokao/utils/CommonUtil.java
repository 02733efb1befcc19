/*
 * Static helpers for version lookup, dp-to-pixel conversion, token and random digit generation,
 * time formatting and hiding the keyboard. Those that need a Context use the application object
 * BaseApp.instance, so they depend on it being set.
 */
package com.obvetro.zhangzhonggaokao.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.obvetro.zhangzhonggaokao.base.BaseApp;

import java.security.SecureRandom;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class CommonUtil {

    /**
     * 获取本App版本名称
     *
     * @return 版本名称
     */
    public static String getVersion() {
        // Any failure, including a missing package entry or an unset BaseApp.instance, falls to
        // the catch and yields an empty string.
        try {
            PackageManager manager = BaseApp.instance.getPackageManager();
            PackageInfo info = manager.getPackageInfo(BaseApp.instance.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * dip2px
     *
     * @param dpValue dpValue
     * @return return pix
     */
    public static int dip2px(float dpValue) {
        final float scale = BaseApp.instance.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive results to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 生成token
     */
    public static String createToken() {
        // Concatenates ten random digits with the decimal count of UTC seconds, so the token is
        // ten characters longer than the seconds value and its tail changes once per second.
        return CommonUtil.randomNum(10) + CommonUtil.getTimeUtcSec();
    }

    /**
     * 生成随机数
     */
    public static String randomNum(int num) {
        //随机生成num位数字
        SecureRandom random = new SecureRandom();
        // Each loop pass appends one digit from 0 to 9, so the result has exactly num characters
        // and may start with zero; num of 0 yields an empty string.
        StringBuilder sb = new StringBuilder(num);
        for (int i = 0; i < num; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    /**
     * 获取标准时间(世界时UTC)
     * 1970年1月1日0000至今的秒数
     */
    public static long getTimeUtcSec() {
        // Epoch milliseconds do not depend on the time zone, so dividing by 1000 gives whole
        // seconds since the epoch with the remainder dropped.
        return Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis() / 1000;
    }

    public static String stringForTime(int timeMs) {
        try {
            // Integer division drops leftover milliseconds before the split: 3725000 ms gives 3725
            // s, which is 1 hour with 125 s left, then 2 minutes and 5 seconds, shown as 01:02:05.
            // By contrast, 65000 ms shows as 01:05 because the hours field is left out when zero.
            int totalSeconds = timeMs / 1000;

            long hours = TimeUnit.SECONDS.toHours(totalSeconds);
            long remaining = totalSeconds - TimeUnit.HOURS.toSeconds(hours);
            long minutes = TimeUnit.SECONDS.toMinutes(remaining);
            long seconds = remaining - TimeUnit.MINUTES.toSeconds(minutes);

            return

                    hours > 0 ? String.format("%02d:%02d:%02d", hours, minutes, seconds) :
                            String.format("%02d:%02d", minutes, seconds);
        } catch (Exception e) {
            return "00:00";
        }
    }

    /**
     * 关闭键盘
     */
    public static void hideSoftInput(View v) {
        try {
            // A null view or a missing service throws inside the try and is ignored, so the call
            // then does nothing.
            InputMethodManager manager = (InputMethodManager) BaseApp.instance.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        } catch (Exception ignored) {
        }
    }

}
