/*
 * Call on bp.d that sends String a and int b to the client's c method; its result is a cu.
 */
package com.google.android.gms.games.internal.a;

import android.os.RemoteException;

import com.google.android.gms.games.internal.d_2;

class cg extends bp.d {
    String a;
    int b;

    @Override
    protected void a(d_2 gamesClient) throws RemoteException {
        gamesClient.c(this, a, b);
    }
}
