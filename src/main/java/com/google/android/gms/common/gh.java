/*
 * Passes its byte array to the j.bc superclass, and overrides b() to delegate to j.a_2.a.
 */
package com.google.android.gms.common;

final class gh extends j.bc {
    gh(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return j.a_2.a("");
    }
}
