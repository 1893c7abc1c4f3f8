/*
 * Subclass of j.bc that hands its bytes to the parent constructor and answers b() through j.a_2.a.
 */
package com.google.android.gms.common;

final class et extends j.bc {

    et(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return j.a_2.a("");
    }
}
