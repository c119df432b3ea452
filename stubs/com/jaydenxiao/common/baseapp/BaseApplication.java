// Stand-in for the jaydenxiao "common" library's BaseApplication (not served by any registry):
// keeps the application context for the library's helpers (toasts and the like).
package com.jaydenxiao.common.baseapp;

import android.app.Application;
import android.content.Context;

public class BaseApplication extends Application {
    private static BaseApplication baseApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        baseApplication = this;
    }

    public static Context getAppContext() {
        return baseApplication;
    }
}
