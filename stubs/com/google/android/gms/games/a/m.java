// Stand-in for a Play Games API whose call result d holds a data buffer (n) to release after use.
package com.google.android.gms.games.a;

public interface m {
    interface d extends com.google.android.gms.common.api.n {
        n b();

        void d();
    }
}
