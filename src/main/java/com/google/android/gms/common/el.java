/*
 * Subclasses j.bc, forwarding constructor bytes to its superclass and supplying b() through
 * j.a_2.a.
 */
package com.google.android.gms.common;

final class el extends j.bc {

    el(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return j.a_2.a("");
    }
}
