// Stand-in for Play services' DataHolder: the rows of a data buffer; b(code) is an empty one with
// that status code.
package com.google.android.gms.common.data;

public final class DataHolder {
    private final int a;

    private DataHolder(int statusCode) {
        a = statusCode;
    }

    public static DataHolder b(int statusCode) {
        return new DataHolder(statusCode);
    }
}
