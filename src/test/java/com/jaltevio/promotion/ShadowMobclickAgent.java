/*
 * Robolectric shadow for the analytics agent. Both onEvent overloads only append one string to the
 * static events list, so tests can read back which events fired and in what order; nothing in this
 * class empties the list.
 */
package com.jaltevio.promotion;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Records the analytics events sent, as "id" or "id {key=value}". */
@Implements(MobclickAgent.class)
public class ShadowMobclickAgent {
	static final List<String> events = new ArrayList<>();

	@Implementation
	protected static void onEvent(Context context, String id) {
		events.add(id);
	}

	@Implementation
	protected static void onEvent(Context context, String id, Map<String, String> map) {
		events.add(id + " " + map);
	}
}
