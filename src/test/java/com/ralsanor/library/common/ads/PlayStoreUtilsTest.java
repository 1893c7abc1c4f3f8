/*
 * Checks PlayStoreUtils against a local HTTP server. resolveUrlAndOpen follows redirects
 * asynchronously and then starts an activity for the final address: a chooser, or a direct intent
 * for the store package once that package is installed. Each test runs a fresh server on a free
 * loopback port and stops it afterwards, and awaitStarted polls the shadow application until an
 * activity start is recorded. rateApp and sendFeedback start their choosers at once, so that test
 * reads them without waiting.
 */
package com.ralsanor.library.common.ads;

import static com.ralsanor.library.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.brother.common.R;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class PlayStoreUtilsTest {

	private static final String PLAY_URL = "https://play.google.com/store/apps/details?id=com.example.app";

	private final Application app = RuntimeEnvironment.getApplication();
	private HttpServer server;

	/** /first answers 301 to /second, which answers 302 to the Play Store; anything else is 404. */
	@Before
	public void startServer() throws Exception {
		// Port 0 lets the system pick a free port, binding to loopback keeps the server local, and
		// url reads the chosen port back.
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			if (path.equals("/first")) {
				exchange.getResponseHeaders().add("Location", url("/second"));
				// A length of -1 sends no body, so the redirect is just the status and the
				// Location header.
				exchange.sendResponseHeaders(301, -1);
			} else if (path.equals("/second")) {
				exchange.getResponseHeaders().add("Location", PLAY_URL);
				exchange.sendResponseHeaders(302, -1);
			} else {
				exchange.sendResponseHeaders(404, -1);
			}
			// Closing each exchange ends the response; without it the client would keep waiting.
			exchange.close();
		});
		server.start();
	}

	@After
	public void stopServer() {
		// A delay of 0 stops the server at once, before the next test starts its own.
		server.stop(0);
	}

	private String url(String path) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + path;
	}

	private Intent awaitStarted() throws InterruptedException {
		ShadowApplication shadow = shadowOf(app);
		// A one-element array lets the lambda store the intent it found, because captured locals
		// must be effectively final.
		Intent[] started = new Intent[1];
		// Each poll also removes the intent it returns from the shadow's list of started
		// activities.
		await(() -> (started[0] = shadow.getNextStartedActivity()) != null);
		return started[0];
	}

	@Test
	public void redirectsAreFollowedToThePlayStore() throws Exception {
		// /first leads through /second to PLAY_URL, so two redirects are followed before the
		// address is opened.
		PlayStoreUtils.resolveUrlAndOpen(app, url("/first"));
		Intent chooser = awaitStarted();
		assertEquals(app.getString(R.string.msg_google_play_view), chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Uri.parse(PLAY_URL), view.getData());

		// With the Play Store app installed the address goes straight to it.
		PackageInfo vending = new PackageInfo();
		vending.packageName = PlayStoreUtils.VENDING_PACKAGE;
		shadowOf(app.getPackageManager()).installPackage(vending);
		PlayStoreUtils.resolveUrlAndOpen(app, url("/first"));
		Intent direct = awaitStarted();
		// With the package installed the intent targets it directly, and NEW_TASK is its only
		// flag.
		assertEquals(PlayStoreUtils.VENDING_PACKAGE, direct.getPackage());
		assertEquals(Uri.parse(PLAY_URL), direct.getData());
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, direct.getFlags());
	}

	@Test
	public void unresolvedUrlOpensAsItIs() throws Exception {
		PlayStoreUtils.resolveUrlAndOpen(app, url("/gone"));
		Intent view = awaitStarted();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Uri.parse(url("/gone")), view.getData());
		// After the 404 the request address itself is opened, and exactly one activity is started
		// for it.
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void rateAndFeedbackOpenChoosers() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		PlayStoreUtils.rateApp(activity);
		Intent rate = shadowOf(activity).getNextStartedActivity();
		Intent market = rate.getParcelableExtra(Intent.EXTRA_INTENT);
		// The rating intent uses the market scheme with this activity's own package name.
		assertEquals(Uri.parse("market://details?id=" + activity.getPackageName()), market.getData());

		PlayStoreUtils.sendFeedback(activity, "Feedback");
		Intent feedback = shadowOf(activity).getNextStartedActivity();
		assertEquals(activity.getString(R.string.msg_google_feedback), feedback.getStringExtra(Intent.EXTRA_TITLE));
		Intent mail = feedback.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto", mail.getData().getScheme());
		assertEquals("Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		// The mail body includes a line with the app's package name.
		assertEquals(true, mail.getStringExtra(Intent.EXTRA_TEXT).contains("PackageName: " + activity.getPackageName()));
	}
}
