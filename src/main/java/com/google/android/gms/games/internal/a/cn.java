/*
 * Built by bp's b(h, int, boolean): sends the label played_with, pageSize, a fixed false and the
 * caller's refresh flag, and its result is a cr. cl is the same without the label.
 */
package com.google.android.gms.games.internal.a;

import android.os.RemoteException;

import com.google.android.gms.games.internal.d_2;

class cn extends bp.a_2 {
    final bp c;
    final int a;
    final boolean b;

    cn(bp owner, com.google.android.gms.common.api.h googleApiClient, int pageSize, boolean refresh) {
        super(googleApiClient);
        c = owner;
        a = pageSize;
        b = refresh;
    }

    @Override
    protected void a(d_2 gamesClient) throws RemoteException {
        gamesClient.a(this, "played_with", a, false, b);
    }
}
