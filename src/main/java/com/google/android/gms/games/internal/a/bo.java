/*
 * Result of a bd.c call: keeps the call in b and returns the Status it was built with from a().
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;

class bo implements com.google.android.gms.games.j.d {
    final bd.c b;
    final Status a;

    bo(bd.c call, Status status) {
        b = call;
        a = status;
    }

    @Override
    public Status a() {
        return a;
    }
}
