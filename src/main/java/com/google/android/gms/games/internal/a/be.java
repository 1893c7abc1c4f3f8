/*
 * Call that passes its String a and the flag true to the d_2 client's d method, and wraps the
 * Status it is given in a bf.
 */
package com.google.android.gms.games.internal.a;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.internal.d_2;

class be extends com.google.android.gms.games.c.a_2 {
    /**
     * Not final and not set by the constructor, so it must be assigned before the call runs; it is
     * read at send time.
     */
    String a;

    public com.google.android.gms.games.j.b a(Status status) {
        return new bf(this, status);
    }

    @Override
    protected void a(com.google.android.gms.common.api.a_2.c client) throws RemoteException {
        // Narrows the client to d_2; a client of any other type throws ClassCastException here.
        a((d_2) client);
    }

    protected void a(d_2 gamesClient) throws RemoteException {
        gamesClient.d(this, a, true);
    }

    @Override
    public com.google.android.gms.common.api.n b(Status status) {
        return a(status);
    }

    protected be() {
        super(null);
    }
}
