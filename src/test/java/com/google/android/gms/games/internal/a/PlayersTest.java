/*
 * Calls bp's methods with an h wrapping a d_2 subclass that records the arguments of three
 * overloaded a methods as text. The test then checks both the returned values and that recorded
 * list, in call order.
 */
package com.google.android.gms.games.internal.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;

import com.google.android.gms.common.api.h;
import com.google.android.gms.common.api.k;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.internal.d_2;
import com.google.android.gms.games.q;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayersTest {

	/**
	 * One string per recorded call, such as "p3 true" or "played_with 10 true false", kept in call
	 * order.
	 */
	private final List<String> requests = new ArrayList<>();
	private final Player me = () -> "me";
	private final bp players = new bp();

	/** A games client that records the player look-ups and page requests it gets. */
	private final h client = new h(new d_2(RuntimeEnvironment.getApplication(), me) {
		@Override
		public void a(k<?> call, String playerId, boolean refresh) {
			requests.add(playerId + " " + refresh);
			super.a(call, playerId, refresh);
		}

		@Override
		public void a(k<?> call, int pageSize, boolean first, boolean refresh) {
			requests.add(pageSize + " " + first + " " + refresh);
			super.a(call, pageSize, first, refresh);
		}

		@Override
		public void a(k<?> call, String collection, int pageSize, boolean first, boolean refresh) {
			requests.add(collection + " " + pageSize + " " + first + " " + refresh);
			super.a(call, collection, pageSize, first, refresh);
		}
	});

	@Test
	public void currentPlayerAndCompareProfile() {
		assertEquals("me", players.a(client));
		// b(client) must hand back the very Player instance given to d_2, not a copy.
		assertSame(me, players.b(client));
		Player other = () -> "other";
		Intent compare = players.a(client, other);
		// The compare intent carries the other player's id in the PLAYER_ID extra.
		assertEquals("other", compare.getStringExtra("com.google.android.gms.games.PLAYER_ID"));
	}

	@Test
	public void onePlayerById() {
		q.a_2 result = players.a(client, "p2").a();
		assertEquals(0, result.a().b());
		assertNotNull(result.b());
		// Here the extra true arrives at the recorder as the refresh flag, while the two-argument
		// call above records false.
		assertEquals(0, players.a(client, "p3", true).a().a().b());
		assertEquals(Arrays.asList("p2 false", "p3 true"), requests);
	}

	@Test
	public void pagesOfPlayers() {
		assertEquals(0, players.a(client, 25).a().a().b());
		assertEquals(0, players.a(client, 25, true).a().a().b());
		assertEquals(0, players.b(client, 10).a().a().b());
		assertEquals(0, players.b(client, 10, false).a().a().b());
		// The two-argument calls record first as true and refresh as false. The three-argument
		// a(client, 25, true) records first as false and takes its flag as refresh. b goes to the
		// collection overload with "played_with", and its false flag also turns first to false.
		assertEquals(Arrays.asList("25 true false", "25 false true", "played_with 10 true false",
				"played_with 10 false false"), requests);
	}
}
