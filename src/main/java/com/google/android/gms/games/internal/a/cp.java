/*
 * Built by bp's a(h, boolean): forwards only the enabled flag to the client's a method, and the
 * reply Status becomes a cr.
 */
package com.google.android.gms.games.internal.a;

import android.os.RemoteException;

import com.google.android.gms.games.internal.d_2;

class cp extends bp.a_2 {
    final bp b;
    final boolean a;

    cp(bp owner, com.google.android.gms.common.api.h googleApiClient, boolean enabled) {
        super(googleApiClient);
        b = owner;
        a = enabled;
    }

    @Override
    protected void a(d_2 gamesClient) throws RemoteException {
        gamesClient.a(this, a);
    }
}
