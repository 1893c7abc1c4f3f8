// Stand-in for Play services' Api: c is the client (Api.Client) that an API client runs calls on.
package com.google.android.gms.common.api;

public final class a_2 {
    private a_2() {
    }

    public interface c {
    }
}
