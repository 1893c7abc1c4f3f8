/*
 * Built by bp's a(h, int): sends pageSize with the fixed flags true and false, and its result is a
 * cr. cl is the variant whose second flag comes from the caller.
 */
package com.google.android.gms.games.internal.a;

import android.os.RemoteException;

import com.google.android.gms.games.internal.d_2;

class cm extends bp.a_2 {
    final bp b;
    final int a;

    cm(bp owner, com.google.android.gms.common.api.h googleApiClient, int pageSize) {
        super(googleApiClient);
        b = owner;
        a = pageSize;
    }

    @Override
    protected void a(d_2 gamesClient) throws RemoteException {
        gamesClient.a(this, a, true, false);
    }
}
