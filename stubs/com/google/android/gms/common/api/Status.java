// Stand-in for Play services' Status: the outcome of a call, as a status code (0 is success).
package com.google.android.gms.common.api;

public final class Status implements n {
    private final int a;

    public Status(int code) {
        a = code;
    }

    @Override
    public Status a() {
        return this;
    }

    /** The status code. */
    public int b() {
        return a;
    }
}
