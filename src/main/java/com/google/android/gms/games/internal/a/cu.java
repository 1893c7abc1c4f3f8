/*
 * Result of a bp.d call: keeps the call and its status, returns that status, and answers b with
 * true and c with false whatever the status.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;

class cu implements com.google.android.gms.games.q.e {
    final bp.d b;
    final Status a;

    cu(bp.d call, Status status) {
        b = call;
        a = status;
    }

    @Override
    public Status a() {
        return a;
    }

    @Override
    public boolean b() {
        return true;
    }

    @Override
    public boolean c() {
        return false;
    }
}
