/*
 * Wraps one AsyncHttpClient shared by every HttpHelper instance. The first construction creates
 * and configures it, and later instances reuse it unchanged. post sends each response through
 * JsonResponseHandler into a ResponseCallback, which gets a failure with a null throwable when the
 * body's code is not 200.
 */
package com.jaltevio.promotion.net;

import android.content.Context;

import com.jaltevio.promotion.PromotionConfig;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.http.Header;

public class HttpHelper {

    private static AsyncHttpClient httpClient = null;

    public HttpHelper() {
        if (httpClient == null) {
            httpClient = new AsyncHttpClient();
            httpClient.setMaxConnections(30);
            httpClient.setTimeout(5000);
            // This allows at most two threads and a queue of two; when both are full, the oldest
            // queued request is dropped. For example, with five quick posts the first runs, the
            // second and third queue, the fourth starts a second thread, and the fifth displaces
            // the second.
            httpClient.setThreadPool(new ThreadPoolExecutor(1, 2, 30L, TimeUnit.SECONDS, new ArrayBlockingQueue<Runnable>(2), new ThreadPoolExecutor.DiscardOldestPolicy()));
            addDefaultParams();
        }
    }

    private void addDefaultParams() {
        httpClient.addHeader("app_package_name", PromotionConfig.packageName);
        httpClient.addHeader("access_version", PromotionConfig.appVersion);
        httpClient.setUserAgent("android");
    }

    public void post(String url, RequestParams params, ResponseCallback handler) {
        // Every response is routed through JsonResponseHandler, so ResponseCallback.onSuccess only
        // sees bodies whose result code is 200.
        httpClient.post(url, params, new JsonResponseHandler(handler));
    }

    public void cancelAll() {
        // Passes false so running requests are not interrupted, unlike cancelRequests, which
        // passes true for one context's requests.
        httpClient.cancelAllRequests(false);
    }

    public void cancelRequests(Context context) {
        httpClient.cancelRequests(context, true);
    }

    public interface ResponseCallback {
        void onSuccess(int httpCode, Header[] headers, String response);

        void onFailure(int httpCode, Header[] headers, String response, Throwable throwable);
    }
}
