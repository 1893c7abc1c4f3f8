/*
 * Subclass of j.bc that passes its byte array upward and overrides b() to delegate to j.a_2.a.
 */
package com.google.android.gms.common;

final class eu extends j.bc {

    eu(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return j.a_2.a("");
    }
}
