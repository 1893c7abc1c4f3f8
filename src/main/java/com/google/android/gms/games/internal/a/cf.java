/*
 * Call on bp.c that sends String a to the client's l method; its result is a ct.
 */
package com.google.android.gms.games.internal.a;

import android.os.RemoteException;

import com.google.android.gms.games.internal.d_2;

class cf extends bp.c {
    String a;

    @Override
    protected void a(d_2 gamesClient) throws RemoteException {
        gamesClient.l(this, a);
    }
}
