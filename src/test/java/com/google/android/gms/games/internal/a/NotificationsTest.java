/*
 * Posts notifications under d_2.NOTIFICATION_TAG with the ids 1, 2, 4, 8 and 16, plus one under
 * another tag. It then reads the NotificationManager's active list after each call on bd to see
 * which notifications remain.
 */
package com.google.android.gms.games.internal.a;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.service.notification.StatusBarNotification;

import com.google.android.gms.common.api.h;
import com.google.android.gms.games.internal.d_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

	private final Context context = RuntimeEnvironment.getApplication();
	private final NotificationManager manager = context.getSystemService(NotificationManager.class);

	/** The shown notifications, as "tag id". */
	private List<String> shown() {
		List<String> shown = new ArrayList<>();
		for (StatusBarNotification notification : manager.getActiveNotifications()) {
			shown.add((d_2.NOTIFICATION_TAG.equals(notification.getTag()) ? "games " : "other ") + notification.getId());
		}
		// Sorting as strings puts "games 16" before "games 4", which is why the expected lists are
		// in that order.
		Collections.sort(shown);
		return shown;
	}

	@Test
	public void clearsOneKindThenAll() {
		// kind doubles each round (1, 2, 4, 8, 16), and 32 ends the loop.
		for (int kind = 1; kind <= 16; kind <<= 1) {
			manager.notify(d_2.NOTIFICATION_TAG, kind, new Notification());
		}
		manager.notify("other", 2, new Notification());
		h client = new h(new d_2(context, () -> "me"));
		bd notifications = new bd();

		notifications.a(client, 2);
		List<String> left = Arrays.asList("games 1", "games 16", "games 4", "games 8", "other 2");
		// Only id 2 under the games tag is gone; the other tag's id 2 is kept.
		assertEquals(left, shown());
		notifications.a(new h(null), 4);
		// An h built on null removes nothing further.
		assertEquals(left, shown());
		notifications.a(client);
		// The one-argument call is expected to clear every games-tagged notification and leave the
		// other tag's.
		assertEquals(Arrays.asList("other 2"), shown());
	}
}
