// Stand-in for Play services' GooglePlayServicesNotAvailableException: Play services can't be used
// now, and there is nothing the user can do about it.
package com.google.android.gms.common;

public class c extends Exception {
    c(String message) {
        super(message);
    }
}
