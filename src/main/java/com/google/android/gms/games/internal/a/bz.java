/*
 * Sends int a to the client's d method with the fixed flags true and false; by takes its second
 * flag from a field.
 */
package com.google.android.gms.games.internal.a;

import android.os.RemoteException;

import com.google.android.gms.games.internal.d_2;

class bz extends bp.a_2 {
    int a;

    @Override
    protected void a(d_2 gamesClient) throws RemoteException {
        gamesClient.d(this, a, true, false);
    }

    protected bz() {
        super(null);
    }
}
