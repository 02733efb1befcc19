package com.obvetro.zhangzhonggaokao.base;

import android.app.Application;

import com.hjq.toast.Toaster;
import com.xiaozhou.gremorelib.utils.GlobalAppUtils;

/**
 * The Application. Its instance and the one app-wide AppViewModel are reached statically.
 */
public class BaseApp extends Application {
    public static BaseApp instance;
    public static AppViewModel appViewModel;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appViewModel = new AppViewModel();
        Toaster.init(this);
        GlobalAppUtils.init(this);
    }
}
