// Stand-in for Play services' Result: what a call gives, with its status.
package com.google.android.gms.common.api;

public interface n {
    Status a();
}
