/*
 * Sends int a to the client's b method with false and the stored boolean b; bv fixes the flags at
 * true and false.
 */
package com.google.android.gms.games.internal.a;

import android.os.RemoteException;

import com.google.android.gms.games.internal.d_2;

class bu extends bp.a_2 {
    int a;
    boolean b;

    @Override
    protected void a(d_2 gamesClient) throws RemoteException {
        gamesClient.b(this, a, false, b);
    }

    protected bu() {
        super(null);
    }
}
