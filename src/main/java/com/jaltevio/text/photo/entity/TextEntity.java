package com.jaltevio.text.photo.entity;

import com.jaltevio.text.photo.data.AppData;

/**
 * The text of one frame and its style. Emoji are kept in the text as "[drawable id]" tokens.
 */
public class TextEntity {
	public String text = "";
	public int textColor = AppData.getColor(5);
	public int shadowColor = AppData.getColor(0);
	public String fontName = AppData.defaultFontName;
	public int shadowRadius = 0;
	public int shadowDx = 0;
	public int shadowDy = 0;
}
