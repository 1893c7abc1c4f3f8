/*
 * Call built on a_2.a_3 that sends the two Strings a and b and the boolean c to the client's b
 * method; its constructor passes null to the superclass.
 */
package com.google.android.gms.games.internal.a;

import android.os.RemoteException;

import com.google.android.gms.games.internal.d_2;

class c extends com.google.android.gms.games.internal.a.a_2.a_3 {
    String a;
    String b;
    boolean c;

    @Override
    public void a(d_2 gamesClient) throws RemoteException {
        gamesClient.b(this, a, b, c);
    }

    protected c() {
        super(null);
    }
}
