package com.ralsator.wlc.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 运行时权限检查。
 * chekPermissions calls passPermissons at once when every permission is already granted (or
 * below Android 6), otherwise it asks for the missing ones; the activity passes the answer to
 * onRequestPermissionsResult, which calls passPermissons when all were granted and
 * forbitPermissons otherwise. The callback is kept per activity until the answer arrives.
 */
public class PermissionsUtils {

    public static final int REQUEST_CODE = 100;

    public static PermissionsUtils permissionsUtils;

    private final Map<Activity, IPermissionsResult> resultMap = new WeakHashMap<>();

    public static PermissionsUtils getInstance() {
        if (permissionsUtils == null) {
            synchronized (PermissionsUtils.class) {
                if (permissionsUtils == null) {
                    permissionsUtils = new PermissionsUtils();
                }
            }
        }
        return permissionsUtils;
    }

    /**
     * 检查权限，缺少的权限向用户申请
     */
    public void chekPermissions(Activity context, String[] permissions, @NonNull IPermissionsResult permissionsResult) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            permissionsResult.passPermissons();
            return;
        }
        List<String> permissionList = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permission);
            }
        }
        if (permissionList.size() > 0) {
            resultMap.put(context, permissionsResult);
            ActivityCompat.requestPermissions(context, permissionList.toArray(new String[0]), REQUEST_CODE);
        } else {
            permissionsResult.passPermissons();
        }
    }

    /**
     * 申请结果：全部允许时 passPermissons，否则 forbitPermissons
     */
    public void onRequestPermissionsResult(Activity context, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        IPermissionsResult permissionsResult = resultMap.remove(context);
        if (permissionsResult == null) {
            return;
        }
        // An empty result means the request was cancelled, which counts as refused.
        boolean allGranted = grantResults.length > 0;
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            permissionsResult.passPermissons();
        } else {
            permissionsResult.forbitPermissons();
        }
    }

    public interface IPermissionsResult {
        /**
         * 权限全部通过
         */
        void passPermissons();

        /**
         * 有权限被拒绝
         */
        void forbitPermissons();
    }
}
