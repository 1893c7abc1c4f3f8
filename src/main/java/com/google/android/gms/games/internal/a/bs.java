/*
 * Sends the label played_with with String a and int b, a fixed false, and the stored boolean c as
 * the second flag.
 */
package com.google.android.gms.games.internal.a;

import android.os.RemoteException;

import com.google.android.gms.games.internal.d_2;

class bs extends bp.a_2 {
    String a;
    int b;
    boolean c;

    @Override
    protected void a(d_2 gamesClient) throws RemoteException {
        gamesClient.a(this, "played_with", a, b, false, c);
    }

    protected bs() {
        super(null);
    }
}
