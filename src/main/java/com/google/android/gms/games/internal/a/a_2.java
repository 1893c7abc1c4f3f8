package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;

public final class a_2 {
    /**
     * Base where the status itself is the result; takes the client, as c passes one (null).
     */
    abstract static class a_3 extends com.google.android.gms.games.c.a_2 {
        a_3(com.google.android.gms.common.api.h googleApiClient) {
            super(googleApiClient);
        }

        public Status a(Status status) {
            return status;
        }

        @Override
        public com.google.android.gms.common.api.n b(Status status) {
            return a(status);
        }
    }
}
