/*
 * Result of a be call: keeps the call in b and returns the Status it was built with from a().
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;

class bf implements com.google.android.gms.games.j.b {
    final be b;
    final Status a;

    bf(be call, Status status) {
        b = call;
        a = status;
    }

    @Override
    public Status a() {
        return a;
    }
}
