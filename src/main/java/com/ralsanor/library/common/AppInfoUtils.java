/*
 * Reads facts about the running app and device from PackageManager, ActivityManager and resources:
 * version name, label, icon, the process name for a pid, and whether a package is installed. The
 * methods are static and independent, except that isCurrentProcess builds on getProcessName and
 * getAppIconBitmap builds on getAppIcon. Several lookups catch their failures and return a
 * fallback value ("1.0.0", "", null or false) instead of throwing.
 */
package com.ralsanor.library.common;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;

import com.brother.common.R;

import java.util.Iterator;
import java.util.List;

public class AppInfoUtils {

	public static String getVersionName(Context context) {
		// Falls back to "1.0.0" only when the package manager cannot find this app's own package.
		String verName = "1.0.0";
		try {
			verName = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).versionName;
		} catch (PackageManager.NameNotFoundException e) {

		}
		return verName;
	}

	public static String getAppName(Context context) {
		String appName = "";
		try {
			PackageManager packageManager = context.getPackageManager();
			// Any exception while loading the label gives an empty string.
			appName = context.getApplicationInfo().loadLabel(packageManager).toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return appName;
	}

	public static Drawable getAppIcon(Context context) {
		Drawable iconDrawable = null;
		try {
			PackageManager packageManager = context.getPackageManager();
			iconDrawable = context.getApplicationInfo().loadIcon(packageManager);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return iconDrawable;
	}

	public static Bitmap getAppIconBitmap(Context context) {
		Bitmap iconBitmap = null;
		Drawable iconDrawable = getAppIcon(context);
		// Only a BitmapDrawable yields a bitmap; any other drawable type gives null.
		if (iconDrawable != null && iconDrawable instanceof BitmapDrawable) {
			iconBitmap = ((BitmapDrawable)iconDrawable).getBitmap();
		}
		return iconBitmap;
	}

	public static boolean isRunInChina(Context context){
		return context.getResources().getBoolean(R.bool.bool_run_in_china);
	}

	public static String getProcessName(Context context, int pid) {
		// Scans the running processes for the pid. No match, or any exception (including a null
		// process list), gives an empty string.
		String processName = "";
		try {
			ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
			List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
			Iterator<ActivityManager.RunningAppProcessInfo> iterator = processes.iterator();
			while (iterator.hasNext()) {
				ActivityManager.RunningAppProcessInfo info = iterator.next();
				if (info.pid == pid) {
					return info.processName;
				}
			}
		} catch (Exception e) {
		}
		return processName;
	}

	public static boolean isCurrentProcess(Context context, String pname){
		boolean isCurrentProcess = false;
		if (!TextUtils.isEmpty(pname)){
			String runningProcess = getProcessName(context, android.os.Process.myPid());
			if (!TextUtils.isEmpty(runningProcess)){
				// This is a suffix match, so a running name such as "com.example:push" matches
				// both ":push" and the full name; an empty pname or lookup result gives false.
				isCurrentProcess = runningProcess.endsWith(pname);
			}
		}
		return isCurrentProcess;
	}

	@Deprecated
	public static void logRunningProcesses(Context context){
		//获取activity管理器
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

		//获取手机中正在运行的进程
		List<ActivityManager.RunningAppProcessInfo> appList = am.getRunningAppProcesses();

		//打印所有运行中的应用进程
		for (ActivityManager.RunningAppProcessInfo it : appList) {
			// Writes one error-level log line with tag "fm" for each running process, listing its
			// pid, importance, process name and packages.
			StringBuilder sb = new StringBuilder();
			sb.append("  pid:" + it.pid);
			sb.append("  importance:" + it.importance);
			sb.append("  importanceReasonPid:" + it.importanceReasonPid);
			sb.append("  processName:" + it.processName);

			String[] pkgList = it.pkgList;
			sb.append("  packagge: ");
			for (String str : pkgList) {
				sb.append(str + "  、  ");
			}
			Log.e("fm", sb.toString());
		}
	}

	/**
	 * 判断指定包名的应用是否安装
	 */
	public static boolean isAppInstalled(Context context, String packageName) {
		boolean installed = false;
		List<PackageInfo> pinfo = context.getPackageManager().getInstalledPackages(0);
		for (int i = 0; i < pinfo.size(); i++) {
			String pn = pinfo.get(i).packageName;
			// The comparison ignores case and covers every installed package; a null packageName
			// matches nothing, so the result is false.
			if (pn.equalsIgnoreCase(packageName)) {
				installed = true;
				break;
			}
		}
		return installed;
	}
}
