/*
 * Pairs a Status with the am.d call it came from and reports that status as the result.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

class bb implements com.google.android.gms.games.a.m.d {
    final am.d b;
    final Status a;

    bb(am.d call, Status status) {
        b = call;
        a = status;
    }

    @Override
    public Status a() {
        return a;
    }

    @Override
    public com.google.android.gms.games.a.n b() {
        // Builds a new n over DataHolder.b(14) on every call; nothing is cached between calls.
        return new com.google.android.gms.games.a.n(DataHolder.b(14));
    }

    @Override
    public void d() {}
}
