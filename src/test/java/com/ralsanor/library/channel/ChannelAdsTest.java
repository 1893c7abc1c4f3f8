/*
 * Checks that ChannelAds decides ad visibility from the channel name in the app's meta-data and
 * from string switches in a shared preferences file. The test writes the meta-data through the
 * shadow package manager and stores the switches with commit, so each check reads both without
 * waiting.
 */
package com.ralsanor.library.channel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.umeng.a.g;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChannelAdsTest {

	private final Application app = RuntimeEnvironment.getApplication();

	private void setChannel(String channel) {
		// Putting null stores a key with no value, and the first check uses this for an app
		// without a channel.
		Bundle metaData = new Bundle();
		metaData.putString("UMENG_CHANNEL", channel);
		// Replaces the whole meta-data bundle, so each call drops the channel set by the previous
		// one.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
				.applicationInfo.metaData = metaData;
	}

	@Test
	public void channelSwitchesFollowTheOnlineValues() {
		// No channel: ads are shown.
		setChannel(null);
		assertEquals(true, ChannelAds.isAdShown(app));

		SharedPreferences online = app.getSharedPreferences(g.PREFS_NAME, Context.MODE_PRIVATE);
		// commit writes synchronously, so the values are present before the next check; the padded
		// " 1 " still reads as on.
		online.edit().putString("showAdOfXiaoMi", "0").putString("showMiddleAdOfXiaoMi", " 1 ")
				.putString("showAdOfBaidu", "yes").commit();
		setChannel("XiaoMi_store");
		assertEquals(false, ChannelAds.isAdShown(app));
		assertEquals(true, ChannelAds.isMiddleAdShown(app));

		// Baidu's non-numeric value turns ads on; its missing middle value turns them off.
		setChannel("baidu360");
		assertEquals(true, ChannelAds.isAdShown(app));
		assertEquals(false, ChannelAds.isMiddleAdShown(app));

		// A channel without switches keeps ads on.
		setChannel("googleplay");
		assertEquals(true, ChannelAds.isAdShown(app));
		assertEquals(true, ChannelAds.isMiddleAdShown(app));
	}
}
