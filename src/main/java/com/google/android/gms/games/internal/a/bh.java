/*
 * Result of a bg call: keeps the call in b and returns the Status it was built with from a().
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;

class bh implements com.google.android.gms.games.j.b {
    final bg b;
    final Status a;

    bh(bg call, Status status) {
        b = call;
        a = status;
    }

    @Override
    public Status a() {
        return a;
    }
}
