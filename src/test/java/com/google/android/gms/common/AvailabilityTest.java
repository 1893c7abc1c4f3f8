/*
 * Drives the object from b.a() under Robolectric with the package named b.b in three states:
 * absent, installed through the shadow package manager, and with an open installer session. Each
 * test asserts the code that a(context) returns for its state, the results of the methods that
 * take that code, and whether b(context) throws. The absent case also clicks the positive button
 * of the dialog that b(activity, 1, 7) shows and checks the activity started for result.
 */
package com.google.android.gms.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AvailabilityTest {

	private final Context context = RuntimeEnvironment.getApplication();
	private final b availability = b.a();

	/** Missing package: service-missing, repaired by Play services' store page, also from the dialog. */
	@Test
	public void missingPackageIsRepairable() throws Exception {
		assertEquals(1, availability.a(context));
		assertEquals("SERVICE_MISSING", availability.c(1));
		assertTrue(availability.a(1));
		Intent repair = availability.b(1);
		assertEquals(Uri.parse("market://details?id=com.google.android.gms"), repair.getData());
		assertNotNull(availability.a(context, 1, 5));
		// With nothing installed, b(context) is expected to throw d. The updating case below
		// expects c instead.
		try {
			availability.b(context);
			fail();
		} catch (d expected) {
		}

		// The dialog needs a real activity window, and the started intent is read from that
		// activity's shadow.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		assertTrue(availability.b(activity, 1, 7));
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling the main looper lets any work the click posted run before the started intent is
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		// The request code 7 given to b(activity, 1, 7) comes back on the started intent, whose
		// data matches the intent from b(1).
		assertEquals(7, started.requestCode);
		assertEquals(repair.getData(), started.intent.getData());
	}

	@Test
	public void installedPackageIsAvailable() throws Exception {
		PackageInfo info = new PackageInfo();
		// Registering a PackageInfo with the name b.b on the shadow is enough to count as
		// installed; no package file is involved.
		info.packageName = b.b;
		shadowOf(context.getPackageManager()).installPackage(info);
		assertEquals(0, availability.a(context));
		assertEquals("SUCCESS", availability.c(0));
		// No exception is expected here; if b(context) throws, the test fails.
		availability.b(context);
		assertNull(availability.a(Robolectric.buildActivity(Activity.class).setup().get(), 0, 7));
	}

	/** Being installed: updating (18), which the user can't repair. */
	@Test
	public void updatingPackageIsNotAvailable() throws Exception {
		// The session is created but never committed, so the package is being installed but is not
		// yet present.
		PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(
				PackageInstaller.SessionParams.MODE_FULL_INSTALL);
		params.setAppPackageName(b.b);
		context.getPackageManager().getPackageInstaller().createSession(params);
		assertEquals(18, availability.a(context));
		assertFalse(availability.a(18));
		assertNull(availability.b(18));
		try {
			availability.b(context);
			fail();
		} catch (c expected) {
		}
	}
}
