/*
 * Turns a Uri returned by a file picker into a readable local path. File Uris give their path
 * directly. Content Uris first try the provider's _data column, and when that is missing or
 * unreadable the content is copied into a 'picked' folder under the cache directory. queryColumn
 * serves both the _data lookup and the display-name lookup used to name the copy.
 */
package com.ralsator.wlc.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 把选择文件返回的 Uri 转为本地文件路径
 */
public class ContentUriUtils {

    /**
     * file:// 直接取路径；content:// 先查 _data 列，查不到（如文档提供者）时把内容复制到
     * 缓存目录下的同名文件并返回它的路径。都失败时返回 null。
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {
            return null;
        }
        String path = queryColumn(context, uri, MediaStore.MediaColumns.DATA);
        // A path is used only if the file can actually be read from here; otherwise the copy
        // fallback runs.
        if (!StringUtils.isEmpty(path) && new File(path).canRead()) {
            return path;
        }
        return copyToCache(context, uri);
    }

    /**
     * The first row's value of the column, or null.
     */
    private static String queryColumn(Context context, Uri uri, String column) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null);
            // Only the first row is read. A null cursor, no rows, a missing column or any
            // exception all end in null, and the cursor is closed in every case.
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    private static String copyToCache(Context context, Uri uri) {
        // The name is chosen in this order: the provider's display name, then the last Uri
        // segment, then 'file_' plus the current millis.
        String name = queryColumn(context, uri, OpenableColumns.DISPLAY_NAME);
        if (StringUtils.isEmpty(name)) {
            name = uri.getLastPathSegment();
        }
        if (StringUtils.isEmpty(name)) {
            name = "file_" + System.currentTimeMillis();
        }
        // Keeps only the last path element, so a name holding "/" stays inside the folder.
        name = new File(name).getName();
        File dir = new File(context.getCacheDir(), "picked");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // A copy with the same name replaces the earlier one, since FileOutputStream truncates an
        // existing file.
        File file = new File(dir, name);
        // try-with-resources closes both streams even when a read or write fails.
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return file.getAbsolutePath();
    }
}
