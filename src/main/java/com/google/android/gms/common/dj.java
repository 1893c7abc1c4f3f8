/*
 * Hands its byte array to j.bc and supplies b() from j.a_2.a.
 */
package com.google.android.gms.common;

final class dj extends j.bc {
    dj(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return j.a_2.a("");
    }
}
