/*
 * Call on bp.e that passes boolean a to the client's h method; its result is the Status itself.
 */
package com.google.android.gms.games.internal.a;

import android.os.RemoteException;

import com.google.android.gms.games.internal.d_2;

class cj extends bp.e {
    boolean a;

    @Override
    protected void a(d_2 gamesClient) throws RemoteException {
        gamesClient.h(this, a);
    }
}
