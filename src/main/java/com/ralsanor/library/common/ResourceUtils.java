package com.ralsanor.library.common;

import android.content.Context;

public class ResourceUtils {

	/**
	 * 
	 * 根据资源文件xx的命名来获取 资源Id
	 * 
	 * @param context Context
	 * @param namePrefix 资源名称前缀
	 * @param name 资源名称
	 * @return 资源Id
	 */
	public static int getDrawableId(Context context, String namePrefix, String name) {
		// The lookup name is namePrefix followed by name, e.g. ("ic_", "home") looks up ic_home;
		// returns 0 when no such drawable exists.
		int drawableId = context.getResources().getIdentifier(namePrefix + name, "drawable", context.getPackageName());
		return drawableId;
	}
	
	/**
	 * 根据资源文件xx1、xx2命名来获取 资源Id
	 * @param context Context
	 * @param namePrefix 资源名称前缀
	 * @param index 序号
	 * @return 资源id
	 */
	public static int getDrawableIdByIndex(Context context, String namePrefix, int index) {
		// The index is appended as decimal text, e.g. ("frame", 3) looks up frame3.
		int drawableId = context.getResources().getIdentifier(namePrefix + index, "drawable", context.getPackageName());
		return  drawableId;
	}

	public static String getResourceName(Context context , int id){
		// Returns only the entry name, without package or type, for example "home" rather than a
		// full resource path.
		return context.getResources().getResourceEntryName(id);
	}
}
