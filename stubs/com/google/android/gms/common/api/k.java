// Stand-in for Play services' PendingResult together with the call behind it (the API method
// implementation): h.a(call) runs the call on its client, the client completes the call with a
// status, and the call turns that status into its result.
package com.google.android.gms.common.api;

import android.os.RemoteException;

public abstract class k<R extends n> {
    private R a;

    /** Sends the call to the client. */
    protected abstract void a(a_2.c client) throws RemoteException;

    /** The call's result for the status. */
    protected abstract n b(Status status);

    /** Completes the call with the status. */
    @SuppressWarnings("unchecked")
    public final void c(Status status) {
        a = (R) b(status);
    }

    /** The result; null until the call is complete. */
    public final R a() {
        return a;
    }
}
