/*
 * Sends the label played_with with String a and int b and the flags fixed at true and false; bs
 * takes its second flag from a field.
 */
package com.google.android.gms.games.internal.a;

import android.os.RemoteException;

import com.google.android.gms.games.internal.d_2;

class bt extends bp.a_2 {
    String a;
    int b;

    @Override
    protected void a(d_2 gamesClient) throws RemoteException {
        gamesClient.a(this, "played_with", a, b, true, false);
    }

    protected bt() {
        super(null);
    }
}
