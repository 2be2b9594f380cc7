/*
 * Opens files and the system file picker through platform intents, started from
 * BaseApplication.activity. openFileIntent builds a VIEW intent: a FileProvider content URI on API
 * 24 and later, a plain file URI before that. It starts the intent only for the doc, xls and ppt
 * type names. openSystemFile launches a multi-select GET_CONTENT chooser for any type, whose
 * result arrives in that activity's onActivityResult with request code 1. Instances are reached
 * through the lazily created shared instance returned by getIntance.
 */
package com.ralsator.wlc.utils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.ralsator.wlc.app.BaseApplication;

import java.io.File;

public class FileFindUtils {
	public static FileFindUtils utils ;

	public FileFindUtils(){

	}

	/**
	 * Double-checked creation: the lock is taken only while no instance exists yet, and the null
	 * check is repeated inside it.
	 */
	public static FileFindUtils getIntance(){
		if (utils == null) {
			synchronized (FileFindUtils.class) {
				if (utils == null) {
					utils = new FileFindUtils();
				}
			}
		}
		return utils;
	}

	public void openFileIntent(String filePath,String fileTypeName){
		if (StringUtils.isEmpty(filePath)){
			return;
		}
		// Null or empty paths return before any intent is built.
		Intent intent = new Intent("android.intent.action.VIEW");//连接系统级Action
		intent.addCategory("android.intent.category.DEFAULT");//设置分类为默认
		Uri uri;
		// From API 24 a file URI cannot be handed to another app, so a content URI from the
		// FileProvider registered under the package name plus ".provider" is used, with read
		// permission granted to the receiver.
		if (Build.VERSION.SDK_INT >= 24){
			uri = FileProvider.getUriForFile(BaseApplication.activity,
					BaseApplication.activity.getApplicationContext().getPackageName()+".provider",
					new File(filePath));
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		}else {
			uri = Uri.fromFile(new File(filePath));
		}
		// NEW_TASK is added for every launch, whichever URI form is used.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//设置标记
		try {
			// Type names other than doc, xls and ppt match no branch, so nothing is opened and no
			// message is shown.
			if ("doc".equals(fileTypeName)) {
				intent.setDataAndType(uri, "application/msword"); //设置类型
				BaseApplication.activity.startActivity(intent);//打开
			} else if ("xls".equals(fileTypeName)) {
				intent.setDataAndType(uri, "application/vnd.ms-excel");//设置类型
				BaseApplication.activity.startActivity(intent);
			} else if ("ppt".equals(fileTypeName)) {
				intent.setDataAndType(uri, "application/vnd.ms-powerpoint");//设置类型
				BaseApplication.activity.startActivity(intent);
			}
		} catch (Exception e) {
			// Any exception from a launch, including a missing viewer, ends in this toast.
			ToastUtils.showMsg("没有找到打开该文件的应用程序");
		}
	}

	/**
	 * 选择系统文件
	 */
	public void openSystemFile(){
		Intent intent = new Intent("android.intent.action.GET_CONTENT");
		intent.setType("*/*");//文件选择
		// EXTRA_ALLOW_MULTIPLE lets the picker return several files, so the result may carry more
		// than one URI.
		intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE,true);//多选
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		try {
			// The chooser lists every app that can answer GET_CONTENT; the result is delivered to
			// BaseApplication.activity with request code 1.
			BaseApplication.activity.startActivityForResult(Intent.createChooser(intent, "请选择文件"),1);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
			ToastUtils.showMsg("请 安装文件管理器");
		}
	}

}
