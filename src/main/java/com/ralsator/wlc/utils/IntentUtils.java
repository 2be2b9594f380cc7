/*
 * Starts activities from the activity stored in BaseApplication.activity. The variants send no
 * extras, a Bundle, or one string extra, finish the current screen, or expect a result by
 * requestCode. Each method reads the static field when called, so it must point to a live activity
 * at that moment.
 */
package com.ralsator.wlc.utils;

import android.content.Intent;
import android.os.Bundle;

import com.ralsator.wlc.app.BaseApplication;

/**
 * activity页面间跳转
 */
public class IntentUtils {

    //跳转不带参数
    public static void GoActivity(Class cls) {
        Intent intent = new Intent(BaseApplication.activity, cls);
        BaseApplication.activity.startActivity(intent);
    }

    //跳转带Bundle参数
    public static void GoActivityBundle(Class cls,Bundle params) {
        Intent intent = new Intent(BaseApplication.activity, cls);
        // Copies every entry of params into the intent's extras.
        intent.putExtras(params);
        BaseApplication.activity.startActivity(intent);
    }

    //跳转并关闭当前页面
    public static void GoActivityFinish(Class cls) {
        Intent intent = new Intent(BaseApplication.activity, cls);
        BaseApplication.activity.startActivity(intent);
        // finish is called after startActivity, so the new screen launches from a running activity
        // and the current one leaves the back stack.
        BaseApplication.activity.finish();
    }


    //带返回值
    public static void GoActivityOnResult(Class cls, int requestCode ) {
        Intent intent = new Intent(BaseApplication.activity, cls);
        // The result comes back to the calling activity's onActivityResult with this requestCode.
        BaseApplication.activity.startActivityForResult(intent,requestCode);
    }

    //跳转带一个参数
    public static void GoActivityParams(Class cls, String key,String value) {
        Intent intent = new Intent(BaseApplication.activity, cls);
        intent.putExtra(key,value);
        BaseApplication.activity.startActivity(intent);
    }

    //跳转带一个参数，键和值相同
    public static void GoActivityParams(Class cls, String key) {
        Intent intent = new Intent(BaseApplication.activity, cls);
        // The key doubles as the value, e.g. getStringExtra("x") returns "x", so the receiver can
        // test whether the flag is present.
        intent.putExtra(key,key);
        BaseApplication.activity.startActivity(intent);
    }

    //带Bundle参数 并有返回值
    public static void GoActivityOnResult(Class cls,Bundle params, int requestCode) {
        Intent intent = new Intent(BaseApplication.activity, cls);
        intent.putExtras(params);
        BaseApplication.activity.startActivityForResult(intent,requestCode);
    }

}
