/*
 * Sends the two Strings a and b and int c to the client's b method with the fixed flags true and
 * false; cd takes its second flag from a field.
 */
package com.google.android.gms.games.internal.a;

import android.os.RemoteException;

import com.google.android.gms.games.internal.d_2;

class ce extends bp.a_2 {
    String a;
    String b;
    int c;

    @Override
    protected void a(d_2 gamesClient) throws RemoteException {
        gamesClient.b(this, a, b, c, true, false);
    }

    protected ce() {
        super(null);
    }
}
