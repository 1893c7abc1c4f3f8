/*
 * Parses the application list response with Gson, stores it in PromotionData, and reports the
 * outcome to an optional PromotionListener. The listener hears true only when the stored list is
 * non-empty, and false on malformed JSON or a failed request.
 */
package com.jaltevio.promotion;

import com.jaltevio.promotion.entity.HotAppEntity;
import com.jaltevio.promotion.entity.ResponseResult;
import com.jaltevio.promotion.net.HttpHelper;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

import org.apache.http.Header;

class AppListHandler implements HttpHelper.ResponseCallback {
    /**
     * May be null; every call site checks for null before notifying.
     */
    private final PromotionHelper.PromotionListener listener;

    AppListHandler(PromotionHelper.PromotionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        try {
            Gson gson = new Gson();

            ResponseResult<ArrayList<HotAppEntity>> result =
                    gson.fromJson(responseString, new AppListTypeToken().getType());

            PromotionData.getInstance().setApps(result.getData());
            // hasPromotions reads the list just stored, so an empty data array calls no listener
            // at all.
            if (PromotionHelper.hasPromotions() && listener != null) {
                listener.onResult(true);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();

            //Json error
            if (listener != null) {
                listener.onResult(false);
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        //Fail
        if (listener != null) {
            listener.onResult(false);
        }
    }
}
