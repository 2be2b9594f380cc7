/*
 * Keeps a process-wide list of weakly held activities so that all of them can be finished
 * together, with an option to end the process afterwards.
 */
package com.ralsator.wlc.app;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity管理类
 */
public class AppManager {

    private static AppManager instance;

    /**
     * Activities are never removed by their owners, so only weak references are kept.
     */
    private final List<WeakReference<Activity>> activityStack = new ArrayList<>();

    /**
     * Created on the first call; later calls return that same instance.
     */
    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * 添加Activity到堆栈
     */
    public void addActivity(Activity activity) {
        activityStack.add(new WeakReference<>(activity));
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        // Entries whose activity was garbage-collected, or is already finishing, are skipped, so
        // finish is called at most once per live activity in each pass.
        for (WeakReference<Activity> ref : activityStack) {
            Activity activity = ref.get();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        // Drops every entry, including those whose activity was already collected, so dead entries
        // stop accumulating.
        activityStack.clear();
    }

    /**
     * 退出应用程序
     */
    public void AppExit(Context context) {
        finishAllActivity();
        // Ends the process with status 0 right after the finish requests have been issued.
        System.exit(0);
    }
}
