// Stand-in for a Play Games multiplayer API interface; the code calls none of its members.
package com.google.android.gms.games.multiplayer;

public interface d {
}
