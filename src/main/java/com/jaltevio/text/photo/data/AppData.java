package com.jaltevio.text.photo.data;

import android.content.Context;

import com.jaltevio.text.photo.R;

/**
 * Static data the adapters read. context is set by the application when it starts.
 */
public class AppData {

	public static Context context;

	/**
	 * The palette of the text and shadow colour grids; a new text is white (5) with a black (0)
	 * shadow.
	 */
	public static int[] colors = {
			0xFF000000, 0xFFE53935, 0xFFFB8C00, 0xFFFDD835, 0xFF43A047, 0xFFFFFFFF,
			0xFF1E88E5, 0xFF8E24AA, 0xFFEC407A, 0xFF795548, 0xFF9E9E9E, 0xFF00ACC1 };

	public static int[] pickerColors = {
			0xFFFFFFFF, 0xFF000000, 0xFFE53935, 0xFFFDD835, 0xFF43A047, 0xFF1E88E5, 0xFF8E24AA, 0xFFEC407A };

	/** The emoji drawables of the text panel. */
	public static int[] icons = {
			R.drawable.emoji_01, R.drawable.emoji_02, R.drawable.emoji_03, R.drawable.emoji_04,
			R.drawable.emoji_05, R.drawable.emoji_06, R.drawable.emoji_07, R.drawable.emoji_08 };

	/** Each special photo as its full resource and its thumbnail. */
	public static int[][] specialPhotos = {
			{ R.drawable.special_photo_01, R.drawable.special_photo_01_thumb },
			{ R.drawable.special_photo_02, R.drawable.special_photo_02_thumb },
			{ R.drawable.special_photo_03, R.drawable.special_photo_03_thumb } };

	/** The stickers and, at the same positions, their icons in the sticker strip. */
	public static int[] stickers = {
			R.drawable.sticker_01, R.drawable.sticker_02, R.drawable.sticker_03, R.drawable.sticker_04 };
	public static int[] stickerIcons = {
			R.drawable.sticker_icon_01, R.drawable.sticker_icon_02, R.drawable.sticker_icon_03, R.drawable.sticker_icon_04 };

	/** The name shown for the first font entry, the system default typeface. */
	public static String defaultFontName = "Default";

	public static int getColor(int i) {
		return colors[i];
	}

	public static int getPickerColor(int i) {
		return pickerColors[i];
	}

	public static int getSpecialPhotoResource(int i) {
		return specialPhotos[i][0];
	}

	public static int getSpecialPhotoThumbnail(int i) {
		return specialPhotos[i][1];
	}
}
