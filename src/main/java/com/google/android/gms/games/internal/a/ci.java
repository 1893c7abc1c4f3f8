/*
 * Call on bp.b that passes boolean a to the client's g method; its result is a cs.
 */
package com.google.android.gms.games.internal.a;

import android.os.RemoteException;

import com.google.android.gms.games.internal.d_2;

class ci extends bp.b {
    boolean a;

    @Override
    protected void a(d_2 gamesClient) throws RemoteException {
        gamesClient.g(this, a);
    }
}
