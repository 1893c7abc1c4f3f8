// Stand-in for Play services' GoogleApiClient: an API client connected to one client (the games
// client), or to none.
package com.google.android.gms.common.api;

import android.os.RemoteException;

public class h {
    private static final int INTERNAL_ERROR = 8;

    private final a_2.c a;

    public h(a_2.c client) {
        a = client;
    }

    /** The connected client, or null. */
    public a_2.c b() {
        return a;
    }

    /** Runs the call on the client and returns its pending result. */
    @SuppressWarnings("unchecked")
    public <R extends n> k<R> a(k<?> call) {
        try {
            call.a(a);
        } catch (RemoteException e) {
            call.c(new Status(INTERNAL_ERROR));
        }
        return (k<R>) call;
    }
}
