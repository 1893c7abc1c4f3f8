/*
 * Wraps a byte array in a j.bc subclass whose b() returns j.a_2.a's result.
 */
package com.google.android.gms.common;

final class dr
extends j.bc {
    dr(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return j.a_2.a("");
    }
}
