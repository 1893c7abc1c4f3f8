/*
 * Sends the label nearby with its String a and int b plus the flags false and false; br sends true
 * and false instead.
 */
package com.google.android.gms.games.internal.a;

import android.os.RemoteException;

import com.google.android.gms.games.internal.d_2;

class cq extends bp.a_2 {
    String a;
    int b;

    @Override
    protected void a(d_2 gamesClient) throws RemoteException {
        gamesClient.a(this, "nearby", a, b, false, false);
    }

    protected cq() {
        super(null);
    }
}
