/*
 * Call that sends its String a to the d_2 client's o method and wraps the Status it is given in a
 * bj.
 */
package com.google.android.gms.games.internal.a;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.internal.d_2;

class bi extends com.google.android.gms.games.c.a_2 {
    /**
     * Read when the call runs, so it must be assigned beforehand.
     */
    String a;

    public com.google.android.gms.games.j.c a(Status status) {
        return new bj(this, status);
    }

    @Override
    protected void a(com.google.android.gms.common.api.a_2.c client) throws RemoteException {
        // Narrows the client to d_2; a client of any other type throws ClassCastException here.
        a((d_2) client);
    }

    protected void a(d_2 gamesClient) throws RemoteException {
        gamesClient.o(this, a);
    }

    @Override
    public com.google.android.gms.common.api.n b(Status status) {
        return a(status);
    }

    protected bi() {
        super(null);
    }
}
