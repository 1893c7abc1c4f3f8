/*
 * Sends int a to the client's d method with false and the stored boolean b; bz fixes the flags at
 * true and false.
 */
package com.google.android.gms.games.internal.a;

import android.os.RemoteException;

import com.google.android.gms.games.internal.d_2;

class by extends bp.a_2 {
    int a;
    boolean b;

    @Override
    protected void a(d_2 gamesClient) throws RemoteException {
        gamesClient.d(this, a, false, b);
    }

    protected by() {
        super(null);
    }
}
