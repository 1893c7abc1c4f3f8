/*
 * Forwards its bytes to j.bc's constructor and supplies b() from j.a_2.a.
 */
package com.google.android.gms.common;

final class cc extends j.bc {
    cc(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return j.a_2.a("");
    }
}
