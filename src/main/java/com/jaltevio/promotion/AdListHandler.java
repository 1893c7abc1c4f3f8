/*
 * Parses the ad list response with Gson and stores its data in the PromotionData singleton. Failed
 * requests and malformed JSON leave the stored ads untouched and notify nobody.
 */
package com.jaltevio.promotion;

import com.jaltevio.promotion.entity.HotAdEntity;
import com.jaltevio.promotion.entity.ResponseResult;
import com.jaltevio.promotion.net.HttpHelper;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

import org.apache.http.Header;

class AdListHandler implements HttpHelper.ResponseCallback {
    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        try {
            Gson gson = new Gson();

            // AdListTypeToken supplies the full generic type, so Gson builds HotAdEntity items
            // instead of plain maps.
            ResponseResult<ArrayList<HotAdEntity>> result =
                    gson.fromJson(responseString, new AdListTypeToken().getType());

            PromotionData.getInstance().setAds(result.getData());
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
    }
}
