/*
 * Exercises the share flow under Robolectric, using a fixed share-info provider and a results list
 * that collects each outcome passed to the share callback. The first test queues a bitmap share,
 * opens the share board and clicks QQ. It expects one true result, the success toast and a board
 * that stays open, then checks that "More" closes the board and sends a plain-text chooser intent.
 * The second test drives ShareListener directly and expects a false result and the failure toast.
 */
package com.ralsanor.library.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import com.brother.library_umeng_analytics.R;
import com.ralsanor.library.common.bitmaptask.TextShareHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

	/**
	 * JUnit makes a new instance for each test, so each test gets its own activity and an empty
	 * results list.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final List<Boolean> results = new ArrayList<>();

	private static final ShareInfoProvider PROVIDER = new ShareInfoProvider() {
		public String getQqAppId() {
			return "qq-id";
		}

		public String getQqAppKey() {
			return "qq-key";
		}

		public String getWxAppId() {
			return "wx-id";
		}

		public String getWxAppSecret() {
			return "wx-secret";
		}
	};

	@Test
	public void platformButtonPostsTheSharedImage() {
		ShareHelper.init(activity, PROVIDER);
		ShareHelper.shareBitmap(activity, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888),
				"https://example.com/app", true);
		ShareHelper.setShareCallback(results::add);
		SharePopupWindow popup = new SharePopupWindow(activity);
		popup.showAtBottom(activity);
		View board = popup.getContentView();

		board.findViewById(R.id.rl_platform_qq).performClick();
		// Runs the work queued on the main looper by the click, so the callback and toast have
		// happened before the assertions.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of(true), results);
		assertEquals(activity.getString(R.string.str_umeng_share_success), ShadowToast.getTextOfLatestToast());
		assertTrue(popup.isShowing());

		// "More" closes the board and hands over to its listener, here a plain-text share.
		popup.setMoreListener(() -> TextShareHelper.shareText(activity, "text to share"));
		board.findViewById(R.id.rl_platform_more).performClick();
		assertFalse(popup.isShowing());
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", send.getType());
		assertEquals("text to share", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void failedPostIsToastedAndReported() {
		ShareHelper.setShareCallback(results::add);
		// Calls the listener directly, with no board or init, passing a code it reports as
		// failure, as the assertions expect.
		new ShareListener(activity).onComplete(SHARE_MEDIA.SINA, 40000, null);
		assertEquals(List.of(false), results);
		assertEquals(activity.getString(R.string.str_umeng_share_failure), ShadowToast.getTextOfLatestToast());
	}
}
