// Stand-in for Play Games' games client (GamesClientImpl), signed in as one player. Its requests
// complete the call at once with a success status, so each call gives its own result; the screens'
// intents name the Play Games screens; games notifications are this app's notifications tagged
// NOTIFICATION_TAG, with their kind (one bit) as the id.
package com.google.android.gms.games.internal;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.k;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.PlayerEntity;

public class d_2 implements a_2.c {
    public static final String NOTIFICATION_TAG = "com.google.android.gms.games";
    private static final int SUCCESS = 0;

    private final Context context;
    private final Player player;

    public d_2(Context context, Player player) {
        this.context = context;
        this.player = player;
    }

    /** The signed-in player's id. */
    public String h() {
        return player.a();
    }

    /** The signed-in player. */
    public Player i() {
        return player;
    }

    /** The player search screen. */
    public Intent G() {
        return new Intent("com.google.android.gms.games.PLAYER_SEARCH");
    }

    /** The screen comparing the signed-in player's profile with the player's. */
    public Intent a(PlayerEntity other) {
        return new Intent("com.google.android.gms.games.VIEW_COMPARE_PROFILE")
                .putExtra("com.google.android.gms.games.PLAYER_ID", other.a());
    }

    /** Clears the games notifications of the kinds (bits) given. */
    public void e(int kinds) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        for (int bit = 0; bit < 32; bit++) {
            if ((kinds & 1 << bit) != 0) {
                manager.cancel(NOTIFICATION_TAG, 1 << bit);
            }
        }
    }

    private static void complete(k<?> call) {
        call.c(new Status(SUCCESS));
    }

    public void a(k<?> call, boolean enabled) {
        complete(call);
    }

    public void a(k<?> call, String[] playerIds) {
        complete(call);
    }

    public void a(k<?> call, boolean flag, Bundle extras) {
        complete(call);
    }

    public void a(k<?> call, String playerId, boolean refresh) {
        complete(call);
    }

    public void a(k<?> call, int pageSize, boolean first, boolean refresh) {
        complete(call);
    }

    public void a(k<?> call, String collection, int pageSize, boolean first, boolean refresh) {
        complete(call);
    }

    public void a(k<?> call, String collection, String id, int pageSize, boolean first, boolean refresh) {
        complete(call);
    }

    public void b(k<?> call, int pageSize, boolean first, boolean refresh) {
        complete(call);
    }

    public void b(k<?> call, String id, String other, boolean flag) {
        complete(call);
    }

    public void b(k<?> call, String id, int pageSize, boolean first, boolean refresh) {
        complete(call);
    }

    public void b(k<?> call, String id, String other, int pageSize, boolean first, boolean refresh) {
        complete(call);
    }

    public void c(k<?> call, int pageSize, boolean first, boolean refresh) {
        complete(call);
    }

    public void c(k<?> call, String id, int count) {
        complete(call);
    }

    public void d(k<?> call) {
        complete(call);
    }

    public void d(k<?> call, String id, boolean flag) {
        complete(call);
    }

    public void d(k<?> call, int pageSize, boolean first, boolean refresh) {
        complete(call);
    }

    public void d(k<?> call, String id, int count) {
        complete(call);
    }

    public void g(k<?> call, boolean flag) {
        complete(call);
    }

    public void h(k<?> call, boolean flag) {
        complete(call);
    }

    public void i(k<?> call, boolean flag) {
        complete(call);
    }

    public void l(k<?> call, String id) {
        complete(call);
    }

    public void o(k<?> call, String id) {
        complete(call);
    }
}
