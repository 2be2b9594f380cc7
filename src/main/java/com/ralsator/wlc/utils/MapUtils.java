/*
 * Hands navigation to whichever map app on the device handles a geo: Uri, marking the destination
 * by its coordinates.
 */
package com.ralsator.wlc.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.ralsator.wlc.R;

/**
 * 导航：交给手机上的地图应用
 */
public class MapUtils {

    /**
     * 用 geo: 地址打开地图应用并标出目的地，例如 geo:31.2,121.4?q=31.2,121.4(名称)。
     * 没有经纬度时提示没有地址；没有能打开的应用时提示安装。
     */
    public static void startGuide(Activity activity, String lat, String lng, String name) {
        if (StringUtils.isEmpty(lat) || StringUtils.isEmpty(lng)) {
            ToastUtils.show(R.string.personnel_job_detail_noaddr);
            return;
        }
        // The name is Uri-encoded so that spaces or brackets in it do not break the query; an
        // empty name adds no label.
        String label = StringUtils.isEmpty(name) ? "" : "(" + Uri.encode(name) + ")";
        Uri uri = Uri.parse("geo:" + lat + "," + lng + "?q=" + lat + "," + lng + label);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showMsg("请先安装地图应用");
        }
    }
}
