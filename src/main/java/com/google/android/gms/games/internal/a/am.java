package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;

public final class am implements com.google.android.gms.games.a.m {
    /**
     * Base whose results wrap the status in a bb holding this call.
     */
    abstract static class d extends com.google.android.gms.games.c.a_2 {
        public com.google.android.gms.games.a.m.d a(Status status) {
            return new bb(this, status);
        }

        @Override
        public com.google.android.gms.common.api.n b(Status status) {
            return a(status);
        }

        protected d() {
            super(null);
        }
    }
}
