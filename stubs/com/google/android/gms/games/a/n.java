// Stand-in for a Play Games data buffer (the list part of a.m.d), over a DataHolder.
package com.google.android.gms.games.a;

import com.google.android.gms.common.data.DataHolder;

public final class n {
    private final DataHolder a;

    public n(DataHolder dataHolder) {
        a = dataHolder;
    }
}
