// Stand-in for Play Games' Player: a player, known by an id.
package com.google.android.gms.games;

public interface Player {
    /** The player's id. */
    String a();
}
