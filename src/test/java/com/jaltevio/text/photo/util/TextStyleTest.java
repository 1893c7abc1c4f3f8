/*
 * Checks two text helpers under Robolectric with native graphics, so drawables and typefaces are
 * really decoded and measured. SpanUtils.createSpannable must leave the text unchanged and attach
 * an ImageSpan only to bracketed numbers that are drawable resource ids. FontLoader.loadTypeface
 * must map the default font name to Typeface.DEFAULT and hand back a cached face for other names.
 */
package com.jaltevio.text.photo.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import com.jaltevio.text.photo.R;
import com.jaltevio.text.photo.data.AppData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextStyleTest {

	/**
	 * Matches an opening bracket, any run of digits including none, and a closing bracket, so "[]"
	 * also matches and has to be left plain by the span code rather than by the pattern.
	 */
	private static final String TOKEN = "\\[\\d*\\]";

	@Test
	public void spansDrawableTokensOnly() {
		Context context = RuntimeEnvironment.getApplication();
		SpannableString plain = SpanUtils.createSpannable(context, "no emoji here", TOKEN);
		assertEquals("no emoji here", plain.toString());
		// Asking for Object.class catches spans of any type, so this proves that nothing at all is
		// attached when no token matches.
		assertEquals(0, plain.getSpans(0, plain.length(), Object.class).length);

		String emoji = "[" + R.drawable.emoji_02 + "]";
		String text = "a" + emoji + "b[" + R.string.editor_confirm + "][]c" + emoji;
		SpannableString spanned = SpanUtils.createSpannable(context, text, TOKEN);
		assertEquals(text, spanned.toString());
		ImageSpan[] spans = spanned.getSpans(0, spanned.length(), ImageSpan.class);
		// The string id and the empty brackets stay plain text
		assertEquals(2, spans.length);
		assertEquals(1, spanned.getSpanStart(spans[0]));
		// The first span covers exactly the first token, from index 1 just after "a" to the end of
		// its closing bracket.
		assertEquals(1 + emoji.length(), spanned.getSpanEnd(spans[0]));
		assertEquals(text.length(), spanned.getSpanEnd(spans[1]));
		assertEquals(48, spans[0].getDrawable().getIntrinsicWidth());
	}

	@Test
	public void loadsDefaultAndAssetFonts() {
		// loadTypeface takes no context, so the static AppData.context has to be set before the
		// first call.
		AppData.context = RuntimeEnvironment.getApplication();
		assertSame(Typeface.DEFAULT, FontLoader.loadTypeface(AppData.defaultFontName));
		Typeface mono = FontLoader.loadTypeface("Mono.ttf");
		assertNotSame(Typeface.DEFAULT, mono);
		// A second load of the same name returns the identical instance, which shows that faces
		// are cached.
		assertSame(mono, FontLoader.loadTypeface("Mono.ttf"));
		// The asset font is really drawn: a monospaced face gives "i" and "W" the same width
		Paint paint = new Paint();
		paint.setTypeface(mono);
		assertEquals(paint.measureText("i"), paint.measureText("W"), 0.01f);
	}
}
