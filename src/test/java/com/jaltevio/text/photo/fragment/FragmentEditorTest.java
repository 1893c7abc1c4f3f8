/*
 * Robolectric tests of the photo editor fragment, the text panel and the confirm dialogs. Each
 * test starts EditorActivity on a transparent PNG from a temporary folder with the sticker strip
 * opened. Frames are read back from fl_paster_root in the order they were added, and fragments
 * from their container ids. touch and tap build MotionEvents with explicit times so the gesture
 * code sees taps, double taps and drags. idle moves the main looper a second ahead so posted work
 * has run and the double-tap timeout has passed before the assertions.
 */
package com.jaltevio.text.photo.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.text.style.ImageSpan;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jaltevio.text.photo.EditorActivity;
import com.jaltevio.text.photo.R;
import com.jaltevio.text.photo.config.PhotoConfig;
import com.jaltevio.text.photo.data.AppData;
import com.jaltevio.text.photo.entity.TextEntity;
import com.jaltevio.text.photo.util.FontLoader;
import com.jaltevio.text.photo.widget.ExStickerFrameLayout;
import com.jaltevio.text.photo.widget.ExTextFrameLayout;
import com.ralsanor.library.TestSupport;

import java.io.File;
import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics gives real pixel data for the getPixel checks.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FragmentEditorTest {

	/**
	 * Each test gets a fresh folder for its source photos, removed afterwards.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** Starts the editor on a blank photo of the given size, with the sticker strip shown. */
	EditorActivity start(int width, int height) throws Exception {
		File file = folder.newFile();
		// A new ARGB_8888 bitmap is fully transparent, so any photo pixel not under a frame reads
		// 0.
		TestSupport.writeImage(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888), file, Bitmap.CompressFormat.PNG);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditorActivity.class)
				.putExtra(PhotoConfig.EXTRA_IMAGE_PATH, file.getPath());
		EditorActivity activity = Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
		// The strip is opened here so every test can add stickers from hlv_sticker straight away.
		activity.findViewById(R.id.btn_add_sticker).performClick();
		idle();
		return activity;
	}

	/**
	 * Looked up by container id, so the result is null when no fragment is attached there.
	 */
	static FragmentEditor editor(EditorActivity activity) {
		return (FragmentEditor) activity.getSupportFragmentManager().findFragmentById(R.id.fl_editor);
	}

	static FragmentAddText addText(EditorActivity activity) {
		return (FragmentAddText) activity.getSupportFragmentManager().findFragmentById(R.id.fl_add_text);
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	static void touch(View view, long down, long at, int action, float x, float y) {
		// The event time is down + at, and x and y are in the view's own coordinates; the event is
		// recycled once dispatched.
		MotionEvent event = MotionEvent.obtain(down, down + at, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	/** Taps (or with double, double-taps) the view and waits past the double-tap timeout. */
	static void tap(View view, boolean twice) {
		// The second press comes 100 ms after the first release, inside the default double-tap
		// timeout. The one-second idle outlasts that timeout, so a lone tap counts as single.
		long t = SystemClock.uptimeMillis();
		touch(view, t, 0, MotionEvent.ACTION_DOWN, 5, 5);
		touch(view, t, 50, MotionEvent.ACTION_UP, 5, 5);
		if (twice) {
			touch(view, t + 150, 0, MotionEvent.ACTION_DOWN, 5, 5);
			touch(view, t + 150, 50, MotionEvent.ACTION_UP, 5, 5);
		}
		idle();
	}

	@Test
	public void fitsWideAndTallPhotos() throws Exception {
		EditorActivity activity = start(200, 100);
		View main = activity.findViewById(R.id.layout_main);
		int w = main.getWidth();
		int h = main.getHeight();
		// A 200×100 photo fills the width and is w/2 high, with the rest split between top and
		// bottom; for example, w 320 and h 470 give (470 − 160) / 2 = 155.
		int top = (int) ((h - w / 2f) / 2);
		assertTrue(top > 0);
		assertEquals(top, main.getPaddingTop());
		assertEquals(top, main.getPaddingBottom());
		assertEquals(0, main.getPaddingLeft());
		// The shown bitmap keeps the photo's 200 px width.
		Bitmap shown = ((BitmapDrawable) editor(activity).mainImage.getDrawable()).getBitmap();
		assertEquals(200, shown.getWidth());

		// A 100×400 photo fills the height and is h/4 wide, so the padding moves to the sides. w
		// and h are reused from the first editor, so the test relies on both editors laying out
		// layout_main at the same size.
		main = start(100, 400).findViewById(R.id.layout_main);
		int left = (int) ((w - h / 4f) / 2);
		assertTrue(left > 0);
		assertEquals(left, main.getPaddingLeft());
		assertEquals(left, main.getPaddingRight());
		assertEquals(0, main.getPaddingTop());
	}

	@Test
	public void stickerStripAddsFramesAndSelectionMoves() throws Exception {
		EditorActivity activity = start(300, 300);
		ViewGroup strip = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.hlv_sticker)).getChildAt(0);
		assertEquals(AppData.stickers.length, strip.getChildCount());
		ViewGroup root = (ViewGroup) activity.findViewById(R.id.fl_paster_root);

		strip.getChildAt(1).performClick();
		idle();
		// Frames join fl_paster_root in click order, each centred to within a pixel and selected.
		ExStickerFrameLayout first = (ExStickerFrameLayout) root.getChildAt(0);
		// The strip's icon brings the full sticker: the 160 px blue square
		Bitmap sticker = ((BitmapDrawable) ((ImageView) first.findViewById(R.id.img_sticker)).getDrawable()).getBitmap();
		assertEquals(160, sticker.getWidth());
		assertEquals(0xFF3949AB, sticker.getPixel(80, 80));
		assertEquals(View.VISIBLE, first.getVisibility());
		assertEquals((root.getWidth() - first.getWidth()) / 2f, first.getX(), 1f);
		assertEquals((root.getHeight() - first.getHeight()) / 2f, first.getY(), 1f);
		assertTrue(first.isSelected());

		strip.getChildAt(0).performClick();
		idle();
		// A new frame takes the selection from the one before.
		View second = root.getChildAt(1);
		assertFalse(first.isSelected());
		assertTrue(second.isSelected());

		// Tapping an unselected frame selects it and deselects the other; tapping the selected one
		// clears the selection and leaves activeLayout null.
		tap(first, false);
		assertTrue(first.isSelected());
		assertFalse(second.isSelected());
		tap(first, false);
		assertFalse(first.isSelected());
		assertNull(editor(activity).activeLayout);

		// A drag moves the frame with the finger
		float x = second.getX();
		long t = SystemClock.uptimeMillis();
		// A down at (10, 10) then a move to (40, 30) shifts the frame 30 in x, and the drag does
		// not select it.
		touch(second, t, 0, MotionEvent.ACTION_DOWN, 10, 10);
		touch(second, t, 20, MotionEvent.ACTION_MOVE, 40, 30);
		touch(second, t, 40, MotionEvent.ACTION_UP, 40, 30);
		idle();
		assertEquals(x + 30, second.getX(), 0.01f);
		assertFalse(second.isSelected());
	}

	/** Picks an item of the text panel's list or grid. */
	static void pick(EditorActivity activity, int listId, int position) {
		((AbsListView) activity.findViewById(listId)).performItemClick(null, position, position);
	}

	/** Whether the colour grid marks the given position. */
	static boolean marked(EditorActivity activity, int gridId, int position) {
		AbsListView grid = (AbsListView) activity.findViewById(gridId);
		// A null convertView makes the adapter build a new cell from its current state,
		// independent of what is on screen.
		View cell = grid.getAdapter().getView(position, null, grid);
		// A cleared mark is a drawable without a bitmap
		return ((ImageView) cell.findViewById(R.id.imageView)).getDrawable().getIntrinsicWidth() > 0;
	}

	static void done(EditorActivity activity, String text) {
		((EditText) activity.findViewById(R.id.et_text)).setText(text);
		// The idle lets the editor add, update or remove the frame after done.
		activity.findViewById(R.id.btn_tab_done).performClick();
		idle();
	}

	@Test
	public void addsAndUpdatesTextFrames() throws Exception {
		EditorActivity activity = start(300, 300);
		ViewGroup root = (ViewGroup) activity.findViewById(R.id.fl_paster_root);
		activity.findViewById(R.id.btn_add_text).performClick();
		idle();
		assertFalse(addText(activity).isHidden());
		// Done with empty text from the add button closes the panel and adds no frame.
		done(activity, "");
		assertTrue(addText(activity).isHidden());
		assertEquals(0, root.getChildCount());

		TextEntity entity = new TextEntity();
		// The new frame holds the caller's entity object itself, and a fresh entity's text colour
		// is AppData colour 5.
		activity.onEditRequested(FragmentAddText.EditMode.ADD_MODE, entity);
		done(activity, "Hello");
		ExTextFrameLayout frame = (ExTextFrameLayout) root.getChildAt(0);
		assertSame(entity, frame.getTextEntity());
		TextView shown = (TextView) frame.findViewById(R.id.tv_text);
		assertEquals("Hello", shown.getText().toString());
		assertEquals(AppData.getColor(5), shown.getCurrentTextColor());
		assertTrue(frame.isSelected());

		// A double tap opens the frame's text in update mode; other text restyles the frame
		tap(frame, true);
		// The panel shows the frame's text while the frame stays deselected until done; afterwards
		// the frame keeps index 0 and is selected again.
		EditText editText = (EditText) activity.findViewById(R.id.et_text);
		assertFalse(addText(activity).isHidden());
		assertEquals("Hello", editText.getText().toString());
		assertFalse(frame.isSelected());
		pick(activity, R.id.gridview_text_color, 1);
		done(activity, "Bye");
		assertEquals("Bye", shown.getText().toString());
		assertEquals(AppData.getColor(1), shown.getCurrentTextColor());
		assertTrue(frame.isSelected());
		assertSame(frame, root.getChildAt(0));

		// Empty text removes it
		tap(frame, true);
		done(activity, "");
		assertEquals(0, root.getChildCount());
	}

	@Test
	public void styleChoicesReachEntityAndEditBox() throws Exception {
		EditorActivity activity = start(300, 300);
		TextEntity entity = new TextEntity();
		// Colours preset on the entity are marked in both grids when the panel opens, and the
		// default positions are not.
		entity.textColor = AppData.getColor(3);
		entity.shadowColor = AppData.getColor(2);
		activity.onEditRequested(FragmentAddText.EditMode.ADD_MODE, entity);
		assertTrue(marked(activity, R.id.gridview_text_color, 3));
		assertFalse(marked(activity, R.id.gridview_text_color, 5));
		assertTrue(marked(activity, R.id.gridview_text_shadow_color, 2));
		assertFalse(marked(activity, R.id.gridview_text_shadow_color, 0));
		EditText editText = (EditText) activity.findViewById(R.id.et_text);

		// Font position 2 sets the entity's font name, and the edit box gets the same Typeface
		// object that FontLoader returns for it.
		pick(activity, R.id.lv_text_font, 2);
		assertEquals("Italic.ttf", entity.fontName);
		assertSame(FontLoader.loadTypeface("Italic.ttf"), editText.getTypeface());
		pick(activity, R.id.gridview_text_color, 4);
		assertEquals(AppData.getColor(4), entity.textColor);
		assertEquals(entity.textColor, editText.getCurrentTextColor());
		assertTrue(marked(activity, R.id.gridview_text_color, 4));
		((SeekBar) activity.findViewById(R.id.sb_text_shadow_radius)).setProgress(5);
		((SeekBar) activity.findViewById(R.id.sb_text_shadow_dx)).setProgress(3);
		// The seek bars' radius 5 and dx 3 are on the entity and the edit box by the time shadow
		// colour 6 is picked.
		pick(activity, R.id.gridview_text_shadow_color, 6);
		assertEquals(5, entity.shadowRadius);
		assertEquals(3, entity.shadowDx);
		assertEquals(AppData.getColor(6), entity.shadowColor);
		assertEquals(5f, editText.getShadowRadius(), 0f);
		assertEquals(3f, editText.getShadowDx(), 0f);
		assertEquals(entity.shadowColor, editText.getShadowColor());

		editText.setText("ab");
		editText.setSelection(1);
		// With the cursor between a and b, emoji 0 is inserted at the cursor as its bracketed
		// token, covered by one ImageSpan.
		pick(activity, R.id.gridview_text_emoji, 0);
		String token = "[" + AppData.icons[0] + "]";
		assertEquals("a" + token + "b", editText.getText().toString());
		assertEquals(1, editText.getText().getSpans(0, 10, ImageSpan.class).length);

		activity.findViewById(R.id.btn_random).performClick();
		int color = -1;
		// The random button sets a text colour. The loop takes the last marked position, which
		// must match both the entity and the edit box, and font and shadow colour must agree
		// between them too.
		for (int i = 0; i < AppData.colors.length; i++) {
			if (marked(activity, R.id.gridview_text_color, i)) {
				color = AppData.getColor(i);
			}
		}
		assertEquals(color, entity.textColor);
		assertEquals(color, editText.getCurrentTextColor());
		assertEquals(entity.shadowColor, editText.getShadowColor());
		assertSame(FontLoader.loadTypeface(entity.fontName), editText.getTypeface());
	}

	@Test
	public void rendersPhotoWithFramesWithoutBorder() throws Exception {
		EditorActivity activity = start(300, 300);
		((ViewGroup) ((ViewGroup) activity.findViewById(R.id.hlv_sticker)).getChildAt(0)).getChildAt(1).performClick();
		idle();
		View frame = editor(activity).activeLayout;
		assertTrue(frame.isSelected());
		editor(activity).deselectActive();
		// Rendered at the main image's width, so the test reads frame coordinates directly as
		// picture pixels.
		Bitmap picture = editor(activity).renderBitmap();
		assertEquals(editor(activity).mainImage.getWidth(), picture.getWidth());
		int x = (int) frame.getX();
		int y = (int) (frame.getY() + frame.getHeight() / 2);
		// The frame's middle row at its horizontal centre is the sticker's blue.
		assertEquals(0xFF3949AB, picture.getPixel(x + frame.getWidth() / 2, y));
		// The border left the picture, and the frame shows as selected again after it
		assertEquals(0, picture.getPixel(x + 1, y));
		assertTrue(frame.isSelected());
	}

	@Test
	public void confirmDialogTellsWhichButton() throws Exception {
		EditorActivity activity = start(300, 300);
		final StringBuilder pressed = new StringBuilder();
		// One listener serves both dialogs and records each callback in order.
		BaseConfirmDialogFragment.ConfirmListener listener = new BaseConfirmDialogFragment.ConfirmListener() {
			public void onConfirm() {
				pressed.append("confirm ");
			}

			public void onCancel() {
				pressed.append("cancel ");
			}
		};
		BaseConfirmDialogFragment[] dialogs = { new ShareConfirmDialogFragment(), new ReturnBackConfirmDialogFragment() };
		int[] buttons = { R.id.btn_confirm, R.id.btn_cancel };
		for (int i = 0; i < 2; i++) {
			dialogs[i].setListener(listener);
			dialogs[i].show(activity.getSupportFragmentManager(), "confirm");
			// Pending transactions run after show so the dialog view exists. They run again after
			// the click so the dismissal removes the fragment, which frees the tag for the next
			// dialog.
			activity.getSupportFragmentManager().executePendingTransactions();
			dialogs[i].getDialog().findViewById(buttons[i]).performClick();
			activity.getSupportFragmentManager().executePendingTransactions();
			assertNull(activity.getSupportFragmentManager().findFragmentByTag("confirm"));
		}
		assertEquals("confirm cancel ", pressed.toString());
	}
}
