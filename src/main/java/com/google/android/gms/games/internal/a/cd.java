/*
 * Sends the two Strings a and b, int c, false and the stored boolean d to the client's b method;
 * ce fixes the flags at true and false.
 */
package com.google.android.gms.games.internal.a;

import android.os.RemoteException;

import com.google.android.gms.games.internal.d_2;

class cd extends bp.a_2 {
    String a;
    String b;
    int c;
    boolean d;

    @Override
    protected void a(d_2 gamesClient) throws RemoteException {
        gamesClient.b(this, a, b, c, false, d);
    }

    protected cd() {
        super(null);
    }
}
