/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi, not served by the registries): the phone
 * information that SDK requests append to their URLs, as "&name=value" pairs (URL-encoded) built
 * from this device: OS, OS version, model and, once SDKInitializer.initialize has run, the app
 * package.
 */
package com.baidu.mapapi.http;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.baidu.mapapi.SDKInitializer;

public class HttpClient {

    public static String getPhoneInfo() {
        StringBuilder info = new StringBuilder();
        info.append("&os=android");
        info.append("&osv=").append(Uri.encode(String.valueOf(Build.VERSION.RELEASE)));
        info.append("&model=").append(Uri.encode(String.valueOf(Build.MODEL)));
        Context context = SDKInitializer.getContext();
        if (context != null) {
            info.append("&pkg=").append(Uri.encode(context.getPackageName()));
        }
        return info.toString();
    }
}
