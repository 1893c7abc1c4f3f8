/*
 * Sends int a to the client's c method with false and the stored boolean b; bx fixes the flags at
 * true and false.
 */
package com.google.android.gms.games.internal.a;

import android.os.RemoteException;

import com.google.android.gms.games.internal.d_2;

class bw extends bp.a_2 {
    int a;
    boolean b;

    @Override
    protected void a(d_2 gamesClient) throws RemoteException {
        gamesClient.c(this, a, false, b);
    }

    protected bw() {
        super(null);
    }
}
