/*
 * Passes the given bytes to the j.bc constructor and overrides b() to return the result of
 * j.a_2.a.
 */
package com.google.android.gms.common;

final class cd extends j.bc {
    cd(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return j.a_2.a("");
    }
}
