/*
 * Checks PushSetup together with the push SDK. After setup, a delivered message is posted as a
 * notification with the library's custom layout showing the message's title and text. A click on
 * the message opens its URL through a chooser. The test builds the message by hand and feeds it to
 * PushAgent's delivery methods.
 */
package com.ralsanor.library.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brother.library_umeng_analytics.R;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

	private static final String PLAY_URL = "https://play.google.com/store/apps/details?id=com.example.app";

	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void deliveredMessageBecomesTheCustomNotificationAndOpensItsUrl() {
		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		UMessage msg = new UMessage();
		msg.title = "Title";
		msg.text = "Text";
		msg.largeIcon = "";
		msg.url = PLAY_URL;

		PushSetup.initPush(app, android.R.drawable.star_on);
		PushSetup.enablePush(app, false);
		PushAgent.getInstance(app).deliverMessage(msg);
		// The first posted notification is read right after delivery, without idling the looper.
		Notification notification = shadowOf(manager).getAllNotifications().get(0);
		// Auto-cancel lets a tap on the notification dismiss it.
		assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
		assertEquals(R.layout.notification_view_um, notification.contentView.getLayoutId());
		// Inflating the remote views into a throwaway parent gives real TextViews to read the
		// texts from.
		View view = notification.contentView.apply(app, new FrameLayout(app));
		assertEquals("Title", ((TextView) view.findViewById(R.id.notification_title)).getText().toString());
		assertEquals("Text", ((TextView) view.findViewById(R.id.notification_text)).getText().toString());

		PushAgent.getInstance(app).deliverClick(msg);
		// The click is handled through the main looper, so the looper is idled before the started
		// activity is read.
		shadowOf(Looper.getMainLooper()).idle();
		Intent chooser = shadowOf(app).getNextStartedActivity();
		Intent open = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		// The chooser wraps an intent whose data is the message's URL.
		assertEquals(Uri.parse(PLAY_URL), open.getData());
	}
}
