/*
 * Checks AdManager's banner and interstitial handling. Load results arrive through the main
 * looper, so each state change is asserted once before and once after idling it.
 */
package com.ralsanor.library.common.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Runs every task queued on the main looper, which is where load completions are delivered.
	 */
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void bannerTurnsVisibleOnceLoaded() {
		AdView banner = new AdView(app);
		banner.setVisibility(View.GONE);
		AdManager.loadBanner(banner);
		// Loading does not show the banner at once; it turns visible only after its load
		// completes.
		assertEquals(View.GONE, banner.getVisibility());
		idle();
		assertEquals(View.VISIBLE, banner.getVisibility());
	}

	@Test
	public void closedInterstitialLoadsTheNext() {
		AdManager.initInterstitial(app, "unit");
		assertFalse(AdManager.isInterstitialLoaded());
		idle();
		assertTrue(AdManager.isInterstitialLoaded());

		// Showing uses up the loaded ad, and the next load is ready after the following idle.
		AdManager.showInterstitial();
		assertFalse(AdManager.isInterstitialLoaded());
		idle();
		assertTrue(AdManager.isInterstitialLoaded());

		// After release nothing is loaded, and a further show call is expected to fail with
		// ExceptionInInitializerError.
		AdManager.releaseInterstitial();
		assertFalse(AdManager.isInterstitialLoaded());
		try {
			AdManager.showInterstitial();
			fail();
		} catch (ExceptionInInitializerError expected) {
		}
	}
}
