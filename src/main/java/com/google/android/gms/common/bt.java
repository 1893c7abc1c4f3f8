/*
 * Hands its bytes to j.bc unchanged; b() returns what j.a_2.a gives.
 */
package com.google.android.gms.common;

final class bt extends j.bc {
    bt(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return j.a_2.a("");
    }
}
