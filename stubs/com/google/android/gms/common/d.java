// Stand-in for Play services' GooglePlayServicesRepairableException: Play services can't be used
// now, and the user can repair that (its resolution intent, e.b(int)).
package com.google.android.gms.common;

public class d extends Exception {
    d(String message) {
        super(message);
    }
}
