package com.ralsator.wlc.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dallazo.network.utils.AppContext;
import com.ralsator.wlc.app.BaseApplication;

/**
 * SharedPreferences 存取工具。
 * set stores String, Integer, Boolean, Float and Long as themselves and anything else (for
 * example a UUID) as its text; null removes the key. get reads the value with the type of the
 * default and returns the default when the key is absent.
 */
public class SPUtils {

    /**
     * 保存在手机里面的文件名
     */
    public static final String FILE_NAME = "wlc_share_data";

    private static SharedPreferences getSp() {
        Context context = BaseApplication.context != null ? BaseApplication.context : AppContext.context;
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存数据
     */
    public static void set(String key, Object object) {
        SharedPreferences.Editor editor = getSp().edit();
        if (object == null) {
            editor.remove(key);
        } else if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object.toString());
        }
        editor.apply();
    }

    /**
     * 读取数据，返回值与默认值同类型
     */
    public static Object get(String key, Object defaultObject) {
        SharedPreferences sp = getSp();
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }
}
