/*
 * Subclass of j.bc that passes its byte array to the superclass and overrides b().
 */
package com.google.android.gms.common;

final class gc extends j.bc {
    gc(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return j.a_2.a("");
    }
}
