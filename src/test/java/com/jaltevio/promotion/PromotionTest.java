/*
 * Tests PromotionHelper against the server from PromotionServer.start() or against an ad-hoc
 * HttpServer whose status and body each test sets. It covers loading the app and ad lists into the
 * PromotionData singleton, opening the promotion screen, and clicking an app row or an ad page.
 * setUp clears the static data and event list and points PromotionConfig's two list URLs at the
 * server before each test; tearDown stops that server.
 */
package com.jaltevio.promotion;

import static com.ralsanor.library.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jaltevio.promotion.adapter.HotAppAdapter;
import com.jaltevio.promotion.server.PromotionServer;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMobclickAgent.class)
public class PromotionTest {

	/**
	 * Store page prefix; a test appends the app's suffix to get the expected link.
	 */
	private static final String PLAY = "https://play.google.com/store/apps/details?id=com.samplestudio.";

	private final List<Boolean> results = new ArrayList<>();
	/**
	 * The listener appends each loadPromotions result, so results holds one Boolean per finished
	 * load, in order.
	 */
	private final PromotionHelper.PromotionListener listener = results::add;
	private Activity activity;

	@Before
	public void setUp() throws Exception {
		PromotionData.getInstance().clear();
		ShadowMobclickAgent.events.clear();
		pointAt(PromotionServer.start());
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@After
	public void tearDown() {
		PromotionServer.stop();
	}

	/**
	 * The URLs are static fields, so every later load uses this server until setUp or another call
	 * changes them.
	 */
	private static void pointAt(String server) {
		PromotionConfig.appListUrl = server + "/v1/api/applists";
		PromotionConfig.adListUrl = server + "/v1/api/adlists";
	}

	private void load() throws Exception {
		PromotionHelper.loadPromotions(activity, listener);
		// The wait ends only once a result is recorded and the ad list is stored.
		await(() -> !results.isEmpty() && PromotionData.getInstance().hasAds());
	}

	@Test
	public void loadPromotionsStoresBothListsAndLoadsOnce() throws Exception {
		load();
		assertEquals("[true]", results.toString());
		assertEquals(3, PromotionData.getInstance().getApps().size());
		assertEquals("Photo Sketch", PromotionData.getInstance().getApps().get(1).getDisplayName());
		assertEquals("Photo Sketch", PromotionData.getInstance().getAds().get(1).getAdName());
		// Index 1 of the app list and of the ad list name the same app, and that ad's link ends in
		// /link/sketch.
		assertTrue(PromotionData.getInstance().getAds().get(1).getAdLink().endsWith("/link/sketch"));

		PromotionServer.stop();
		PromotionHelper.loadPromotions(activity, listener);
		// With the server stopped, the second load still reports true before the call returns, so
		// lists already stored are not fetched again.
		assertEquals("[true, true]", results.toString());
	}

	@Test
	public void rejectedBodiesAndFailuresLoadNothing() throws Exception {
		// Holds the status and the body the handler answers with. An array lets the lambda see
		// values that the test changes between loads.
		String[] reply = new String[2];
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			byte[] body = reply[1].getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(Integer.parseInt(reply[0]), body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		pointAt("http://127.0.0.1:" + server.getAddress().getPort());
		try {
			reply[0] = "200";
			// A 200 reply whose code field is 500 is refused even though its data list is well
			// formed.
			reply[1] = "{\"code\":500,\"data\":[{\"displayName\":\"a\",\"adName\":\"a\"}]}";
			PromotionHelper.loadPromotions(activity, listener);
			await(() -> results.size() == 1);

			// A code of 200 with data as an object rather than an array is refused too.
			reply[1] = "{\"code\":200,\"data\":{\"displayName\":\"a\"}}";
			PromotionHelper.loadPromotions(activity, listener);
			// Waiting by count, because a failed load stores no ads to wait for.
			await(() -> results.size() == 2);
			reply[0] = "503";
			// An HTTP 503 is refused even with a valid body.
			reply[1] = "{\"code\":200,\"data\":[{\"displayName\":\"a\",\"adName\":\"a\"}]}";
			PromotionHelper.loadPromotions(activity, listener);
			await(() -> results.size() == 3);
			assertEquals("[false, false, false]", results.toString());
			assertFalse(PromotionData.getInstance().hasApps());
			// None of the three loads stored either list, since setUp began with empty data.
			assertFalse(PromotionData.getInstance().hasAds());
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void openPromotionListsTheAppsBelowTheAdPager() throws Exception {
		PromotionHelper.openPromotion(activity);
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.str_no_promotion), ShadowToast.getTextOfLatestToast());
		// Before any load, opening shows the no-promotion toast and starts nothing.
		assertNull(shadowOf(activity).getNextStartedActivity());

		load();
		PromotionHelper.openPromotion(activity);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(PromotionActivity.class.getName(), intent.getComponent().getClassName());
		Activity screen = Robolectric.buildActivity(PromotionActivity.class, intent).setup().get();
		ListView list = screen.findViewById(R.id.lv_hot_apps);
		ListAdapter adapter = list.getAdapter();
		// Four rows: the ad pager row on top of the three app rows.
		assertEquals(4, adapter.getCount());
		// The row is measured and laid out at 480 by 160 so that its pager has a size to page
		// across.
		ViewGroup dots = laidOut(adapter.getView(0, null, list)).findViewById(R.id.ll_indicator_container);
		assertEquals(2, dots.getChildCount());
		// Two indicator dots are expected, with the first selected for the first page.
		assertTrue(dots.getChildAt(0).isSelected() && !dots.getChildAt(1).isSelected());
		ViewPager pager = ((View) dots.getParent()).findViewById(R.id.viewpager_hot_ad);
		pager.setCurrentItem(pager.getCurrentItem() + 1);
		// Moving the pager on one page moves the selection to the second dot.
		assertTrue(!dots.getChildAt(0).isSelected() && dots.getChildAt(1).isSelected());
		View row = adapter.getView(3, null, list);
		// Row 3 is the last app, because row 0 is the pager.
		assertEquals("Photo Frames", ((TextView) row.findViewById(R.id.tv_hot_app_name)).getText().toString());

		PromotionData.getInstance().setAds(null);
		// The count changes without any notify call, so the adapter reads the singleton each time.
		// With no ads the pager row is gone and row 0 becomes the first app.
		assertEquals(3, adapter.getCount());
		assertEquals("Photo Collage", ((TextView) adapter.getView(0, null, list).findViewById(R.id.tv_hot_app_name)).getText().toString());
	}

	private static View laidOut(View view) {
		// EXACTLY specs force the given size whatever the view's layout params say.
		view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(160, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, 480, 160);
		return view;
	}

	@Test
	public void openingAnAppFollowsItsRedirectToThePlayStore() throws Exception {
		// A package with the store's name is installed so that the final intent can be aimed at
		// it.
		PackageInfo vending = new PackageInfo();
		vending.packageName = "com.android.vending";
		shadowOf(activity.getPackageManager()).installPackage(vending);
		load();
		Activity screen = Robolectric.buildActivity(PromotionActivity.class).setup().get();
		ListView list = screen.findViewById(R.id.lv_hot_apps);
		// Row 2 is the second app; the get-it click leads to the started activity checked below.
		list.getAdapter().getView(2, null, list).findViewById(R.id.btn_hot_app_get_it).performClick();

		// The intent arrives asynchronously, so the test waits until the shadow has one queued.
		await(() -> shadowOf(screen).peekNextStartedActivity() != null);
		Intent intent = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("com.android.vending", intent.getPackage());
		assertEquals(PLAY + "sketch", intent.getDataString());
		// The final intent is an ACTION_VIEW aimed at the store package with the PLAY-based URL,
		// and one event names the app.
		assertEquals("[HotApps {appName=Photo Sketch}]", ShadowMobclickAgent.events.toString());
	}

	@Test
	public void openingAnAdInChinaOffersAChooser() throws Exception {
		load();
		Resources base = activity.getResources();
		// This Resources subclass reports true only for bool_run_in_china and defers every other
		// lookup, so only that flag changes.
		Resources china = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
			@Override
			public boolean getBoolean(int id) {
				return id == R.bool.bool_run_in_china || super.getBoolean(id);
			}
		};
		// HotAppAdapter gets this wrapper, so it sees the changed flag while everything else comes
		// from the activity.
		ContextWrapper context = new ContextWrapper(activity) {
			@Override
			public Resources getResources() {
				return china;
			}
		};
		ListView list = new ListView(activity);
		View row = new HotAppAdapter(context).getView(0, null, list);
		activity.setContentView(row);
		// The row is attached and the main looper idled so that the pager has laid out its pages
		// before the test looks for them.
		shadowOf(Looper.getMainLooper()).idle();
		ViewPager pager = row.findViewById(R.id.viewpager_hot_ad);
		for (int i = 0; i < pager.getChildCount(); i++) {
			// The page whose left edge equals the pager's scroll offset is the one in view, here
			// the first, so only that page is clicked.
			if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
				pager.getChildAt(i).performClick();
			}
		}

		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		// With the flag set, the ad opens through a chooser whose inner intent carries the first
		// ad's link.
		assertEquals(PromotionData.getInstance().getAds().get(0).getAdLink(), view.getDataString());
		// Only the ad event is recorded.
		assertEquals("[HotAds {adName=Photo Collage}]", ShadowMobclickAgent.events.toString());
	}
}
