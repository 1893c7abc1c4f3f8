/*
 * Implements com.google.android.gms.games.q. The synchronous methods that return an Intent, a
 * Player or a String ask com.google.android.gms.games.c.a(apiClient) directly. Each method that
 * returns k instead hands a new call object (cm, cl, bq, cb, cp, co or cn) to apiClient.a, with
 * the arguments captured in that object; the call later runs its own a(d_2) step. The nested
 * abstract bases e, b, d, c and a_2 decide how a Status becomes a result: e returns it unchanged,
 * and the others wrap it in cs, cu, ct or cr.
 */
package com.google.android.gms.games.internal.a;

import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.PlayerEntity;

public final class bp implements com.google.android.gms.games.q {
    @Override
    public Intent a(com.google.android.gms.common.api.h apiClient, Player player) {
        // Wraps the Player in a new PlayerEntity before passing it to the client's a method.
        return com.google.android.gms.games.c.a(apiClient).a(new PlayerEntity(player));
    }

    @Override
    public com.google.android.gms.common.api.k<com.google.android.gms.games.q.a_2> a(com.google.android.gms.common.api.h apiClient,
            int pageSize) {
        // Returns whatever k apiClient.a gives back for a cm, which sends pageSize with the fixed
        // flags true and false.
        return apiClient.a(new cm(this, apiClient, pageSize));
    }

    @Override
    public com.google.android.gms.common.api.k<com.google.android.gms.games.q.a_2> a(com.google.android.gms.common.api.h apiClient,
            int pageSize, boolean refresh) {
        // cl sends pageSize with a fixed false and the caller's refresh value as the second flag.
        return apiClient.a(new cl(this, apiClient, pageSize, refresh));
    }

    @Override
    public com.google.android.gms.common.api.k<com.google.android.gms.games.q.a_2> a(com.google.android.gms.common.api.h apiClient,
            String playerId) {
        // bq sends playerId with the flag false.
        return apiClient.a(new bq(this, apiClient, playerId));
    }

    @Override
    public com.google.android.gms.common.api.k<com.google.android.gms.games.q.a_2> a(com.google.android.gms.common.api.h apiClient,
            String query, boolean refresh) {
        // cb passes the query and the refresh flag through unchanged.
        return apiClient.a(new cb(this, apiClient, query, refresh));
    }

    @Override
    public com.google.android.gms.common.api.k<com.google.android.gms.games.q.a_2> a(com.google.android.gms.common.api.h apiClient,
            boolean enabled) {
        // cp forwards the enabled flag alone.
        return apiClient.a(new cp(this, apiClient, enabled));
    }

    @Override
    public String a(com.google.android.gms.common.api.h apiClient) {
        // Reads the answer straight from the client object; no call object or k is involved.
        return com.google.android.gms.games.c.a(apiClient).h();
    }

    @Override
    public com.google.android.gms.common.api.k<com.google.android.gms.games.q.a_2> b(com.google.android.gms.common.api.h apiClient,
            int pageSize) {
        // co is the played_with counterpart of cm: it sends the label played_with, pageSize, true
        // and false.
        return apiClient.a(new co(this, apiClient, pageSize));
    }

    @Override
    public com.google.android.gms.common.api.k<com.google.android.gms.games.q.a_2> b(com.google.android.gms.common.api.h apiClient,
            int pageSize, boolean refresh) {
        // cn is the played_with counterpart of cl: the second flag comes from the caller's refresh
        // value.
        return apiClient.a(new cn(this, apiClient, pageSize, refresh));
    }

    @Override
    public Player b(com.google.android.gms.common.api.h apiClient) {
        // Synchronous like the String a(h) method above; the Player comes straight from the
        // client's i method.
        return com.google.android.gms.games.c.a(apiClient).i();
    }

    @Override
    public Intent c(com.google.android.gms.common.api.h apiClient) {
        // Synchronous; the Intent comes straight from the client's G method.
        return com.google.android.gms.games.c.a(apiClient).G();
    }

    /**
     * Base whose result is the Status itself; cj builds on it.
     */
    abstract static class e extends com.google.android.gms.games.c.a_2 {
        protected Status a(Status status) {
            return status;
        }

        @Override
        protected com.google.android.gms.common.api.n b(Status status) {
            return a(status);
        }

        protected e() {
            // Passes null to the superclass as the h client, and b, d and c do the same.
            super(null);
        }
    }

    /**
     * Wraps the Status in a cs, whose b() is always true and c() always false, whatever the
     * status.
     */
    abstract static class b extends com.google.android.gms.games.c.a_2 {
        protected com.google.android.gms.games.q.b a(Status status) {
            return new cs(this, status);
        }

        @Override
        protected com.google.android.gms.common.api.n b(Status status) {
            return a(status);
        }

        protected b() {
            super(null);
        }
    }

    /**
     * Wraps the Status in a cu; cg and ch build on this base.
     */
    abstract static class d extends com.google.android.gms.games.c.a_2 {
        public com.google.android.gms.games.q.e a(Status status) {
            return new cu(this, status);
        }

        @Override
        public com.google.android.gms.common.api.n b(Status status) {
            return a(status);
        }

        protected d() {
            super(null);
        }
    }

    /**
     * Wraps the Status in a ct; cf builds on this base.
     */
    abstract static class c extends com.google.android.gms.games.c.a_2 {
        public com.google.android.gms.games.q.c a(Status status) {
            return new ct(this, status);
        }

        @Override
        public com.google.android.gms.common.api.n b(Status status) {
            return a(status);
        }

        protected c() {
            super(null);
        }
    }

    /**
     * The only base here that takes an h client: the calls built in bp's methods pass the caller's
     * client, while subclasses with no-argument constructors, such as br and ck, pass null.
     */
    abstract static class a_2 extends com.google.android.gms.games.c.a_2 {
        a_2(com.google.android.gms.common.api.h googleApiClient) {
            super(googleApiClient);
        }

        public com.google.android.gms.games.q.a_2 a(Status status) {
            // Wraps the Status in a cr, whose b() builds a new m over DataHolder.b(14) on every
            // call.
            return new cr(this, status);
        }

        @Override
        public com.google.android.gms.common.api.n b(Status status) {
            return a(status);
        }
    }
}
