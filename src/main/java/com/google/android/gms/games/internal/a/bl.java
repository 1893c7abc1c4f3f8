/*
 * Call built on bd.b that sends its boolean a and Bundle b to the client; its result is the bare
 * Status.
 */
package com.google.android.gms.games.internal.a;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.games.internal.d_2;

class bl extends bd.b {
    boolean a;
    Bundle b;

    @Override
    protected void a(d_2 gamesClient) throws RemoteException {
        gamesClient.a(this, a, b);
    }
}
