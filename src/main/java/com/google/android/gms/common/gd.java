/*
 * Subclass of j.bc whose b() override returns the result of j.a_2.a on an empty string.
 */
package com.google.android.gms.common;

final class gd extends j.bc {
    gd(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return j.a_2.a("");
    }
}
