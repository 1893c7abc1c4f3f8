/*
 * Opens the about screen through AboutHelper from a plain host activity and clicks each row in
 * turn. It checks the header values shown, the intent, clipboard text or toast that each row
 * produces, and the order of the events recorded by the shadowed agent.
 */
package com.jaltevio.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The Config shadow replaces the agent class, so its events list can be cleared and read by the
 * test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMobclickAgent.class)
public class AboutActivityTest {

	/**
	 * Returns the next intent the activity started after the click, or null; each call takes that
	 * intent off the shadow's queue.
	 */
	private static Intent click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void aboutShowsTheAppAndActsOnEachRow() {
		Application app = RuntimeEnvironment.getApplication();
		// Setting the version name on the shadow's package info gives the version row a known
		// value without a real install.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "2.5.1";
		// PromotionData and the event list are static, so they are cleared first. The empty
		// PromotionData is also what makes the promotion row show the no-promotion toast.
		PromotionData.getInstance().clear();
		ShadowMobclickAgent.events.clear();
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		AboutHelper.openAbout(host);
		Intent intent = shadowOf(host).getNextStartedActivity();
		// The activity is built from the intent that AboutHelper started, so it sees the same
		// extras as in the app.
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
		assertNotNull(((ImageView) about.findViewById(R.id.img_app_icon)).getDrawable());
		assertEquals("Text on Photo", ((TextView) about.findViewById(R.id.tv_app_name)).getText().toString());
		assertEquals("2.5.1", ((TextView) about.findViewById(R.id.tv_app_version)).getText().toString());

		assertEquals("http://weibo.cn/samplestudio", click(about, R.id.rl_about_weibo).getDataString());
		assertEquals("http://www.samplestudio-cn.example", click(about, R.id.rl_about_website).getDataString());
		// The rating row starts a chooser, so the market intent for this package is read from its
		// EXTRA_INTENT.
		Intent rate = click(about, R.id.rl_about_rating).getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("market://details?id=" + app.getPackageName(), rate.getDataString());

		about.findViewById(R.id.rl_about_weixin).performClick();
		ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
		// The copy row puts a fixed account name on the clipboard and confirms with the copy
		// string's toast.
		assertEquals("samplestudio-inc", clipboard.getText().toString());
		assertEquals(app.getString(R.string.str_about_weixin_copy), ShadowToast.getTextOfLatestToast());

		about.findViewById(R.id.rl_about_promotion).performClick();
		assertEquals(app.getString(R.string.str_no_promotion), ShadowToast.getTextOfLatestToast());

		about.findViewById(R.id.rl_about_share).performClick();
		// The share row shows a PopupWindow instead of starting an activity, so the test takes the
		// latest popup from the application's shadow and clicks its "more" option.
		PopupWindow popup = shadowOf(app).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		popup.getContentView().findViewById(R.id.rl_platform_more).performClick();
		String text = shadowOf(about).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT)
				.getStringExtra(Intent.EXTRA_TEXT);
		// The share also goes through a chooser. Its text must contain the app name and end with
		// PromotionConfig.shareUrl, and the assertion message shows the text when it does not.
		assertTrue(text, text.contains("Text on Photo") && text.endsWith(PromotionConfig.shareUrl));

		about.findViewById(R.id.btn_about_back).performClick();
		// The back button must finish the activity.
		assertTrue(about.isFinishing());
		// One event per click in exactly this order, including the popup's option.
		assertEquals("[btn_about_weibo, btn_about_website, btn_about_rating, btn_about_weixin, btn_about_promotion,"
				+ " btn_about_share, btn_platform_more, btn_about_back]", ShadowMobclickAgent.events.toString());
	}
}
