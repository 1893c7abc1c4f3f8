/*
 * Sends String a and int b to the client's b method with false and the stored boolean c; cc fixes
 * the flags at true and false.
 */
package com.google.android.gms.games.internal.a;

import android.os.RemoteException;

import com.google.android.gms.games.internal.d_2;

class ca extends bp.a_2 {
    String a;
    int b;
    boolean c;

    @Override
    protected void a(d_2 gamesClient) throws RemoteException {
        gamesClient.b(this, a, b, false, c);
    }

    protected ca() {
        super(null);
    }
}
