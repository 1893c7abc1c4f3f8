/*
 * Result of a bp.c call: keeps the call and the status it completed with, and hands that status
 * back.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

class ct implements com.google.android.gms.games.q.c {
    final bp.c b;
    final Status a;

    ct(bp.c call, Status status) {
        b = call;
        a = status;
    }

    @Override
    public Status a() {
        return a;
    }

    /**
     * Builds a new m over DataHolder.b(14) on each call; none is kept.
     */
    @Override
    public com.google.android.gms.games.m b() {
        return new com.google.android.gms.games.m(DataHolder.b(14));
    }

    @Override
    public void d() {}
}
