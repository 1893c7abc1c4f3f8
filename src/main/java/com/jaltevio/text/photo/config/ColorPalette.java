package com.jaltevio.text.photo.config;

import com.jaltevio.text.photo.data.AppData;

/**
 * Looks colours up in the palette that the colour grids show (AppData.colors).
 */
public class ColorPalette {

	/**
	 * Returns the palette position of the given colour, or -1 when the palette does not hold it.
	 */
	public static int indexOf(int color) {
		for (int i = 0; i < AppData.colors.length; i++) {
			if (AppData.getColor(i) == color) {
				return i;
			}
		}
		return -1;
	}
}
