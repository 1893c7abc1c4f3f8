/*
 * Robolectric tests that start the app as MainActivity after pointing the promotion app-list and
 * ad-list URLs at a PromotionServer started on this machine. Each test then drives the launcher
 * and editor by clicks and by idling the main looper. openEditor builds on startApp by clicking
 * the special photo and building EditorActivity from the intent the launcher queued. Online values
 * go into shared preferences before the editor opens, and toasts, dialogs and intents are read
 * back through Robolectric shadows.
 */
package com.jaltevio.text.photo;

import static com.ralsanor.library.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.PopupWindow;

import com.jaltevio.promotion.AboutActivity;
import com.jaltevio.promotion.PromotionActivity;
import com.jaltevio.promotion.PromotionConfig;
import com.jaltevio.promotion.PromotionHelper;
import com.jaltevio.promotion.server.PromotionServer;
import com.jaltevio.text.photo.config.PhotoConfig;
import com.jaltevio.text.photo.data.AppData;
import com.ralsanor.library.TestSupport;
import com.ralsanor.library.common.FileUtils;
import com.ralsanor.library.common.ads.AdManager;
import com.ralsanor.library.common.logging.Logger;
import com.umeng.a.g;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The app as Android starts it: the Application, then the launcher, with the promotion server
 * stand-in on this machine. startShowsTheLauncher also saves the launcher as target/launcher.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

	/**
	 * Centre colour of the untinted special photo; the save test also finds it a quarter of the
	 * way across the saved picture.
	 */
	private static final int SHAPE = 0xFF607D8B;
	/**
	 * Centre colour of the sticker added from the strip's second icon.
	 */
	private static final int STICKER = 0xFF3949AB;

	/**
	 * start returns the base URL. Both list URLs are static fields set before setup() runs create,
	 * start and resume, so the launcher already sees them.
	 */
	static MainActivity startApp() throws Exception {
		String server = PromotionServer.start();
		PromotionConfig.appListUrl = server + "/v1/api/applists";
		PromotionConfig.adListUrl = server + "/v1/api/adlists";
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * Moves the main looper's clock one second ahead and runs all work due by then, so posted
	 * clicks, dialogs and toasts have settled.
	 */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	/**
	 * commit() writes synchronously, so the value is stored before the next activity is built.
	 */
	static void setOnlineValue(String key, String value) {
		RuntimeEnvironment.getApplication().getSharedPreferences(g.PREFS_NAME, Context.MODE_PRIVATE).edit()
				.putString(key, value).commit();
	}

	static String text(int resId) {
		return RuntimeEnvironment.getApplication().getString(resId);
	}

	/** The editor as the launcher opens it, on the untinted special photo. */
	static EditorActivity openEditor() throws Exception {
		MainActivity main = startApp();
		main.findViewById(R.id.btn_special_photo).performClick();
		// getNextStartedActivity takes the intent the click queued, so the editor starts with the
		// extras the launcher chose.
		EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, shadowOf(main).getNextStartedActivity())
				.setup().get();
		idle();
		return editor;
	}

	/**
	 * A dialog must already be showing, or getLatestDialog gives nothing to click; the idle lets
	 * the button's handler finish.
	 */
	static Dialog clickInLatestDialog(int buttonId) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(buttonId).performClick();
		idle();
		return dialog;
	}

	/**
	 * Alpha is ignored and each colour channel may differ by 8; expected 0xFF3949AB against actual
	 * 0xFF3B47AE passes, since the channels differ by 2, 2 and 3.
	 */
	static void assertColor(int expected, int actual) {
		assertEquals(Color.red(expected), Color.red(actual), 8);
		assertEquals(Color.green(expected), Color.green(actual), 8);
		assertEquals(Color.blue(expected), Color.blue(actual), 8);
	}

	@Test
	public void startShowsTheLauncher() throws Exception {
		MainActivity main = startApp();
		await(PromotionHelper::hasPromotions);
		// Both launcher grids show one item per entry of their AppData array.
		assertEquals(AppData.specialPhotos.length, ((AbsListView) main.findViewById(R.id.gv_special_photo)).getCount());
		assertEquals(AppData.pickerColors.length, ((AbsListView) main.findViewById(R.id.gv_picker_color)).getCount());
		// The Application: log level from log.properties, and push delivers its messages
		assertEquals(Logger.LogLevel.DEBUG, Logger.level);
		// A message delivered through the push agent posts exactly one notification, and that
		// notification carries the launcher icon.
		UMessage message = new UMessage();
		message.title = "News";
		message.text = "A new sticker";
		PushAgent.getInstance(main).deliverMessage(message);
		NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
		assertEquals(1, shadowOf(notifications).size());
		assertEquals(R.drawable.ic_launcher, shadowOf(notifications).getAllNotifications().get(0).getSmallIcon().getResId());

		// Draws the laid-out window into a bitmap of the decor view's size and writes it as PNG,
		// relative to the working directory.
		View screen = main.getWindow().getDecorView();
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		TestSupport.writeImage(picture, new File("target/launcher.png"), Bitmap.CompressFormat.PNG);
	}

	@Test
	public void albumPickOpensTheEditor() throws Exception {
		MainActivity main = startApp();
		// With no app registered for picking images, the album button only shows a toast.
		main.findViewById(R.id.btn_album).performClick();
		idle();
		assertEquals(text(R.string.msg_no_album_app), ShadowToast.getTextOfLatestToast());

		TestSupport.addHandler(Intent.ACTION_PICK, "image/*");
		main.findViewById(R.id.btn_album).performClick();
		shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
		idle();
		assertNull(shadowOf(main).getNextStartedActivity());

		// A real 100×50 PNG registered in the media store by its path gives a content URI that
		// leads back to the file.
		File source = new File(main.getCacheDir(), "album.png");
		TestSupport.writeImage(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888), source, Bitmap.CompressFormat.PNG);
		TestSupport.installMediaStore();
		ContentValues row = new ContentValues();
		row.put(MediaStore.Images.Media.DATA, source.getPath());
		Uri uri = main.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
		main.findViewById(R.id.btn_album).performClick();
		shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(uri));
		// The editor intent is queued later than the result, so the test waits for it rather than
		// idling once.
		await(() -> shadowOf(main).peekNextStartedActivity() != null);
		Intent editor = shadowOf(main).getNextStartedActivity();
		assertEquals(EditorActivity.class.getName(), editor.getComponent().getClassName());
		Bitmap picked = BitmapFactory.decodeFile(editor.getStringExtra(PhotoConfig.EXTRA_IMAGE_PATH));
		assertEquals(100, picked.getWidth());
	}

	@Test
	public void cameraWithoutCameraTellsSo() throws Exception {
		MainActivity main = startApp();
		// Without a camera the launcher shows a toast and starts nothing for a result.
		main.findViewById(R.id.btn_camera).performClick();
		idle();
		assertEquals(text(R.string.msg_no_camera), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(main).getNextStartedActivityForResult());
	}

	@Test
	public void specialPhotoIsTintedWithThePickedColour() throws Exception {
		MainActivity main = startApp();
		main.findViewById(R.id.btn_special_photo).performClick();
		Bitmap plain = BitmapFactory.decodeFile(shadowOf(main).getNextStartedActivity().getStringExtra(PhotoConfig.EXTRA_IMAGE_PATH));
		assertEquals(SHAPE, plain.getPixel(plain.getWidth() / 2, plain.getHeight() / 2));

		AbsListView colors = (AbsListView) main.findViewById(R.id.gv_picker_color);
		// Grid position 2 picks AppData.getPickerColor(2). The next photo's centre takes that
		// colour while the corner pixel (1, 1) stays transparent, so only the shape is tinted.
		colors.performItemClick(null, 2, 2);
		main.findViewById(R.id.btn_special_photo).performClick();
		Bitmap tinted = BitmapFactory.decodeFile(shadowOf(main).getNextStartedActivity().getStringExtra(PhotoConfig.EXTRA_IMAGE_PATH));
		assertEquals(AppData.getPickerColor(2), tinted.getPixel(tinted.getWidth() / 2, tinted.getHeight() / 2));
		assertEquals(Color.TRANSPARENT, tinted.getPixel(1, 1));
	}

	@Test
	public void saveStoresThePhotoWithItsFrames() throws Exception {
		EditorActivity editor = openEditor();
		// The media store is installed before saving, and the saved picture is then read back as
		// media0.img from the cache directory.
		TestSupport.installMediaStore();
		editor.findViewById(R.id.btn_add_sticker).performClick();
		idle();
		((ViewGroup) ((ViewGroup) editor.findViewById(R.id.hlv_sticker)).getChildAt(0)).getChildAt(1).performClick();
		idle();
		editor.findViewById(R.id.btn_save).performClick();
		await(() -> text(R.string.msg_save_successfully).equals(ShadowToast.getTextOfLatestToast()));
		Bitmap saved = BitmapFactory.decodeFile(new File(editor.getCacheDir(), "media0.img").getPath());
		// The sticker in the middle and the photo a quarter across show that the sticker was
		// merged into the saved picture where it sat on screen.
		assertColor(STICKER, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
		assertColor(SHAPE, saved.getPixel(saved.getWidth() / 4, saved.getHeight() / 2));
	}

	@Test
	public void shareWritesThePictureAndPostsIt() throws Exception {
		EditorActivity editor = openEditor();
		editor.findViewById(R.id.btn_share).performClick();
		idle();
		// Confirming writes share.jpg into the pictures folder named after the app and then opens
		// the platform popup, which the test waits for.
		clickInLatestDialog(R.id.btn_confirm);
		await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(FileUtils.getPicturesFile(text(R.string.app_name), "share.jpg").isFile());
		// The QQ row reports success by toast; the 'more' row starts a chooser whose wrapped send
		// intent has text ending in the share URL.
		popup.getContentView().findViewById(R.id.rl_platform_qq).performClick();
		idle();
		assertEquals(text(R.string.str_umeng_share_success), ShadowToast.getTextOfLatestToast());
		popup.getContentView().findViewById(R.id.rl_platform_more).performClick();
		Intent chooser = shadowOf(editor).getNextStartedActivity();
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(PromotionConfig.shareUrl));

		// A picture that can't be written is not shared
		File file = FileUtils.getPicturesFile(text(R.string.app_name), "share.jpg");
		// A directory in place of the file makes writing the picture fail, which must end in the
		// unsuccessful-share toast.
		assertTrue(file.delete() && file.mkdir());
		editor.findViewById(R.id.btn_share).performClick();
		idle();
		clickInLatestDialog(R.id.btn_confirm);
		await(() -> text(R.string.msg_share_unsuccessfully).equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void backAsksBeforeLeavingAndShowsTheInterstitial() throws Exception {
		// Written before openEditor, so the editor starting next sees the ad switch on and has an
		// interstitial loaded.
		setOnlineValue("showAdOfJaltevio", "1");
		EditorActivity editor = openEditor();
		assertTrue(AdManager.isInterstitialLoaded());
		// The back button and the system back key both open the leave dialog: cancel keeps the
		// editor, and confirm finishes it.
		editor.findViewById(R.id.btn_back).performClick();
		idle();
		clickInLatestDialog(R.id.btn_cancel);
		assertFalse(editor.isFinishing());
		editor.onBackPressed();
		idle();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
		assertTrue(editor.isFinishing());
		// Shown and closed; the next one loads
		assertFalse(AdManager.isInterstitialLoaded());
	}

	@Test
	public void textPanelBannerFollowsTheChannelSwitch() throws Exception {
		// Each openEditor builds a new launcher and editor, so the second one sees the changed
		// value: 0 hides the text panel banner and 1 shows it.
		setOnlineValue("showMiddleAdOfJaltevio", "0");
		assertEquals(View.GONE, openEditor().findViewById(R.id.adView).getVisibility());
		setOnlineValue("showMiddleAdOfJaltevio", "1");
		assertEquals(View.VISIBLE, openEditor().findViewById(R.id.adView).getVisibility());
	}

	@Test
	public void aboutAndPromotionOpenFromTheLauncher() throws Exception {
		MainActivity main = startApp();
		// The About screen is built from the launcher's intent, and its promotion row starts
		// PromotionActivity.
		await(PromotionHelper::hasPromotions);
		main.findViewById(R.id.btn_about).performClick();
		Intent about = shadowOf(main).getNextStartedActivity();
		assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
		AboutActivity aboutActivity = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
		aboutActivity.findViewById(R.id.rl_about_promotion).performClick();
		assertEquals(PromotionActivity.class.getName(),
				shadowOf(aboutActivity).getNextStartedActivity().getComponent().getClassName());
	}
}
