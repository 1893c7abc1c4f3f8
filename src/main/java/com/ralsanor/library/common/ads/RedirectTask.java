/*
 * Runnable that performs one GET for a url on its own thread and passes the redirect target to
 * PlayStoreUtils.resolveRedirect. That method either ends the chain at a store url or starts
 * another task. Any exception during the request posts MSG_OPEN_FAILED to the handler.
 */
package com.ralsanor.library.common.ads;

import android.os.Handler;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpParams;

/**
 * 重定向的task
 */
class RedirectTask implements Runnable {

    private final String url;
    private final Handler handler;

    RedirectTask(String url, Handler handler) {
        this.url = url;
        this.handler = handler;
    }

    @Override
    public void run() {
        HttpClient httpClient = new DefaultHttpClient();
        try {
            HttpParams params = httpClient.getParams();
            // Automatic redirects are off, so the 301 or 302 response itself reaches
            // RedirectResponseHandler and each hop can be checked for a store url.
            params.setParameter("http.protocol.handle-redirects", false);

            RedirectResponseHandler responseHandler = new RedirectResponseHandler();
            HttpGet request = new HttpGet(url);
            String redirectUrl = httpClient.execute(request, responseHandler);
            PlayStoreUtils.resolveRedirect(redirectUrl, handler);
        } catch (Exception e) {
            handler.sendEmptyMessage(PlayStoreUtils.MSG_OPEN_FAILED);
        } finally {
            // Each hop uses its own client, so its connections are released here.
            httpClient.getConnectionManager().shutdown();
        }
    }
}
