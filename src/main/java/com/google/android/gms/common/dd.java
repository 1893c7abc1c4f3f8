/*
 * Hands its constructor bytes to j.bc; b returns whatever j.a_2.a yields.
 */
package com.google.android.gms.common;

final class dd extends j.bc {
    dd(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return j.a_2.a("");
    }
}
