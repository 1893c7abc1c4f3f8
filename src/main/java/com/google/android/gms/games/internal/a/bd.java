/*
 * Implements com.google.android.gms.games.j. The two a methods look up a d_2 through
 * com.google.android.gms.games.c.a and pass it a value. The nested abstract bases c, b and a_2
 * decide how a Status becomes a result for the calls bm, bl and bk that are built on them.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.internal.d_2;

public final class bd implements com.google.android.gms.games.j {
    @Override
    public void a(com.google.android.gms.common.api.h googleApiClient) {
        // Delegates to the two-argument form with the fixed value 31.
        a(googleApiClient, 31);
    }

    @Override
    public void a(com.google.android.gms.common.api.h googleApiClient, int gravity) {
        d_2 gamesClient = com.google.android.gms.games.c.a(googleApiClient, false);
        // If the lookup returns null, the call does nothing rather than throwing a
        // NullPointerException.
        if (gamesClient != null) {
            gamesClient.e(gravity);
        }
    }

    /**
     * Wraps the Status in a bo that keeps a reference to this call.
     */
    abstract static class c extends com.google.android.gms.games.c.a_2 {
        public com.google.android.gms.games.j.d a(Status status) {
            return new bo(this, status);
        }

        @Override
        public com.google.android.gms.common.api.n b(Status status) {
            return a(status);
        }

        protected c() {
            // Passes null to the superclass as the h client.
            super(null);
        }
    }

    /**
     * Returns the Status itself as the result, with no wrapper object.
     */
    abstract static class b extends com.google.android.gms.games.c.a_2 {
        public Status a(Status status) {
            return status;
        }

        @Override
        public com.google.android.gms.common.api.n b(Status status) {
            return a(status);
        }

        protected b() {
            super(null);
        }
    }

    /**
     * Wraps the Status in a bn that keeps a reference to this call.
     */
    abstract static class a_2 extends com.google.android.gms.games.c.a_2 {
        public com.google.android.gms.games.j.a_2 a(Status status) {
            return new bn(this, status);
        }

        @Override
        public com.google.android.gms.common.api.n b(Status status) {
            return a(status);
        }

        protected a_2() {
            super(null);
        }
    }
}
