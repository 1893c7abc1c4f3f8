/*
 * Subclass of j.bc that forwards its bytes to the parent and builds b() from j.a_2.a.
 */
package com.google.android.gms.common;

final class ev extends j.bc {

    ev(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return j.a_2.a("");
    }
}
