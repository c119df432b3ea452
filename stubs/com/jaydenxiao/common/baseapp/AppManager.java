// Stand-in for the jaydenxiao "common" library's AppManager (not served by any registry):
// keeps the running activities (BaseActivity adds and removes itself) and finishes them by class.
package com.jaydenxiao.common.baseapp;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class AppManager {
    private static AppManager instance;
    private final List<Activity> activities = new ArrayList<>();

    private AppManager() {
    }

    public static synchronized AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** Finishes every running activity of the given class. */
    public void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().equals(cls)) {
                activities.remove(activity);
                activity.finish();
            }
        }
    }
}
