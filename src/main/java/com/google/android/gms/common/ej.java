/*
 * Subclasses j.bc, handing the constructor's bytes to its superclass and overriding b() with a
 * value from j.a_2.a.
 */
package com.google.android.gms.common;

final class ej extends j.bc {

    ej(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return j.a_2.a("");
    }
}
