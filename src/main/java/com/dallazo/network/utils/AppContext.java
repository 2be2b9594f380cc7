/*
 * Static Context read without null checks by RetrofitUtils and ToastUtils; set it before their
 * first use.
 */
package com.dallazo.network.utils;

import android.content.Context;

public class AppContext {

    public static Context context;
}
