/*
 * Result of a bd.a_2 call: keeps that call in b and returns the Status it was built with from a().
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;

class bn implements com.google.android.gms.games.j.a_2 {
    final bd.a_2 b;
    final Status a;

    bn(bd.a_2 call, Status status) {
        b = call;
        a = status;
    }

    @Override
    public Status a() {
        return a;
    }
}
