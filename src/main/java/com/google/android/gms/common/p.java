/*
 * Extends j.bc, handing the constructor's bytes to it; b() returns whatever j.a_2.a yields.
 */
package com.google.android.gms.common;

final class p extends j.bc {
    p(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return j.a_2.a("");
    }
}
