/*
 * Built by bp's a(h, int, boolean): sends pageSize with a fixed false and the caller's refresh
 * flag, and the reply Status becomes a cr. cn is its played_with counterpart.
 */
package com.google.android.gms.games.internal.a;

import android.os.RemoteException;

import com.google.android.gms.games.internal.d_2;

class cl extends bp.a_2 {
    final bp c;
    final int a;
    final boolean b;

    cl(bp owner, com.google.android.gms.common.api.h googleApiClient, int pageSize, boolean refresh) {
        super(googleApiClient);
        c = owner;
        a = pageSize;
        b = refresh;
    }

    @Override
    protected void a(d_2 gamesClient) throws RemoteException {
        gamesClient.a(this, a, false, b);
    }
}
