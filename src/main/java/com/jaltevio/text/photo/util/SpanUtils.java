package com.jaltevio.text.photo.util;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns saved text back into styled text.
 */
public class SpanUtils {

	/**
	 * Returns the text with each match of pattern, a "[drawable id]" token as the text panel
	 * inserts for an emoji, drawn by an ImageSpan of that drawable. A token that names no
	 * drawable stays plain text.
	 */
	public static SpannableString createSpannable(Context context, String text, String pattern) {
		SpannableString spannable = new SpannableString(text);
		Matcher matcher = Pattern.compile(pattern).matcher(text);
		while (matcher.find()) {
			String token = matcher.group();
			try {
				int id = Integer.parseInt(token.substring(1, token.length() - 1));
				if ("drawable".equals(context.getResources().getResourceTypeName(id))) {
					spannable.setSpan(new ImageSpan(context, id), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
			} catch (NumberFormatException e) {
				// no number between the brackets
			} catch (Resources.NotFoundException e) {
				// no resource of that id
			}
		}
		return spannable;
	}
}
