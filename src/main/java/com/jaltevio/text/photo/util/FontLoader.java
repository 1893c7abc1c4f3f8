package com.jaltevio.text.photo.util;

import android.content.res.Resources;
import android.graphics.Typeface;

import com.jaltevio.text.photo.R;
import com.jaltevio.text.photo.data.AppData;

import java.util.HashMap;
import java.util.Map;

/**
 * Typefaces for the names of R.array.ttf_string_array. Its first entry is the system default, the
 * others are font files in assets/; each file is read once and then kept.
 */
public class FontLoader {

	private static final Map<String, Typeface> typefaces = new HashMap<String, Typeface>();

	public static Typeface loadTypeface(String name) {
		Resources resources = AppData.context.getResources();
		if (name.equalsIgnoreCase(resources.getStringArray(R.array.ttf_string_array)[0])) {
			return Typeface.DEFAULT;
		}
		Typeface typeface = typefaces.get(name);
		if (typeface == null) {
			typeface = Typeface.createFromAsset(AppData.context.getAssets(), name);
			typefaces.put(name, typeface);
		}
		return typeface;
	}
}
