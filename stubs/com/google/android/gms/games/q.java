// Stand-in for Play Games' Players API: the signed-in player, players by id and in pages, the
// player screens' intents, and its call result types.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.h;
import com.google.android.gms.common.api.k;
import com.google.android.gms.common.api.n;

public interface q {
    Intent a(h apiClient, Player player);

    k<a_2> a(h apiClient, int pageSize);

    k<a_2> a(h apiClient, int pageSize, boolean refresh);

    k<a_2> a(h apiClient, String playerId);

    k<a_2> a(h apiClient, String query, boolean refresh);

    k<a_2> a(h apiClient, boolean enabled);

    String a(h apiClient);

    k<a_2> b(h apiClient, int pageSize);

    k<a_2> b(h apiClient, int pageSize, boolean refresh);

    Player b(h apiClient);

    Intent c(h apiClient);

    /** Players, as a buffer to release after use. */
    interface a_2 extends n {
        m b();

        void d();
    }

    interface b extends n {
        boolean b();

        boolean c();
    }

    interface c extends n {
        m b();

        void d();
    }

    interface e extends n {
        boolean b();

        boolean c();
    }
}
