// Stand-in for Play Games' Notifications API: clears the games notifications of the kinds given
// (bits; 31 is all), and its call result types.
package com.google.android.gms.games;

import com.google.android.gms.common.api.h;
import com.google.android.gms.common.api.n;

public interface j {
    void a(h googleApiClient);

    void a(h googleApiClient, int kinds);

    interface a_2 extends n {
    }

    interface b extends n {
    }

    interface c extends n {
    }

    interface d extends n {
    }
}
