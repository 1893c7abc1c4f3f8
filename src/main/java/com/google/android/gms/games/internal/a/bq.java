/*
 * Looks up a player by id: the playerId captured at construction is sent to the client with the
 * flag false, and the result is a cr.
 */
package com.google.android.gms.games.internal.a;

import android.os.RemoteException;

import com.google.android.gms.games.internal.d_2;

class bq extends bp.a_2 {
    final bp b;
    final String a;

    bq(bp owner, com.google.android.gms.common.api.h googleApiClient, String playerId) {
        super(googleApiClient);
        b = owner;
        a = playerId;
    }

    @Override
    protected void a(d_2 gamesClient) throws RemoteException {
        gamesClient.a(this, a, false);
    }
}
