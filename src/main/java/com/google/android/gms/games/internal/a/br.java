/*
 * Sends the label nearby with its String a and int b plus the flags true and false; cq sends false
 * and false.
 */
package com.google.android.gms.games.internal.a;

import android.os.RemoteException;

import com.google.android.gms.games.internal.d_2;

class br extends bp.a_2 {
    String a;
    int b;

    @Override
    protected void a(d_2 gamesClient) throws RemoteException {
        gamesClient.a(this, "nearby", a, b, true, false);
    }

    protected br() {
        super(null);
    }
}
