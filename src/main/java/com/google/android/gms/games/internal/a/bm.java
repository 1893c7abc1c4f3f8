/*
 * Call built on bd.c that invokes d on the client with no arguments; its result is a bo.
 */
package com.google.android.gms.games.internal.a;

import android.os.RemoteException;

import com.google.android.gms.games.internal.d_2;

class bm extends bd.c {
    @Override
    protected void a(d_2 gamesClient) throws RemoteException {
        gamesClient.d(this);
    }
}
