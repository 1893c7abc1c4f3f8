/*
 * Passes its bytes up to j.bc and overrides b() with j.a_2's result.
 */
package com.google.android.gms.common;

final class bs extends j.bc {
    bs(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return j.a_2.a("");
    }
}
