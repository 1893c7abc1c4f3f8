/*
 * Sends String a and int b to the client's b method with the fixed flags true and false; ca takes
 * its second flag from a field.
 */
package com.google.android.gms.games.internal.a;

import android.os.RemoteException;

import com.google.android.gms.games.internal.d_2;

class cc extends bp.a_2 {
    String a;
    int b;

    @Override
    protected void a(d_2 gamesClient) throws RemoteException {
        gamesClient.b(this, a, b, true, false);
    }

    protected cc() {
        super(null);
    }
}
