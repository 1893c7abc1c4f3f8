/*
 * Subclasses j.bc, passing the given bytes to its superclass and returning a j.a_2.a result from
 * b().
 */
package com.google.android.gms.common;

final class ek extends j.bc {

    ek(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return j.a_2.a("");
    }
}
