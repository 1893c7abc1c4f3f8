/*
 * Call on bp.a_2 that hands the String array a to the client's a method as it is; it is built with
 * a null client.
 */
package com.google.android.gms.games.internal.a;

import android.os.RemoteException;

import com.google.android.gms.games.internal.d_2;

class ck extends bp.a_2 {
    String[] a;

    @Override
    protected void a(d_2 gamesClient) throws RemoteException {
        gamesClient.a(this, a);
    }

    protected ck() {
        super(null);
    }
}
