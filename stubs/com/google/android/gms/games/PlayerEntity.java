// Stand-in for Play Games' PlayerEntity: a copy of a player.
package com.google.android.gms.games;

public final class PlayerEntity implements Player {
    private final String a;

    public PlayerEntity(Player player) {
        a = player.a();
    }

    @Override
    public String a() {
        return a;
    }
}
