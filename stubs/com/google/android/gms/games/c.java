// Stand-in for Play Games' entry point (Games): the games client of an API client, and the base of
// the games calls.
package com.google.android.gms.games;

import android.os.RemoteException;

import com.google.android.gms.common.api.h;
import com.google.android.gms.common.api.k;
import com.google.android.gms.common.api.n;
import com.google.android.gms.games.internal.d_2;

public final class c {
    private c() {
    }

    public static d_2 a(h googleApiClient) {
        return a(googleApiClient, true);
    }

    /** The API client's games client; where it has none, null, or an error if one is required. */
    public static d_2 a(h googleApiClient, boolean required) {
        d_2 gamesClient = (d_2) googleApiClient.b();
        if (gamesClient == null && required) {
            throw new IllegalStateException("The API client is not connected to the games client");
        }
        return gamesClient;
    }

    /**
     * A games call: runs on the games client. The API client it is built for is not kept: the one
     * that runs it (h.a(call)) gives the games client.
     */
    public abstract static class a_2 extends k<n> {
        protected a_2(h googleApiClient) {
        }

        @Override
        protected void a(com.google.android.gms.common.api.a_2.c client) throws RemoteException {
            a((d_2) client);
        }

        protected abstract void a(d_2 gamesClient) throws RemoteException;
    }
}
