/*
 * Call built on bd.a_2 that passes its boolean a to the client's i method; its result is a bn.
 */
package com.google.android.gms.games.internal.a;

import android.os.RemoteException;

import com.google.android.gms.games.internal.d_2;

class bk extends bd.a_2 {
    boolean a;

    @Override
    protected void a(d_2 gamesClient) throws RemoteException {
        gamesClient.i(this, a);
    }
}
