/*
 * Counterpart of be that sends its String a with the flag false instead of true, and wraps the
 * Status it is given in a bh.
 */
package com.google.android.gms.games.internal.a;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.internal.d_2;

class bg extends com.google.android.gms.games.c.a_2 {
    /**
     * Read when the call runs, so it must be assigned beforehand.
     */
    String a;

    public com.google.android.gms.games.j.b a(Status status) {
        return new bh(this, status);
    }

    @Override
    protected void a(com.google.android.gms.common.api.a_2.c client) throws RemoteException {
        // Narrows the client to d_2; a client of any other type throws ClassCastException here.
        a((d_2) client);
    }

    protected void a(d_2 gamesClient) throws RemoteException {
        gamesClient.d(this, a, false);
    }

    @Override
    public com.google.android.gms.common.api.n b(Status status) {
        return a(status);
    }

    protected bg() {
        super(null);
    }
}
