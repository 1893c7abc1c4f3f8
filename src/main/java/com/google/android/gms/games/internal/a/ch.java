/*
 * Call on bp.d that sends String a and int b to the client's d method; its result is a cu.
 */
package com.google.android.gms.games.internal.a;

import android.os.RemoteException;

import com.google.android.gms.games.internal.d_2;

class ch extends bp.d {
    String a;
    int b;

    @Override
    protected void a(d_2 gamesClient) throws RemoteException {
        gamesClient.d(this, a, b);
    }
}
