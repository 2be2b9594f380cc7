/*
 * Builds storage paths and gives file helpers: create folders and files, delete recursively or in
 * the background, list folders, check existence, and save a Bitmap as JPEG and then add it to the
 * gallery. The static path constants are computed once when the class is first loaded, so
 * BaseApplication.context must already be set by then. Most methods work only on the paths passed
 * in and keep no state. getIntance hands out one shared instance.
 */
package com.ralsator.wlc.utils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.NonNull;

import com.ralsator.wlc.app.BaseApplication;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件处理工具类
 */
public class FileUtils {
    /**
     * Root of shared external storage plus "ralsator/"; saveResume builds on this root, not on
     * DIR.
     */
    public static final String DIRS = Environment.getExternalStorageDirectory() + "/ralsator/";
    /**
     * App-specific pictures directory, read from BaseApplication.context during class
     * initialization. If getExternalFilesDir returns null, string concatenation gives the text
     * "null/ralsator/".
     */
    public static final String DIR = BaseApplication.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/ralsator/";       //文件存储路径
    public static final String savePic = DIR + "image/";     //图片存储路径
    public static final String saveResume = DIRS + "resume/";     //简历存储路径

    public static FileUtils fileUtils;

    /**
     * Creates the instance lazily. The second null check inside the lock stops two threads that
     * both passed the first check from each creating an instance.
     */
    public static FileUtils getIntance() {
        if (fileUtils == null) {
            synchronized (FileUtils.class) {
                if (fileUtils == null) {
                    fileUtils = new FileUtils();
                }
            }
        }
        return fileUtils;
    }


    /**
     * 创建文件，若文件目录不存在，创建目录
     *
     * @param filePackageDir 存储文件的文件夹路径
     * @param fileName       文件名字 以及类型
     */
    public File createFile(String filePackageDir, String fileName) {

        // Only the parent directory is created on disk. The returned File for fileName is not
        // created, and the mkdirs result is ignored, so a failure shows up only when the caller
        // opens the file.
        File f = new File(filePackageDir);

        if (!f.exists()) {
            f.mkdirs();
        }

        f = new File(f, fileName);

        return f;
    }

    /**
     * 创建文件夹，若目录不存在，创建目录
     *
     * @param filePackageDir 存储文件的文件夹路径
     */
    public File createFolder(String filePackageDir) {

        File f = new File(filePackageDir);

        // Returns null only when the path is absent and mkdirs fails. An existing path is returned
        // as is, even if it is a plain file.
        if (!f.exists() && !f.mkdirs()) {
            return null;
        }
        return f;
    }

    /**
     * 删除目录及目录下的文件
     *
     */
    public void delAllFile(File filePath) {
        // Deletes depth-first, because File.delete fails on a non-empty directory. Children go
        // first, then the final delete removes the now-empty directory.
        if (filePath.exists()) {
            if (filePath.isFile()) {
                filePath.delete();
            } else if (filePath.isDirectory()) {
                // listFiles returns null on an I/O error, hence the guard before looping.
                File[] files = filePath.listFiles();
                if (files != null) {
                    for (File file : files) {
                        delAllFile(file);
                    }
                }
            }
            filePath.delete();
        }
    }

    /**
     * 在后台线程删除文件，目录不删除
     *
     */
    public boolean delFile(String path) {
        // Returns true as soon as the delete thread starts, not when the delete succeeds. It
        // returns false for a missing path or a directory.
        File file = new File(path);
        if (!file.exists()) {


        } else {
            if (file.isDirectory()) {

            } else {
                Runnable delr = new Runnable() {
                    @Override
                    public void run() {
                        file.delete();

                    }
                };
                Thread th = new Thread(delr);
                th.start();
                return true;
            }
        }
        return false;
    }

    /**
     * 根据文件路径获取文件
     *
     */
    public File getFlieByName(String name) {
        File file = null;
        // Returns null when external storage is not mounted. Otherwise it wraps the path without
        // checking that the file exists.
        if (!storegeAvailable()) {

        } else {
            file = new File(name);
        }

        return file;
    }

    /**
     * 获取视频文件夹下的所有文件
     *
     */
    public File[] getVideoFlieList(String videoPath) {
        File[] videoFiles = null;
        // Returns null when storage is unmounted, the path is missing or listing throws. An
        // existing empty folder gives an empty array.
        if (!storegeAvailable()) {

        } else {
            try {
                File file = new File(videoPath);
                if (file.exists()) {
                    videoFiles = file.listFiles();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return videoFiles;
    }

    /**
     * 判断文件是否存在
     *
     */
    public boolean isExists(String path) {
        return new File(path).exists();
    }

    /**
     * 保存 Bitmap 到图片
     *
     */
    public boolean saveBitmapToPic(File file, Bitmap bitmap) {
        boolean isSave;
        try {
            // The finally block closes the stream even if compress throws. JPEG at quality 100 is
            // used whatever extension the file has.
            FileOutputStream out = new FileOutputStream(file);
            try {
                isSave = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            } finally {
                out.close();
            }
            //通知系统更新相册
            insertImageMedia(file);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return isSave ? true : false;
    }

    /**
     * 通知系统更新相册
     */
    public static void insertImageMedia(@NonNull File file) throws FileNotFoundException {
        // Adds a gallery entry through MediaStore, then broadcasts a scan request for the same
        // path. Both use BaseApplication.activity, which must be a live activity.
        MediaStore.Images.Media.insertImage(BaseApplication.activity.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
        BaseApplication.activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));   //更新系统相册
    }

    /**
     * 查找储存状态
     */
    public boolean storegeAvailable() {
        // True only for MEDIA_MOUNTED; read-only or removed storage gives false.
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }




}
