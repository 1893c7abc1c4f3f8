/*
 * Turns an HTTP response into the next hop for RedirectTask: the Location value of a 301 or 302,
 * or null for any other status. PlayStoreUtils.resolveRedirect treats that null as a failure.
 */
package com.ralsanor.library.common.ads;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.ResponseHandler;

/**
 * 重新指定的responseHandler
 */

class RedirectResponseHandler implements ResponseHandler<String> {

    @Override
    public String handleResponse(HttpResponse response) throws ClientProtocolException, IOException {
        return extractRedirectLocation(response);
    }

    public String extractRedirectLocation(HttpResponse response) throws ClientProtocolException, IOException {
        int statusCode = response.getStatusLine().getStatusCode();
        if (statusCode != HttpStatus.SC_MOVED_PERMANENTLY && statusCode != HttpStatus.SC_MOVED_TEMPORARILY) {
            return null;
        }

        // The header's toString gives "Location: value", so the prefix is stripped. Only the first
        // Location header is used; if none is present, an exception is thrown, which RedirectTask
        // reports as a failure.
        String location = response.getHeaders("Location")[0].toString();
        location = location.replace("Location: ", "");

        return location;
    }
}
