/*
 * Sends int a to the client's c method with the fixed flags true and false; bw takes its second
 * flag from a field.
 */
package com.google.android.gms.games.internal.a;

import android.os.RemoteException;

import com.google.android.gms.games.internal.d_2;

class bx extends bp.a_2 {
    int a;

    @Override
    protected void a(d_2 gamesClient) throws RemoteException {
        gamesClient.c(this, a, true, false);
    }

    protected bx() {
        super(null);
    }
}
