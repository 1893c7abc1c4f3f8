/*
 * Checks SupportFragmentUtils and FrameworkFragmentUtils, which add, hide, show and switch
 * fragments through transactions. Commits take effect on the main looper, so each step idles it
 * before reading hidden state. A switch made with back stack true can be undone with popBackStack.
 */
package com.ralsanor.library.common.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentUtilsTest {

	/** The framework shows and hides a fragment through its view. */
	public static class ViewFragment extends Fragment {
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
			return new View(getActivity());
		}
	}

	/**
	 * Runs pending fragment transactions, which are committed asynchronously.
	 */
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void supportFragmentsAreAddedSwitchedAndPoppedBack() {
		FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		FragmentManager fm = activity.getSupportFragmentManager();
		android.support.v4.app.Fragment first = new android.support.v4.app.Fragment();
		android.support.v4.app.Fragment second = new android.support.v4.app.Fragment();
		SupportFragmentUtils.addFragment(fm, android.R.id.content, first, null);
		// The second fragment is added over the first and recorded on the back stack under
		// "second".
		SupportFragmentUtils.addFragmentToBackStack(fm, android.R.id.content, second, false, "second");
		SupportFragmentUtils.hideFragments(fm, second);
		idle();
		// addFragment was given a null tag, yet the first fragment is found under the empty tag.
		assertEquals(first, fm.findFragmentByTag(""));
		assertTrue(second.isHidden());

		// With true the switch is recorded on the back stack, so popping it restores the earlier
		// state of first shown and second hidden.
		SupportFragmentUtils.switchFragment(fm, true, first, second);
		idle();
		assertTrue(first.isHidden());
		assertFalse(second.isHidden());
		fm.popBackStack();
		idle();
		assertFalse(first.isHidden());
		assertTrue(second.isHidden());

		// Shows the second fragment again outside the back stack, with zero for both animation
		// resources.
		SupportFragmentUtils.showFragmentsWithAnimation(fm, false, 0, 0, second);
		idle();
		assertFalse(second.isHidden());
	}

	@Test
	public void frameworkFragmentsAreShownAndSwitched() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		android.app.FragmentManager fm = activity.getFragmentManager();
		Fragment first = new ViewFragment();
		Fragment second = new ViewFragment();
		// Both fragments are added in one transaction, and the hide follows in a later one.
		fm.beginTransaction().add(android.R.id.content, first).add(android.R.id.content, second).commit();
		FrameworkFragmentUtils.hideFragments(fm, first, second);
		idle();
		assertTrue(first.isHidden() && second.isHidden());

		FrameworkFragmentUtils.showFragments(fm, false, first);
		idle();
		assertFalse(first.isHidden());
		// Hides first and shows second in one back stack entry, which the pop below reverts.
		FrameworkFragmentUtils.switchFragment(fm, true, first, second);
		idle();
		assertTrue(first.isHidden());
		assertFalse(second.isHidden());
		fm.popBackStack();
		idle();
		assertFalse(first.isHidden());
		assertTrue(second.isHidden());
	}
}
