/*
 * Built by bp's b(h, int): sends the label played_with, pageSize and the fixed flags true and
 * false, and its result is a cr. cm is the same without the label.
 */
package com.google.android.gms.games.internal.a;

import android.os.RemoteException;

import com.google.android.gms.games.internal.d_2;

class co extends bp.a_2 {
    final bp b;
    final int a;

    co(bp owner, com.google.android.gms.common.api.h googleApiClient, int pageSize) {
        super(googleApiClient);
        b = owner;
        a = pageSize;
    }

    @Override
    protected void a(d_2 gamesClient) throws RemoteException {
        gamesClient.a(this, "played_with", a, true, false);
    }
}
