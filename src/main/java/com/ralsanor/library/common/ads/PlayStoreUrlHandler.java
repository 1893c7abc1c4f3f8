/*
 * Acts on the result of PlayStoreUtils.resolveRedirect on the Handler's thread. A resolved store
 * address is launched through PlayStoreUtils.launchPlayStore. A failure instead opens the url this
 * handler was built with in any app that can view it, and errors from that launch are ignored.
 */
package com.ralsanor.library.common.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

/**
 * 读取google play的url地址
 */

class PlayStoreUrlHandler implements Handler.Callback {

    private final Context context;
    private final String url;

    PlayStoreUrlHandler(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // The resolved url arrives in msg.obj.
            case PlayStoreUtils.MSG_OPEN_URL:
                String address = (String) msg.obj;
                PlayStoreUtils.launchPlayStore(context, address);
                break;
            // It falls back to opening the original url with a plain view intent.
            case PlayStoreUtils.MSG_OPEN_FAILED:
                try {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // Starting an activity from a context that is not an Activity requires the
                    // new-task flag.
                    if (!(context instanceof Activity)) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                } catch (Exception e) {
                    // Do nothing
                }
                break;
        }
        // Every message is reported as handled, including codes that match neither case.
        return true;
    }
}
