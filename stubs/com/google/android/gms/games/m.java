// Stand-in for Play Games' PlayerBuffer: the players of a result, over a DataHolder.
package com.google.android.gms.games;

import com.google.android.gms.common.data.DataHolder;

public final class m {
    private final DataHolder a;

    public m(DataHolder dataHolder) {
        a = dataHolder;
    }
}
