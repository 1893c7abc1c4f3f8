/*
 * Empty final implementation of com.google.android.gms.games.multiplayer.d that adds no members of
 * its own.
 */
package com.google.android.gms.games.internal.a;

public final class bc implements com.google.android.gms.games.multiplayer.d {}
