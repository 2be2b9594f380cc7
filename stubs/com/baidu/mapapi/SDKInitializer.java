/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi, not served by the registries): SDK start-up.
 * The map engine is not here; initialize keeps the application context for the other stand-in
 * classes (see HttpClient.getPhoneInfo).
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static Context sContext;

    public static void initialize(Context context) {
        sContext = context.getApplicationContext();
    }

    /** initialize 给的应用 Context，未初始化时为 null */
    public static Context getContext() {
        return sContext;
    }
}
