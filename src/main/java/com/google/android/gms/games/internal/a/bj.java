/*
 * Result of a bi call: keeps the call in b and returns the Status it was built with from a().
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;

class bj implements com.google.android.gms.games.j.c {
    final bi b;
    final Status a;

    bj(bi call, Status status) {
        b = call;
        a = status;
    }

    @Override
    public Status a() {
        return a;
    }
}
