package com.jaltevio.promotion.net;

import android.content.Context;

import com.a.a.a.a_2;
import com.a.a.a.aj;
import com.jaltevio.promotion.PromotionConfig;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.http.Header;

/**
 * Wraps one client shared by every instance, so settings and default params are applied once, by
 * whichever instance is created first.
 */
public class HttpHelper {

    private static a_2 httpClient = null;

    public HttpHelper() {
        if (httpClient == null) {
            httpClient = new a_2();
            httpClient.a(30);
            httpClient.b(5000);
            // One to two worker threads and a queue of two; when full, the oldest waiting request
            // is dropped to make room for the new one.
            httpClient.a(new ThreadPoolExecutor(1, 2, 30l, TimeUnit.SECONDS, new ArrayBlockingQueue<Runnable>(2), new ThreadPoolExecutor.DiscardOldestPolicy()));
            addDefaultParams();
        }
    }

    private void addDefaultParams() {
        httpClient.a("app_package_name", PromotionConfig.appPackageName);
        httpClient.a("access_version", PromotionConfig.accessVersion);
        httpClient.a("android");
    }

    public void post(String url, aj params, ResponseHandler2 handler) {
        // Every response is routed through JsonResponseHandler, so ResponseHandler2.onSuccess only
        // sees bodies whose result code is 200.
        httpClient.b(url, params, new JsonResponseHandler(handler));
    }

    public void cancelAll() {
        httpClient.c(false);
    }

    public void cancelRequests(Context context) {
        httpClient.a(context, true);
    }

    public interface ResponseHandler2 {
        void onSuccess(int httpCode, Header[] headers, String response);

        void onFailure(int httpCode, Header[] headers, String response, Throwable throwable);
    }
}
