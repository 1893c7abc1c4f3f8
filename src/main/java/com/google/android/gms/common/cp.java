/*
 * Passes a byte array to its parent class and overrides one method that returns bytes.
 */
package com.google.android.gms.common;

final class cp extends j.bc {

    cp(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return j.a_2.a("");
    }
}
