/*
 * Search call built by bp's a(h, String, boolean): the query and refresh flag captured at
 * construction are sent to the client unchanged, and the reply Status becomes a cr.
 */
package com.google.android.gms.games.internal.a;

import android.os.RemoteException;

import com.google.android.gms.games.internal.d_2;

class cb extends bp.a_2 {
    final bp c;
    final String a;
    final boolean b;

    cb(bp owner, com.google.android.gms.common.api.h googleApiClient, String query, boolean refresh) {
        super(googleApiClient);
        c = owner;
        a = query;
        b = refresh;
    }

    @Override
    protected void a(d_2 gamesClient) throws RemoteException {
        gamesClient.a(this, a, b);
    }
}
